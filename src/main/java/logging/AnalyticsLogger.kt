/*
 * Forwards every call to Timber, so nothing is written unless a Timber tree is planted elsewhere.
 * Calls that set a tag join their arguments into a tag for the next log call on the same thread
 * and log nothing themselves. Every other call writes its own name and its joined arguments at
 * verbose, debug, info, warning or error level. The @JvmStatic marks let Java callers use each
 * method without the INSTANCE reference.
 */
package logging

import timber.log.Timber

/**
 * The app's logging facade, imported under several names (AnalyticsLogger, DebugLog, ScreenLogger ...).
 * Every call hands on to Timber: tag-like calls set the tag of the next log line, the others log their
 * name and arguments at the level the name implies.
 */
object AnalyticsLogger {

    /**
     * Builds the message: just the name when there are no arguments, otherwise the name, a colon
     * and the arguments joined by commas. So d("x", 3) gives "d: x, 3", and a null argument shows
     * as null.
     */
    private fun line(name: String, args: Array<out Any?>) =
        if (args.isEmpty()) name else name + ": " + args.joinToString()

    /**
     * Trace-like names go to Timber.v, the lowest priority Timber has.
     */
    @JvmStatic fun beginTrace(vararg args: Any?) = Timber.v(line("beginTrace", args))
    @JvmStatic fun current(vararg args: Any?) = Timber.d(line("current", args))
    @JvmStatic fun d(vararg args: Any?) = Timber.d(line("d", args))
    @JvmStatic fun debug(vararg args: Any?) = Timber.d(line("debug", args))
    @JvmStatic fun endTrace(vararg args: Any?) = Timber.v(line("endTrace", args))
    /**
     * Error-like names call Timber.e with a message only, so a Throwable passed in is logged as
     * its toString text, not with its stack trace.
     */
    @JvmStatic fun error(vararg args: Any?) = Timber.e(line("error", args))
    /**
     * This has a block body because Timber.tag returns a Tree. The joined arguments become the
     * tag, so forName("Net", 2) tags the next line "Net, 2".
     */
    @JvmStatic fun forName(vararg args: Any?) { Timber.tag(args.joinToString()) }
    @JvmStatic fun info(vararg args: Any?) = Timber.i(line("info", args))
    /**
     * init only sets the tag and writes nothing; initialize on the next line is the one that
     * writes a debug line.
     */
    @JvmStatic fun init(vararg args: Any?) { Timber.tag(args.joinToString()) }
    @JvmStatic fun initialize(vararg args: Any?) = Timber.d(line("initialize", args))
    @JvmStatic fun leaveBreadcrumb(vararg args: Any?) = Timber.v(line("leaveBreadcrumb", args))
    @JvmStatic fun log(vararg args: Any?) = Timber.d(line("log", args))
    @JvmStatic fun logAdState(vararg args: Any?) = Timber.d(line("logAdState", args))
    @JvmStatic fun logCall(vararg args: Any?) = Timber.d(line("logCall", args))
    @JvmStatic fun logClass(vararg args: Any?) = Timber.d(line("logClass", args))
    @JvmStatic fun logClassName(vararg args: Any?) = Timber.d(line("logClassName", args))
    @JvmStatic fun logClick(vararg args: Any?) = Timber.d(line("logClick", args))
    @JvmStatic fun logCode(vararg args: Any?) = Timber.d(line("logCode", args))
    @JvmStatic fun logCreated(vararg args: Any?) = Timber.d(line("logCreated", args))
    @JvmStatic fun logDebug(vararg args: Any?) = Timber.d(line("logDebug", args))
    @JvmStatic fun logDialogRequest(vararg args: Any?) = Timber.d(line("logDialogRequest", args))
    @JvmStatic fun logDirection(vararg args: Any?) = Timber.d(line("logDirection", args))
    @JvmStatic fun logEntryAd(vararg args: Any?) = Timber.d(line("logEntryAd", args))
    /**
     * logError and logException log at the same level as error, printError and trackFailure; only
     * the leading name tells them apart in the output.
     */
    @JvmStatic fun logError(vararg args: Any?) = Timber.e(line("logError", args))
    @JvmStatic fun logEvent(vararg args: Any?) = Timber.d(line("logEvent", args))
    @JvmStatic fun logException(vararg args: Any?) = Timber.e(line("logException", args))
    @JvmStatic fun logFocus(vararg args: Any?) = Timber.d(line("logFocus", args))
    @JvmStatic fun logInit(vararg args: Any?) = Timber.d(line("logInit", args))
    @JvmStatic fun logMarker(vararg args: Any?) = Timber.d(line("logMarker", args))
    @JvmStatic fun logMsg(vararg args: Any?) = Timber.d(line("logMsg", args))
    @JvmStatic fun logNumber(vararg args: Any?) = Timber.d(line("logNumber", args))
    @JvmStatic fun logOpen(vararg args: Any?) = Timber.d(line("logOpen", args))
    @JvmStatic fun logOpened(vararg args: Any?) = Timber.d(line("logOpened", args))
    @JvmStatic fun logPermissionCheck(vararg args: Any?) = Timber.d(line("logPermissionCheck", args))
    @JvmStatic fun logPermissionResult(vararg args: Any?) = Timber.d(line("logPermissionResult", args))
    @JvmStatic fun logPermissionsResult(vararg args: Any?) = Timber.d(line("logPermissionsResult", args))
    @JvmStatic fun logPlayerStateChange(vararg args: Any?) = Timber.d(line("logPlayerStateChange", args))
    @JvmStatic fun logRateDialog(vararg args: Any?) = Timber.d(line("logRateDialog", args))
    @JvmStatic fun logResult(vararg args: Any?) = Timber.d(line("logResult", args))
    @JvmStatic fun logRewardedVideoClick(vararg args: Any?) = Timber.d(line("logRewardedVideoClick", args))
    @JvmStatic fun logScreen(vararg args: Any?) = Timber.d(line("logScreen", args))
    /**
     * Each screen-related name writes its own debug line through Timber and sends no analytics
     * event of its own.
     */
    @JvmStatic fun logScreenEnter(vararg args: Any?) = Timber.d(line("logScreenEnter", args))
    @JvmStatic fun logScreenExit(vararg args: Any?) = Timber.d(line("logScreenExit", args))
    @JvmStatic fun logScreenName(vararg args: Any?) = Timber.d(line("logScreenName", args))
    @JvmStatic fun logScreenType(vararg args: Any?) = Timber.d(line("logScreenType", args))
    @JvmStatic fun logScreenView(vararg args: Any?) = Timber.d(line("logScreenView", args))
    @JvmStatic fun logScreenViewEvent(vararg args: Any?) = Timber.d(line("logScreenViewEvent", args))
    @JvmStatic fun logScrollState(vararg args: Any?) = Timber.d(line("logScrollState", args))
    @JvmStatic fun logSetup(vararg args: Any?) = Timber.d(line("logSetup", args))
    @JvmStatic fun logState(vararg args: Any?) = Timber.d(line("logState", args))
    @JvmStatic fun logStateCheck(vararg args: Any?) = Timber.d(line("logStateCheck", args))
    /**
     * Like forName, init, setTag and tag, this only sets the tag. A tag that is set but never
     * followed by a log call stays pending on this thread.
     */
    @JvmStatic fun logTag(vararg args: Any?) { Timber.tag(args.joinToString()) }
    @JvmStatic fun logText(vararg args: Any?) = Timber.d(line("logText", args))
    @JvmStatic fun logUnhandledViewType(vararg args: Any?) = Timber.d(line("logUnhandledViewType", args))
    @JvmStatic fun logViewType(vararg args: Any?) = Timber.d(line("logViewType", args))
    @JvmStatic fun mark(vararg args: Any?) = Timber.d(line("mark", args))
    @JvmStatic fun printError(vararg args: Any?) = Timber.e(line("printError", args))
    @JvmStatic fun setScreenName(vararg args: Any?) = Timber.d(line("setScreenName", args))
    @JvmStatic fun setTag(vararg args: Any?) { Timber.tag(args.joinToString()) }
    @JvmStatic fun start(vararg args: Any?) = Timber.d(line("start", args))
    @JvmStatic fun tag(vararg args: Any?) { Timber.tag(args.joinToString()) }
    /**
     * trace and trackTrace log at verbose level, the same as beginTrace, endTrace and
     * leaveBreadcrumb.
     */
    @JvmStatic fun trace(vararg args: Any?) = Timber.v(line("trace", args))
    @JvmStatic fun trackClass(vararg args: Any?) = Timber.d(line("trackClass", args))
    @JvmStatic fun trackFailure(vararg args: Any?) = Timber.e(line("trackFailure", args))
    @JvmStatic fun trackPremiumState(vararg args: Any?) = Timber.d(line("trackPremiumState", args))
    @JvmStatic fun trackRequest(vararg args: Any?) = Timber.d(line("trackRequest", args))
    @JvmStatic fun trackScreen(vararg args: Any?) = Timber.d(line("trackScreen", args))
    @JvmStatic fun trackScreenName(vararg args: Any?) = Timber.d(line("trackScreenName", args))
    @JvmStatic fun trackTrace(vararg args: Any?) = Timber.v(line("trackTrace", args))
    /**
     * This is the only warning-level call, just as info is the only info-level one.
     */
    @JvmStatic fun warning(vararg args: Any?) = Timber.w(line("warning", args))
}
