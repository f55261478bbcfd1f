/*
 * Bundles many unrelated callback roles in one class. Each constructor stores one delegate, and
 * most methods cast that delegate to the type they need, so an instance only serves the roles that
 * match what it was built with. Control comes in from a framework callback (menu, swipe action, ad
 * event, billing, Room query, Crashlytics task, flow collection, audio sink, snackbar) and goes
 * through the cast delegate to that object's own fields and listeners. The companion sends log
 * calls to every tree in LogForest and wraps accessibility collection item info. The roles share
 * no state except the delegate field, and a mismatched delegate makes the casting methods throw.
 */
package app.support

import accessibility.ViewAction
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.m_2
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.d0_2
import androidx.fragment.app.p0_2
import androidx.lifecycle.v_2
import appcompat.ActionBarDelegate
import audio.AudioEventTask
import audio.AudioRenderer
import billing.BillingResult
import billing.PurchasesResponseListener
import billing.PurchasesResult
import billing.StartUpConfig
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import compat.ViewCompat
import compat.ViewCompatApi17
import continuation.SuspendLambda
import contracts.Contract
import coroutines.CompletableResult
import coroutines.CompletableResultImpl
import crashlytics.CrashReportTask
import crashlytics.CrashlyticsController
import device.DeviceContext
import diagnostics.ErrorLog
import enums.EnumOrdinals
import errors.Errors
import exoutil.ExoLog
import flow.Flow
import flow.FlowCollector
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipInputStream
import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonEncoderContext
import kotlin.coroutines.coroutineContext
import lottie.CompositionFactory
import lottie.LottieResult
import lottielog.Logger
import mediation.PangleErrors
import menu.MenuBuilder
import menu.MenuBuilderCallback
import menu.MenuPresenterCallback
import migration.Migration
import app.navigation2.NavController
import navfragment.NavHostFragment
import navigation.NavigationBar
import navsetup.BackStackReselectListener
import navsetup.BackStackSelectListener
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import output.OutputDevice
import pangle.PangleRewardedAd
import room.RoomSQLiteQuery
import safeflow.SafeCollector
import settings.AppSettings
import snackbar.TransientBar
import sqlite.SupportSQLiteProgram
import sqlite.SupportSQLiteQuery
import treelog.LogForest
import viewstate.OutputStatusMapping
import viewstate.ViewStateJson

/**
 * Implements eleven interfaces, but the roles it can really fill depend on the runtime type of
 * delegate, because the casting methods never check that type first.
 */
class CallbackAdapter :
    PurchasesResponseListener,
    SupportSQLiteQuery,
    ViewAction,
    SuccessContinuation<Any?, Void?>,
    Contract,
    WebViewStartUpConfigBoundaryInterface,
    m_2<Any?>,
    MenuBuilderCallback,
    Flow<Any?>,
    MenuPresenterCallback,
    PAGRewardedAdInteractionListener {

    /**
     * The single object every role works on; JvmField exposes it to Java as a plain public field.
     * It is mutable, so replacing it changes which roles later calls can serve.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * The second argument is ignored; only delegate is kept.
     */
    constructor(delegate: Any?, extra: Any?) {
        this.delegate = delegate
    }

    /**
     * The cast runs at construction, so a function that is not a SuspendLambda fails here rather
     * than later in collect.
     */
    constructor(block: Function2<*, *, *>) {
        delegate = block as SuspendLambda
    }

    /**
     * Creates a fresh delegate from kind: 8 gives a ThreadLocal, 17 the LinkedHashMap that
     * addMigration fills, 21 an AtomicBoolean starting false, and any other value a new
     * StartUpConfig, which getBackgroundExecutor and shouldRunUiThreadStartUpTasks read.
     */
    constructor(kind: Int) {
        delegate = when (kind) {
            8 -> ThreadLocal<Any?>()
            17 -> LinkedHashMap<Any?, Any?>()
            21 -> AtomicBoolean(false)
            else -> StartUpConfig()
        }
    }

    /**
     * Leaves delegate null, so every method that casts it fails; only the companion helpers and
     * the methods that never read delegate can be used.
     */
    constructor()

    companion object {
        // Dispatches once again for every planted tree.
        @JvmStatic
        fun logDebug(vararg args: Any?) {
            // The spread operator passes the arguments on as separate varargs, so each tree gets
            // the same argument list rather than one nested array.
            for (tree in LogForest.trees) {
                tree.logDebug(*args)
            }
        }

        // Same fan-out at error level; with no trees planted, nothing is logged.
        @JvmStatic
        fun logError(vararg args: Any?) {
            for (tree in LogForest.trees) {
                tree.logError(*args)
            }
        }

        // Wraps a platform CollectionItemInfo in a new adapter. The heading flag passed to obtain
        // is always false, so callers cannot mark an item as a heading here. Example: (2, 1, 0, 3,
        // true) describes a selected cell in row 2 that starts at column 0 and spans three
        // columns.
        @JvmStatic
        fun obtainCollectionItemInfo(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            selected: Boolean
        ): CallbackAdapter {
            return CallbackAdapter(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)
            )
        }

        // Same fan-out at info level.
        @JvmStatic
        fun logInfo(vararg args: Any?) {
            for (tree in LogForest.trees) {
                tree.logInfo(*args)
            }
        }

        // Same fan-out at warning level.
        @JvmStatic
        fun logWarning(vararg args: Any?) {
            for (tree in LogForest.trees) {
                tree.logWarning(*args)
            }
        }
    }

    /**
     * Builds a JSON object that holds a single noOutputDevice flag. The status is mapped through
     * OutputStatusMapping by its ordinal, and only a mapped case of 1 sets the flag to true. The
     * view argument is not read.
     */
    fun getState(view: View?): JSONObject {
        var noOutputDevice = false
        val state = ViewStateJson.create(0, 0, 0, 0)
        val uiModeManager = DeviceContext.uiModeManager
        val currentModeType = uiModeManager?.currentModeType
        // Mode type 1 is a normal device, 4 is a television.
        val status = if (currentModeType != null && currentModeType != 1 && currentModeType == 4) {
            OutputDevice.status
        } else {
            2
        }
        when (OutputStatusMapping.cases[EnumOrdinals.ordinal(status)]) {
            1 -> noOutputDevice = true
            else -> {}
        }
        // A JSONException is logged rather than thrown. The object is returned either way, without
        // the flag in that case.
        try {
            state.put("noOutputDevice", noOutputDevice)
        } catch (e: JSONException) {
            ErrorLog.log("Error with setting output device status", e)
        }
        return state
    }

    /**
     * Only checks reach the StartUpConfig delegate; unchecking an item does nothing here.
     */
    fun onCheckedChanged(id: Int, isChecked: Boolean) {
        val config = delegate as StartUpConfig
        if (isChecked) {
            config.check(id)
        }
    }

    /**
     * The ActionBarDelegate decides what closing this menu means for its action menu;
     * allMenusAreClosing is ignored.
     */
    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
        (delegate as ActionBarDelegate).checkCloseActionMenu(menu)
    }

    /**
     * Copies the RoomSQLiteQuery's stored arguments into the statement. For each index, the type
     * code picks which parallel array supplies the value, and that same index goes to the bind
     * call. The loop covers 1 through length minus 1, so slot 0 is never read. An unknown code
     * binds nothing for its index. Example: bindingTypes [0, 3, 1] binds stringBindings[1] at 1
     * and longBindings[2] at 2.
     */
    override fun bindTo(statement: SupportSQLiteProgram) {
        val query = delegate as RoomSQLiteQuery
        val length = query.bindingTypes.size
        // Binding type codes: 1 long, 2 double, 3 string, 4 blob, 5 null.
        for (index in 1 until length) {
            when (query.bindingTypes[index]) {
                1 -> statement.bindLong(index, query.longBindings[index])
                2 -> statement.bindDouble(index, query.doubleBindings[index])
                // A string or blob slot whose stored value is null throws from !!.
                3 -> statement.bindString(index, query.stringBindings[index]!!)
                4 -> statement.bindBlob(index, query.blobBindings[index]!!)
                5 -> statement.bindNull(index)
            }
        }
    }

    /**
     * Runs the dismiss action only when the behavior allows swiping this view. The view is then
     * moved a full width sideways, made transparent and reported to the listener. Returning false
     * tells the caller the action was not handled.
     */
    override fun perform(v: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        val canSwipeDismiss = behavior.canSwipeDismissView(v)
        return if (canSwipeDismiss) {
            ViewCompat.viewMap
            val isRtl = ViewCompatApi17.getLayoutDirection(v) == 1
            val direction = behavior.swipeDirection
            // Swipes left when direction 0 meets right-to-left layout or direction 1 meets
            // left-to-right; every other case moves right. Example: direction 1 with isRtl false
            // offsets by -width.
            val shouldSwipeLeft =
                (direction == 0 && isRtl) || (direction == 1 && !isRtl)
            v.offsetLeftAndRight(if (shouldSwipeLeft) -v.width else v.width)
            v.alpha = 0.0f
            // The listener is optional; the view is still moved and hidden when it is null.
            behavior.listener?.onDismiss(v)
            true
        } else {
            false
        }
    }

    override fun onMenuModeChange(menu: MenuBuilder?) {}

    override fun g(owner: v_2?) {}

    /**
     * The stored executor is cast without a check; a backgroundExecutor that is not an Executor
     * throws ClassCastException.
     */
    override fun getBackgroundExecutor(): Executor {
        return (delegate as StartUpConfig).backgroundExecutor as Executor
    }

    /**
     * Returning true reports the submenu as handled even when the window has no callback to tell.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = (delegate as ActionBarDelegate).window.callback
        // 108 is the support action bar feature id.
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Wraps the collector with the caller's coroutine context before handing it to the stored
     * block. The finally releases the wrapper's intercepted state whether the block returns,
     * throws or is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (delegate as SuspendLambda as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Handles bottom navigation along two paths. Reselecting the current item resets that tab and
     * returns true. Otherwise the select listener is told first. The fragment swap is then skipped
     * when K() is true, when the tab is already shown, or for the special item. Every other path,
     * including a finished swap or a missing select listener, returns false.
     */
    override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem): Boolean {
        val navigationBar: NavigationBar = delegate as BottomNavigationView
        val reselectedListener = navigationBar.reselectedListener
        if (reselectedListener != null && item.itemId == navigationBar.selectedItemId) {
            val reselectListener = navigationBar.reselectedListener as BackStackReselectListener
            val itemId = item.itemId
            // The item id maps to a tag, which is passed to C. The result must be a
            // NavHostFragment or the cast throws.
            val tag = reselectListener.graphIdToTag.get(itemId) as String?
            val fragment = reselectListener.fragmentManager.C(tag)
            val navController: NavController = (fragment as NavHostFragment).navController()
            // false keeps the start destination itself on the stack, so only the screens above it
            // are popped.
            navController.popBackStack(navController.graph().startDestinationId, false)
            if (item.itemId == reselectListener.specialItemId) {
                @Suppress("UNCHECKED_CAST")
                (reselectListener.onSpecialItemReselected as () -> Unit).invoke()
            }
            return true
        }
        val selectedListener = navigationBar.selectedListener
        if (selectedListener != null) {
            val selectListener = selectedListener as BackStackSelectListener
            @Suppress("UNCHECKED_CAST")
            (selectListener.onItemSelected as (Int) -> Unit).invoke(item.itemId)
            val fragmentManager = selectListener.fragmentManager
            // When K() is true, the selection is still accepted by returning true, but no
            // transaction is built and selectedTag stays as it was.
            if (fragmentManager.K()) {
                return true
            }
            val graphIdToTag = selectListener.graphIdToTag
            val tag = graphIdToTag.get(item.itemId) as String?
            val selectedTag = selectListener.selectedTag
            // selectedTag is a shared mutable holder; comparing its element to the new tag
            // prevents a second swap to the tab already shown.
            if (selectedTag.element == tag) {
                return true
            }
            // A special item runs its callback and returns before any fragment work, so
            // selectedTag and the first-tab flag are not updated for it.
            if (item.itemId == selectListener.specialItemId.toInt()) {
                @Suppress("UNCHECKED_CAST")
                (selectListener.onSpecialItemSelected as () -> Unit).invoke()
                return true
            }
            val firstTag = selectListener.firstFragmentTag
            fragmentManager.v(d0_2(fragmentManager, firstTag, -1), false)
            LogForest.tag("test_bottom_nav")
            LogForest.log()
            val navHostFragment = fragmentManager.C(tag) as NavHostFragment
            // A transaction is built only when the target differs from the first tab; returning to
            // the first tab skips it.
            if (firstTag != tag) {
                val transaction = BackStackRecord(fragmentManager)
                // Op 7 attaches the fragment.
                transaction.b(p0_2(7, navHostFragment))
                transaction.i(navHostFragment)
                val size = graphIdToTag.size()
                for (index in 0 until size) {
                    graphIdToTag.keyAt(index)
                    if (graphIdToTag.valueAt(index) as String? != tag) {
                        transaction.g(fragmentManager.C(firstTag)!!)
                    }
                }
                transaction.c(firstTag)
                transaction.p = true
                transaction.f(false)
            }
            // These updates run after a swap and also when the target is the first tab, so the
            // selected tag, the first-tab flag and the published NavController all follow the new
            // tab.
            selectedTag.element = tag
            selectListener.isOnFirstFragment.element = tag == firstTag
            selectListener.selectedNavController.setValue(navHostFragment.navController())
        }
        return false
    }

    /**
     * Hands value to Errors.fail and then throws NullPointerException, so this method never
     * returns normally.
     */
    override fun l(value: Any?) {
        Errors.fail(value)
        throw NullPointerException()
    }

    /**
     * Same behavior as l.
     */
    override fun m(value: Any?) {
        Errors.fail(value)
        throw NullPointerException()
    }

    /**
     * Files the migration in a two-level map: start version to a TreeMap from end version to
     * migration, with the inner map created on first use. A second migration with the same start
     * and end replaces the first, after a warning is logged. Example: adding 1→2 and then 1→3
     * leaves migrations[1] as {2: first, 3: second}, sorted by end version.
     */
    fun addMigration(migration: Migration) {
        val start = migration.startVersion
        @Suppress("UNCHECKED_CAST")
        val migrations = delegate as LinkedHashMap<Int, Any?>
        var target = migrations[start]
        if (target == null) {
            target = TreeMap<Int, Migration>()
            migrations[start] = target
        }
        @Suppress("UNCHECKED_CAST")
        val map = target as TreeMap<Int, Migration>
        val end = migration.endVersion
        if (map.containsKey(end)) {
            Log.w("ROOM", "Overriding migration " + map[end] + " with " + migration)
        }
        map[end] = migration
    }

    /**
     * Each ad event is forwarded only when a mediation callback is set; with none, the event is
     * dropped.
     */
    override fun onAdClicked() {
        val mediationAdCallback = (delegate as PangleRewardedAd).rewardedAdCallback
        mediationAdCallback?.reportAdClicked()
    }

    override fun onAdDismissed() {
        val mediationAdCallback = (delegate as PangleRewardedAd).rewardedAdCallback
        mediationAdCallback?.onAdClosed()
    }

    /**
     * Opened is always reported before the impression, and both are reported only when a callback
     * is set.
     */
    override fun onAdShowed() {
        val rewardedAd = delegate as PangleRewardedAd
        val mediationAdCallback = rewardedAd.rewardedAdCallback
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdOpened()
            rewardedAd.rewardedAdCallback!!.reportAdImpression()
        }
    }

    /**
     * Wraps both arguments in one PurchasesResult and completes the CompletableResult delegate
     * with it.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val deferred: CompletableResult<PurchasesResult> = delegate as CompletableResultImpl<PurchasesResult>
        deferred.complete(PurchasesResult(billingResult, purchases))
    }

    override fun onUserEarnedReward(reward: PAGRewardItem?) {
        val mediationAdCallback = (delegate as PangleRewardedAd).rewardedAdCallback
        mediationAdCallback?.onUserEarnedReward()
    }

    /**
     * Reads no delegate and does not tell the mediation callback. The failure only becomes an SDK
     * error that is logged at debug level under the adapter's tag.
     */
    override fun onUserEarnedRewardFail(code: Int, message: String?) {
        val adError = PangleErrors.createSdkError(code, "Failed to reward user: $message")
        Log.d(PangleMediationAdapter.TAG, adError.toString())
    }

    /**
     * Encodes data into an in-memory buffer, using the encoders and null-value setting of the
     * JsonEncoderConfig delegate. An IOException is swallowed, so the result is whatever text
     * reached the buffer before the failure, possibly empty.
     */
    fun toJsonString(data: Any?): String {
        val stringBuffer = StringWriter()
        try {
            val config = delegate as JsonEncoderConfig
            val jsonGenerator = JsonEncoderContext(
                stringBuffer,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            jsonGenerator.add(data)
            jsonGenerator.finishNesting()
            jsonGenerator.jsonWriter.flush()
        } catch (e: IOException) {
            // ignore
        }
        return stringBuffer.toString()
    }

    /**
     * Parses a Lottie composition from a network stream. Without a cache key, the stream is parsed
     * directly. With a key, the stream is first written to a temp cache file and parsed from that
     * file under the url key. The temp file is renamed only when a key was given and parsing
     * produced a value, so a failed parse leaves the temp file in place.
     */
    @Throws(IOException::class)
    fun parseAnimation(url: String?, stream: InputStream, contentType: String?, cacheKey: String?): LottieResult {
        var result: LottieResult
        val ext: FileExtension
        // A null content type is treated as JSON.
        val isZip = (contentType ?: "application/json").contains("application/zip")
        val correctCache = delegate as NetworkCache
        when {
            // A null url throws from !! unless the content type is zip. Example: "a/b.lottie?v=2"
            // becomes "a/b.lottie" after the split, which ends in .lottie, so ZIP parsing is
            // chosen.
            isZip || url!!.split("?").first().endsWith(".lottie") -> {
                Logger.debug()
                ext = FileExtension.ZIP
                result = when {
                    cacheKey == null -> {
                        CompositionFactory.fromZipStreamSync(ZipInputStream(stream), null)
                    }
                    else -> {
                        val stream2 = correctCache.writeTempCacheFile(url, stream, ext)
                        CompositionFactory.fromZipStreamSync(ZipInputStream(FileInputStream(stream2)), url)
                    }
                }
            }
            else -> {
                Logger.debug()
                ext = FileExtension.JSON
                result = when {
                    cacheKey == null -> {
                        CompositionFactory.fromJsonInputStreamSync(stream, null)
                    }
                    else -> {
                        val readResponse = correctCache.writeTempCacheFile(url, stream, ext)
                        CompositionFactory.fromJsonInputStreamSync(FileInputStream(readResponse.getAbsolutePath()), url)
                    }
                }
            }
        }
        when {
            cacheKey != null && result.value != null -> {
                val insertOrUpdateDataStringFromList = NetworkCache.filenameForUrl(url, ext, true)
                val createAndWriteXmlTree = File(correctCache.parentDir(), insertOrUpdateDataStringFromList)
                // The final name is the temp path with every ".temp" removed.
                val readResponse = File(createAndWriteXmlTree.getAbsolutePath().replace(".temp", ""))
                val renamed = createAndWriteXmlTree.renameTo(readResponse)
                readResponse.toString()
                Logger.debug()
                // A failed rename only logs a warning; the parsed result is still returned.
                if (!renamed) {
                    Logger.warning("Unable to rename cache file " + createAndWriteXmlTree.getAbsolutePath() + " to " + readResponse.getAbsolutePath() + ".")
                }
            }
        }
        return result
    }

    override fun getSql(): String {
        return (delegate as RoomSQLiteQuery).query
    }

    override fun shouldRunUiThreadStartUpTasks(): Boolean {
        return (delegate as StartUpConfig).runsUiThreadStartUpTasks
    }

    /**
     * A null settings value logs a warning and gives an already finished task, so no reports are
     * sent. Otherwise, analytics exception events are logged and reports are sent on the
     * controller's background executor. whenAll finishes only after both tasks do.
     */
    override fun then(settings: Any?): Task<Void?> {
        val task: Task<Void?>
        if (settings as AppSettings? == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            task = Tasks.forResult(null)
        } else {
            val reportTask = delegate as CrashReportTask
            val logTask = CrashlyticsController.logAnalyticsAppExceptionEvents(reportTask.controller)
            val controller = reportTask.controller
            val sendTask = controller.reportingCoordinator.sendReports(controller.backgroundWorker.executor, null)
            task = Tasks.whenAll(logTask, sendTask)
        }
        return task
    }

    /**
     * Logs the error, then posts an AudioEventTask carrying the error and code 6 to the
     * dispatcher's handler. With no handler, the error is logged but not delivered.
     */
    fun onAudioSinkError(e: Exception?) {
        ExoLog.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, e, 6))
        }
    }

    /**
     * The view is hidden only while it still has a parent, but the bar's dismiss is dispatched
     * with 0 either way.
     */
    fun onDismiss(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (delegate as TransientBar).dispatchDismiss(0)
    }
}
