/*
 * Keeps the state of a suspended ConnectionHolder.endTransaction call, including its transaction,
 * holder and success flag. invokeSuspend records the result, sets the top bit of label and
 * continues by calling endTransaction(false, this).
 */
package app.coroutines;

import coroutines.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public Object result;
    public final ConnectionHolder owner;
    public TransactionState transaction;
    public ConnectionHolder holder;
    public boolean success;
    public int label;

    public ContinuationState3(ConnectionHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.endTransaction(false, this);
    }
}
