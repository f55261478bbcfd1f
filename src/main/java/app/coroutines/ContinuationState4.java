/*
 * Stores the label, result and three saved values of a suspended ConnectionHolder.withTransaction
 * call. invokeSuspend records the result, sets the top bit of label and re-enters withTransaction
 * with two null arguments and itself.
 */
package app.coroutines;

import coroutines.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
    public Object result;
    public final ConnectionHolder owner;
    public Object savedTarget;
    public Object savedValue;
    public int savedState;
    public int label;

    public ContinuationState4(ConnectionHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.withTransaction(null, null, this);
    }
}
