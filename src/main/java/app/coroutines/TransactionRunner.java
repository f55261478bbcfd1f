/*
 * Declares a closeable runner whose useConnection takes a read-only flag, a two-argument block and
 * a continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public interface TransactionRunner extends AutoCloseable {
    Object useConnection(boolean readOnly, Function2 block, Continuation continuation);
}
