/*
 * One object implements many single-method callback interfaces and routes each call by the
 * interface invoked and, where one interface serves several uses, by the integer kind given at
 * construction. Each branch casts target to the type it expects, so a dispatcher whose kind does
 * not match its target fails with a ClassCastException when called. The branches cover an HTTP
 * POST of a gzip-compressed JSON body, SQLite maintenance on an event store inside transactions,
 * reflective or allocator-based object creation, a registration-response check and forwarding of
 * ad and task callbacks. The kind 19 branch builds a second dispatcher with kind 22, whose apply
 * records grouped counts of old events before those events are deleted.
 */
package com.landetor.core.ads.interstitial

import A3.GuardedAction
import A6.ComponentHolder
import A6.CursorCallback
import C5.EntryPointAccessor
import M6.ReflectionNames
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.E_2
import com.google.firebase.messaging.G_2
import com.google.firebase.messaging.t_2
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import g6.EncodingException
import i4.HttpResponse
import i6.EncoderConfig
import i6.JsonEncoderWriter
import l6.DeferredComponent
import m.ValueChecks
import q3.CctBackend
import q3.TransportRequest
import q6.FetchErrorListenerBase
import q6.ValueProvider
import r3.LogResponse
import s3.SchedulingContext
import u0.SuccessCallback
import v3.DropReason
import v3.MetricsReport
import callbacks.ResultHost
import y3.MetricsUploader
import y3.ScheduleRestorer
import y6.DeferredHolder
import z3.CursorFunction
import z3.EventStore
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Callback shared by several listener interfaces; [kind] selects what a call does
 * where an interface has more than one use.
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : OnPaidEventListener,
    NativeAd.OnNativeAdLoadedListener,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    ObjectConstructor<Any?>,
    OnSuccessListener<Any?>,
    FetchErrorListenerBase,
    ActivityResultCallback<ActivityResult>,
    GuardedAction,
    CursorFunction {

    /**
     * Posts the request body as gzip-compressed JSON to request.url and maps the outcome to an
     * HttpResponse of status, redirect location and wait time. Connect failures and unknown hosts
     * become 500, and encoding or other write-side IOExceptions become 400, so callers get a
     * status instead of an exception for these cases. An IOException while reading the status or
     * the response body is not caught here and propagates to the caller.
     */
    fun sendRequest(input: Any?): HttpResponse {
        val request = input as TransportRequest
        val backend = target as CctBackend
        val url = request.url
        val tag = EntryPointAccessor.tagFor("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = request.url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        // HttpURLConnection connects when outputStream is requested, so ConnectException and
        // UnknownHostException surface inside this block. The nested use calls close the gzip
        // stream first, which writes its trailer before the connection stream closes.
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.dataEncoder
                    val body = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.config as EncoderConfig
                    val jsonWriter = JsonEncoderWriter(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    jsonWriter.encode(body)
                    jsonWriter.finish()
                    // Flushing the buffered writer pushes all pending JSON into the gzip stream
                    // before that stream is closed; closing the gzip stream does not flush the
                    // writer, so buffered characters would otherwise never be sent.
                    jsonWriter.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            EntryPointAccessor.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            EntryPointAccessor.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            EntryPointAccessor.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            EntryPointAccessor.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }

        val responseCode = connection.responseCode
        val statusTag = EntryPointAccessor.tagFor("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        EntryPointAccessor.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        EntryPointAccessor.logDebug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // Redirects are answered with the new location instead of being followed
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return HttpResponse(responseCode, URL(location), 0L)
        }
        // Any other status, including server 4xx and 5xx, is returned at once without reading a
        // body.
        if (responseCode != 200) {
            return HttpResponse(responseCode, null, 0L)
        }
        // The body is unzipped only when the server declares gzip encoding, and only the wait time
        // parsed by LogResponse is kept. For example, a 200 response whose body yields waitMillis
        // 5000 returns HttpResponse(200, null, 5000).
        return connection.inputStream.use { inputStream ->
            val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                val waitMillis = LogResponse.parse(BufferedReader(InputStreamReader(it))).waitMillis
                HttpResponse(responseCode, null, waitMillis)
            }
        }
    }

    /**
     * Reads the provided value, passes it to ValueChecks.check, then clears the holder's
     * reference. Kinds 9 and 10 differ only in the holder type. Any other kind clears a
     * DeferredComponent's reference and then throws NullPointerException unconditionally.
     */
    override fun handle(provider: ValueProvider) {
        when (kind) {
            9 -> {
                val holder = target as DeferredHolder
                ValueChecks.check(provider.get())
                (holder.reference as AtomicReference<Any?>).set(null)
            }
            10 -> {
                val holder = target as ComponentHolder
                ValueChecks.check(provider.get())
                (holder.reference as AtomicReference<Any?>).set(null)
            }
            else -> {
                val component = target as DeferredComponent
                ValueChecks.check(provider.get())
                component.reference.set(null)
                throw NullPointerException()
            }
        }
    }

    /**
     * Kind 6 invokes a stored no-argument constructor. Any other kind treats target as a Class and
     * allocates it through Gson's UnsafeAllocator, which creates the instance without running a
     * constructor.
     */
    override fun construct(): Any? {
        when (kind) {
            6 -> {
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionNames.describe(constructor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // The cause is attached instead of the InvocationTargetException itself, so
                    // callers see the exception thrown by the constructor.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionNames.describe(constructor) + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    ReflectionNames.accessHelper
                    throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
                }
            }
            else -> {
                val rawType = target as Class<Any>
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(rawType)
                } catch (e: Exception) {
                    throw RuntimeException("Unable to create instance of $rawType. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
                }
            }
        }
    }

    /**
     * Only resultCode 0, the cancelled result, triggers the host callback; every other code is
     * ignored.
     */
    override fun onActivityResult(result: ActivityResult) {
        val host = target as ResultHost
        if (result.resultCode == 0) {
            host.onResultCanceled()
        }
    }

    /**
     * Each kind runs one unit of work on the event store. Kinds 18, 19 and 20 open their own
     * transaction, mark it successful only after every statement completes, and end it in finally,
     * so an exception rolls the work back. The remaining kind leaves the transaction to
     * runInTransaction.
     */
    override fun execute(): Any? {
        when (kind) {
            18 -> {
                val store = target as EventStore
                val defaultCount = MetricsReport.defaultCount
                val builder = t_2()
                builder.b = null
                builder.c = ArrayList<Any?>()
                builder.d = null
                builder.a_4 = ""
                val hashMap = HashMap<Any?, Any?>()
                val database = store.getDb()
                database.beginTransaction()
                val report: MetricsReport
                try {
                    // CursorCallback receives the store, the empty map and the prepared builder.
                    // The value returned through tryWithCursor is cast to MetricsReport.
                    report = EventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            emptyArray<String>()
                        ),
                        CursorCallback(store, hashMap, builder, 14)
                    ) as MetricsReport
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }

                return report
            }
            19 -> {
                val store = target as EventStore
                // The cutoff selects events older than maxEventAge. For example, at clock time
                // 1,000,000 ms with maxEventAge 600,000, the cutoff is 400,000 and rows with
                // timestamp_ms below it qualify.
                val cutoff = store.clock.getTime() - store.config.maxEventAge
                val database = store.getDb()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // Per-transport counts are recorded as dropped by a kind 22 dispatcher before
                    // the same rows are deleted with the same argument. Both steps run in one
                    // transaction, so the counts and the deletion commit together.
                    EventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        CallbackDispatcher(store, 22)
                    )
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }

                return deleted
            }
            20 -> {
                val store = (target as MetricsUploader).store as EventStore
                val database = store.getDb()
                database.beginTransaction()

                try {
                    // Clearing the dropped-event counters and stamping the upload time in one
                    // transaction means the counters are never reset without the timestamp
                    // advancing.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }

                return null
            }
            else -> {
                val restorer = target as ScheduleRestorer
                val contexts = (restorer.store as EventStore)
                    .runInTransaction(com.google.gson.internal.b_2(27)) as Iterable<SchedulingContext>
                // Every context returned by the transactional read is passed to the scheduler
                // again with the arguments 1 and false.
                for (context in contexts) {
                    restorer.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Interprets a registration result Bundle: registration_id wins, then unregistered. Otherwise
     * an error of RST becomes INSTANCE_ID_RESET, any other error string is thrown as it is, and a
     * null bundle or one with none of the three keys becomes SERVICE_NOT_AVAILABLE. getResult
     * rethrows an IOException from the task directly.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        } else {
            var messageId = result.getString("registration_id")
            if (messageId == null) {
                messageId = result.getString("unregistered")
                if (messageId == null) {
                    val error = result.getString("error")
                    if ("RST" == error) {
                        throw IOException("INSTANCE_ID_RESET")
                    }

                    if (error != null) {
                        throw IOException(error)
                    }

                    // The new Throwable only supplies a stack trace for the warning.
                    Log.w("FirebaseMessaging", "Unexpected response: " + result, Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
            return messageId
        }
    }

    /**
     * Expects rows of (count, transport_name) from the kind 19 query and records each count as
     * dropped with reason MESSAGE_TOO_OLD. For example, a row (3, "t1") records 3 dropped events
     * for transport t1. Returns null after the cursor is exhausted.
     */
    override fun apply(value: Any?): Any? {
        val cursor = value as Cursor
        val store = target as EventStore
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val transportName = cursor.getString(1)
            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
        }

        return null
    }

    /**
     * The task's outcome is not inspected, and kind selects the follow-up. Kind 3 passes the
     * stored Intent to E_2.a, and kind 4 calls trySetResult(null) on G_2's b. Any other kind
     * cancels a ScheduledFuture without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            3 -> {
                E_2.a(target as Intent)
            }
            4 -> {
                (target as G_2).b.trySetResult(null)
            }
            else -> {
                (target as ScheduledFuture<*>)
                    .cancel(false)
            }
        }
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        BaseNativeAd.handleNativeAdLoaded(target as BaseNativeAd, ad)
    }

    /**
     * Forwards the paid-event value to the static handler, with the target cast to the
     * interstitial ad it belongs to.
     */
    override fun onPaidEvent(value: AdValue) {
        `BaseInterstitialAd$loadInterstitialAd$1`.handlePaidEvent(target as BaseInterstitialAd, value)
    }

    /**
     * Kind 8 passes the app set ID info to c_2.a; any other kind hands the raw result to a
     * SuccessCallback.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            8 -> com.vungle.ads.internal.platform.c_2.a(
                target as com.vungle.ads.internal.platform.c_2,
                result as AppSetIdInfo
            )
            else -> (target as SuccessCallback).invoke(result)
        }
    }

}
