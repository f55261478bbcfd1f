/*
 * Holds the saved label, result and queue of a suspended ConnectionQueue.acquire call. When
 * resumed, it stores the incoming result, sets the top bit of label and calls acquire again with
 * itself.
 */
package app.coroutines;

import coroutines.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public int label;
    public final ConnectionQueue owner;
    public Object result;
    public ConnectionQueue queue;

    public ContinuationState(ConnectionQueue owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.acquire(this);
    }
}
