/*
 * Carries the state of a suspended ConnectionHolder.usePrepared call: the SQL text, block,
 * transaction, holder, label and result. invokeSuspend keeps the incoming result, sets the top bit
 * of label and re-enters usePrepared with null SQL, a null block and this object as continuation.
 */
package app.coroutines;

import coroutines.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class ContinuationState5 extends ContinuationImpl {
    public int label;
    public final ConnectionHolder owner;
    public String sql;
    public TransactionState transaction;
    public ConnectionHolder holder;
    public Function1 block;
    public Object result;

    public ContinuationState5(ConnectionHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.usePrepared(null, null, this);
    }
}
