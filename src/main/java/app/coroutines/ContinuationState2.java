/*
 * Keeps the state of a suspended ConnectionHolder.beginTransaction call: label, result, the
 * transaction type, the transaction state and the holder. invokeSuspend stores the result, sets
 * the top bit of label and re-enters beginTransaction with a null first argument and this object.
 */
package app.coroutines;

import androidx.room.e0_2;

import coroutines.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public Object result;
    public final ConnectionHolder owner;
    public e0_2 transactionType;
    public TransactionState transaction;
    public int label;
    public ConnectionHolder holder;

    public ContinuationState2(ConnectionHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.beginTransaction(null, this);
    }
}
