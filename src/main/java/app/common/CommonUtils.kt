/*
 * Gathers static helpers used by unrelated parts of the app and declares abstract hooks that
 * subclasses fill in. The helpers cover XML resource parsing, sRGB color blending, building curve
 * objects, closing resources, ad errors and ad session checks, cursor column lookup, HTTP cache
 * decisions and a one-thread executor. createCurveInterpolator returns its results typed as this
 * class, so the abstract evaluation methods are how those curves are sampled. The two m0_2
 * callbacks are left as no-ops here.
 */
package app.common

import android.content.res.XmlResourceParser
import android.database.Cursor
import android.os.Build
import android.os.OutcomeReceiver
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.T_2
import app.room.coroutines.g_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import java.io.IOException
import java.lang.reflect.Field
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import m.k_2
import o6.f_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import z8.C_2
import z8.I_2
import F4.m_2
import H4.x_2
import J7.d_2
import N.h_2
import N0.c_2
import P8.b_2
import Q6.j_2
import R.m0_2
import B.a_2

abstract class CommonUtils : m0_2
{
    companion object
    {
        @JvmField
        var cachedAddSuppressedField: Field? = null

        @JvmField
        var cachedAddSuppressedReady = false

        @JvmField
        var cachedFieldClass: Class<*>? = null

        @JvmField
        var cachedFieldClassReady = false

        @JvmField
        var cachedSuppressedField: Field? = null

        @JvmField
        var cachedSuppressedReady = false

        @JvmField
        var cachedFieldReference: Field? = null

        @JvmField
        var cachedFieldReferenceReady = false

        @JvmStatic
        fun addSuppressedSafely(e1: Throwable, e2: Throwable): Unit
        {
            // The method is looked up by reflection on every call, and any failure in lookup or in
            // the call is swallowed, leaving e1 as it was.
            try
            {
                val addSuppressed = Throwable::class.java.getDeclaredMethod(
                    "addSuppressed",
                    Throwable::class.java
                )
                addSuppressed.invoke(e1, e2)
            }
            catch (ignored: Exception)
            {
            }
        }

        /**
         * @return value of the attribute with the given name, or `null` if not found.
         */
        @JvmStatic
        fun findAttributeValue(name: String, parser: XmlResourceParser): String?
        {
            // Scans attributes in order and returns the first whose name matches exactly, so a
            // later duplicate name is never read.
            for (i in 0 until parser.attributeCount)
            {
                if (parser.getAttributeName(i) == name)
                {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun skipSubtree(parser: XmlResourceParser) {
            // Must be called with the parser on a START_TAG, which counts as depth 1; the loop
            // stops once the matching END_TAG is consumed, e.g. from a in <a><b/></a>: b opens to
            // 2, b closes to 1, a closes to 0.
            var debth = 1
            while (debth != 0) {
                when (parser.next()) {
                    XmlPullParser.START_TAG -> debth++
                    XmlPullParser.END_TAG -> debth--
                    // ignore
                    else -> {}
                }
            }
        }


        /**
         * Wraps a number to 16 bits (positive).
         *
         * @param i number to wrap
         * @return number wrapped to 16 bits
         */
        @JvmStatic
        fun wrapTo16Bits(i: Int): Int {
            var i = i
            // The modulus is Short.MAX_VALUE * 2 + 2 = 65536 and the sign fix moves negatives into
            // range, so the result lies in 0..65535: -1 becomes 65535 and 70000 becomes 4464.
            i %= Short.MAX_VALUE * 2 + 2
            if (i < 0) {
                i += Short.MAX_VALUE * 2 + 2
            }
            return i
        }

        @JvmStatic
        fun srgbToLinear(f: Float): Float
        {
            // Standard sRGB decoding for a channel in 0..1: a straight division up to 0.04045, a
            // 2.4 power curve above it, so 0.5 maps to about 0.214.
            return if (f <= 0.04045f) f / 12.92f else Math.pow(
                ((f + 0.055f) / 1.055f).toDouble(),
                2.4f.toDouble()
            ).toFloat()
        }

        @JvmStatic
        fun linearToSrgb(f: Float): Float
        {
            // Inverse of srgbToLinear, with its straight segment up to 0.0031308, so about 0.214
            // maps back to 0.5.
            return if (f <= 0.0031308f) f * 12.92f else (1.055f * Math.pow(
                f.toDouble(),
                (1.0f / 2.4f).toDouble()
            ) - 0.055f).toFloat()
        }

        @JvmStatic
        fun interpolateColor(f: Float, startColor: Int, endColor: Int): Int
        {
            // Equal colors come back unchanged, skipping the color space round trip and its
            // rounding.
            if (startColor == endColor)
            {
                return startColor
            }

            // Channels are unpacked in ARGB order; alpha stays a plain fraction while red, green
            // and blue move to linear light so they are mixed there.
            val a: Float = (startColor shr 24 and 0xff) / 255.0f
            val r: Float = srgbToLinear((startColor shr 16 and 0xff) / 255.0f)
            val g: Float = srgbToLinear((startColor shr 8 and 0xff) / 255.0f)
            val b: Float = srgbToLinear((startColor and 0xff) / 255.0f)

            val a2: Float = (endColor shr 24 and 0xff) / 255.0f
            val r2: Float = srgbToLinear((endColor shr 16 and 0xff) / 255.0f)
            val g2: Float = srgbToLinear((endColor shr 8 and 0xff) / 255.0f)
            val b2: Float = srgbToLinear((endColor and 0xff) / 255.0f)

            // Each start and end channel is passed with the fraction f to k_2.a, and the results
            // are re-encoded to sRGB and rounded back to 0..255 before packing.
            val mixedA: Float = k_2.a(a2, a, f, a)
            val mixedR: Float = k_2.a(r2, r, f, r)
            val mixedG: Float = k_2.a(g2, g, f, g)
            val mixedB: Float = k_2.a(b2, b, f, b)

            // An alpha of 255 shifted left by 24 sets the sign bit, giving a negative Int, which
            // is the normal form of an opaque ARGB color.
            return ((Math.round(mixedA * 255.0f) shl 24)
                    or (Math.round(linearToSrgb(mixedR) * 255.0f) shl 16)
                    or (Math.round(linearToSrgb(mixedG) * 255.0f) shl 8)
                    or Math.round(linearToSrgb(mixedB) * 255.0f))
        }

        @JvmStatic
        fun createCurveInterpolator(curveType: Int, times: DoubleArray, values: Array<DoubleArray>): CommonUtils
        {
            var type = curveType
            // A single time point forces type 2, the branch that keeps only the first time and the
            // first row of values.
            if (times.size == 1)
            {
                type = 2
            }

            // Type 0 goes to x.g_2 with all times and values, type 2 to x.c_2, and every other
            // type to x.f_2, which gets an array sized to the first value row plus references to
            // the caller's times and values arrays.
            if (type != 0)
            {
                if (type != 2)
                {
                    val curve = x.f_2()
                    // values needs at least one row for every non-zero type, since values[0] is
                    // read without a check.
                    val size = values[0].size
                    curve.k = DoubleArray(size)
                    curve.i = times
                    curve.j = values

                    if (size > 2)
                    {
                        var length = 0.0
                        var last_x = 0.0
                        for (i in times.indices)
                        {
                            val point = values[i][0]
                            if (i > 0)
                            {
                                val delta_x = point - last_x
                                val delta_y = point - last_x
                                length += Math.hypot(delta_x, delta_y)
                            }
                            last_x = point
                        }
                    }

                    return curve
                }
                val curve = x.c_2()
                curve.i = times[0]
                curve.j = values[0]
                return curve
            }
            return x.g_2(times, values)
        }

        @JvmStatic
        fun closeWithSuppressed(resource: c_2?, e1: Throwable?) {
            // A null resource is ignored; with no pending error, a failure in close propagates to
            // the caller.
            if (resource == null) {
                return
            }
            if (e1 == null) {
                resource.close()
                return
            }
            // When e1 is already pending, a failure in close is passed together with e1 to d_2.a
            // instead of being thrown.
            try {
                resource.close()
            } catch (e: Throwable) {
                d_2.a(e1, e)
            }
        }

        /**
         * Closes the `closeable`, ignoring an [IOException]. Does nothing if the
         * `closeable` is null.
         */
        @JvmStatic
        fun closeQuietly(closeable: m_2?) {
            // Only IOException is ignored; any other exception from close still propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                }
            }
        }

        @JvmStatic
        fun createMintegralAdError(errorCode: Int, message: String): AdError {
            // Both builders wrap a code and message in a Google Mobile Ads AdError and differ only
            // in the domain string stored with it.
            return AdError(
                errorCode,
                message,
                "com.google.ads.mediation.mintegral"
            )
        }

        @JvmStatic
        fun createMbridgeAdError(errorCode: Int, message: String): AdError {
            return AdError(errorCode, message, "com.mbridge.msdk")
        }

        @JvmStatic
        fun readLongPairs(source: x_2): f_2 {
            source.H(1)
            // The value read here is added to source.b to fix outputOffset and divided by the
            // 18-per-entry size to size the arrays, so 40 gives 2 entries, rounding down.
            val entryCount = source.x()
            // Each entry takes 18 bytes: two longs and two skipped bytes
            val entrySize = 18

            val outputOffset = source.b.toLong() + entryCount
            val entryCount2 = entryCount / entrySize
            var offsets = LongArray(entryCount2)
            var sizes = LongArray(entryCount2)

            for (i in 0 until entryCount2) {
                val offset = source.p()
                // A -1 where an offset is expected ends the table early, and both arrays are cut
                // to the entries read so far, so their lengths always match.
                if (offset == -1L) {
                    offsets = offsets.copyOf(i)
                    sizes = sizes.copyOf(i)
                    break
                }
                offsets[i] = offset
                sizes[i] = source.p()
                source.H(Short.SIZE_BYTES)
            }
            // outputOffset was fixed before the loop, so this final call is computed from it
            // whether the loop read every entry or stopped at -1.
            source.H((outputOffset - source.b).toInt())
            return f_2(offsets, sizes)
        }

        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            // Lookup order is the plain name, then the name in backticks, then on API 25 and below
            // a scan of every column name; the first hit wins.
            var index = c.getColumnIndex(name)
            if (index < 0) {
                index = c.getColumnIndex("`$name`")
                if (index < 0) {
                    index = -1
                    val apiLevel = Build.VERSION.SDK_INT
                    // On API 25 and below, also accept column names that carry a prefix before the name
                    if (apiLevel <= 25 && name.isNotEmpty()) {
                        val columnNames = c.columnNames
                        val startsWithDot = ".".plus(name)
                        val equalsBackticks = T_2.e('`', ".", name)
                        var i = 0

                        for (columnName in columnNames) {
                            // A column must be at least two characters longer than the name and
                            // end in the dotted name or, when it starts with a backtick, in the
                            // T_2.e result; for example column t.id, length 4, matches name id.
                            if (columnName.length >= name.length + 2 &&
                                (columnName.endsWith(startsWithDot, false) ||
                                        (columnName[0] == '`' && columnName.endsWith(equalsBackticks, false)))
                            ) {
                                index = i
                                break
                            }
                            i = i + 1
                        }
                    }
                }
            }

            if (index >= 0) {
                return index
            }

            // The column list only feeds the error message, so a failure there is logged and
            // replaced by "unknown" and the IllegalArgumentException is still thrown.
            val columns = try {
                val columnNames: Array<String> = c.columnNames
                columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException(a_2.n("column '", name, "' does not exist. Available columns: ", columns))
        }

        @JvmStatic
        fun isResponseCacheable(response: I_2, request: C_2): Boolean {
            val responseCode = response.d
            when (responseCode) {
                // Only these status codes, plus 302 and 307 under the condition below, pass on;
                // any other, such as 206 or 500, returns false at once.
                200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {
                }

                // 302 and 307 are only accepted with an Expires header or explicit cache directives
                302, 307 -> {
                    if (I_2.f(
                            "Expires",
                            response
                        ) == null && response.d().c == -1 && !response.d()
                            .f && !response.d().e
                    ) {
                        return false
                    }
                }

                else -> {
                    return false
                }
            }

            // After the status check, a true response.d().b rules caching out; otherwise the
            // result is the negation of the request's cache control b flag.
            return if (!response.d().b) {
                // The request's cache control is built once from request.c with b_2.r and stored
                // in request.f, so later calls reuse it.
                val cacheControl = request.f ?: run {
                    b_2.r(
                        request.c
                    ).let {
                        request.f = it
                        it
                    }
                }
                if (cacheControl.b) false else true
            } else {
                false
            }
        }

        @JvmStatic
        fun asOutcomeReceiver(callback: g_2): OutcomeReceiver<*, *> {
            return h_2(callback)
        }

        @JvmStatic
        fun checkAdSessionStarted(adSession: j_2) {
            // Started is checked before finished, so a session that was never started reports that
            // error even if it is also marked finished.
            if (!adSession.f) {
                throw IllegalStateException("AdSession is not started")
            }
            checkAdSessionNotFinished(adSession)
        }

        @JvmStatic
        fun checkAdSessionNotFinished(adSession: j_2) {
            if (adSession.g) {
                throw IllegalStateException("AdSession is finished")
            }
        }

        @JvmStatic
        fun checkNotEmptyWithMessage(value: String?, message: String) {
            // TextUtils.isEmpty treats null and "" alike, so both throw, while a string of spaces
            // passes.
            if (TextUtils.isEmpty(value) == true) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String) {
            // A null value raises IllegalArgumentException with the caller's message rather than a
            // NullPointerException.
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun createIidExecutor(): ThreadPoolExecutor {
            // With a core size of 0, a maximum of 1 and an unbounded queue, the pool never grows
            // past one thread: tasks run one at a time in submission order, and the thread ends
            // after 30 idle seconds, to be started again by the next task.
            return ThreadPoolExecutor(
                0,
                1,
                30L,
                TimeUnit.SECONDS,
                LinkedBlockingQueue(),
                NamedThreadFactory("firebase-iid-executor")
            )
        }
    }

    abstract fun setNext(waiter: l1.h_2, next: l1.h_2?)

    abstract fun setThread(waiter: l1.h_2, thread: Thread?)

    @Throws(IOException::class)
    abstract fun write(bytes: ByteArray, offset: Int, length: Int)

    abstract fun compareAndSetListener(owner: l1.i, expected: l1.d_2?, update: l1.d_2?): Boolean

    abstract fun compareAndSetValue(owner: l1.i, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiter(owner: l1.i, expected: l1.h_2?, update: l1.h_2?): Boolean

    abstract fun valueAt(t: Double): Double

    abstract fun valuesAt(t: Double, out: DoubleArray)

    abstract fun floatValuesAt(t: Double, out: FloatArray)

    abstract fun slopesAt(t: Double, out: DoubleArray)

    abstract fun timePoints(): DoubleArray

    override fun b() {
    }

    override fun a(view: View?) {

    }

}
