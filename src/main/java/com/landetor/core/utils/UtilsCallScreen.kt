package com.landetor.core.utils

import android.content.Context
import com.landetor.core.ui.model.callscreen.CallScreenItem
import com.landetor.core.utils.webrequests.ConstantsCallScreen
import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream

/**
 * Where a call screen's downloaded assets live on the device and how they get there: each call
 * screen has its own folder (filesDir/callscreens/<id>) holding the files named in
 * ConstantsCallScreen, which the incoming-call screen plays offline.
 */
object UtilsCallScreen {

    /** The five files of one call screen, each downloaded by its own request. */
    enum class CallScreenRequestType {
        VIDEO,
        MASK_ICON,
        FRAME_ICON,
        DECLINE_ICON,
        ACCEPT_ICON
    }

    private const val CALL_SCREENS_FOLDER = "callscreens"

    fun returnCallScreenLocalFolderPath(context: Context, callScreenId: String): String =
        File(File(context.filesDir, CALL_SCREENS_FOLDER), callScreenId).absolutePath

    /** The catalogue URL of the file a request of this type downloads. */
    fun returnRequestUrl(type: CallScreenRequestType, callScreenItem: CallScreenItem): String =
        when (type) {
            CallScreenRequestType.VIDEO -> callScreenItem.video_url
            CallScreenRequestType.MASK_ICON -> callScreenItem.frame_mask_url
            CallScreenRequestType.FRAME_ICON -> callScreenItem.frame_icon_url
            CallScreenRequestType.DECLINE_ICON -> callScreenItem.decline_icon_url
            CallScreenRequestType.ACCEPT_ICON -> callScreenItem.accept_icon_url
        }

    /** The local file name a request of this type is stored under, inside the call screen's folder. */
    fun returnLocalFolderNameForFile(type: CallScreenRequestType): String =
        when (type) {
            CallScreenRequestType.VIDEO -> ConstantsCallScreen.backgroundVideoName
            CallScreenRequestType.MASK_ICON -> ConstantsCallScreen.frameMaskIconName
            CallScreenRequestType.FRAME_ICON -> ConstantsCallScreen.frameIconName
            CallScreenRequestType.DECLINE_ICON -> ConstantsCallScreen.declineCallIconName
            CallScreenRequestType.ACCEPT_ICON -> ConstantsCallScreen.acceptCallIconName
        }

    /** Writes the stream to <call screen folder>/<fileName>; true once the file is complete. */
    fun storeFileToLocalFolder(ctx: Context, callScreenId: String, input: InputStream, fileName: String): Boolean {
        val folder = File(returnCallScreenLocalFolderPath(ctx, callScreenId))
        if (!folder.isDirectory && !folder.mkdirs()) return false
        val target = File(folder, fileName)
        val part = File(folder, "$fileName.part")
        input.use { source -> part.outputStream().use { source.copyTo(it) } }
        return part.renameTo(target) || (target.delete() && part.renameTo(target))
    }

    /**
     * Unpacks a zip of a call screen's files into its folder (entries keep their names, folders in
     * the archive are flattened); true when at least one file was stored.
     */
    fun unPackCallScreenData(ctx: Context, callScreenId: String, input: InputStream): Boolean {
        var stored = 0
        ZipInputStream(input).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                if (!entry.isDirectory) {
                    val name = File(entry.name).name
                    if (name.isNotEmpty() && storeFileToLocalFolder(ctx, callScreenId, NonClosingStream(zip), name)) stored++
                }
                entry = zip.nextEntry
            }
        }
        return stored > 0
    }

    /** Lets storeFileToLocalFolder close its stream without closing the zip around it. */
    private class NonClosingStream(private val zip: ZipInputStream) : java.io.FilterInputStream(zip) {
        override fun close() = zip.closeEntry()
    }
}
