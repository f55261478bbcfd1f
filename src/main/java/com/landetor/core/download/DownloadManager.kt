/*
 * Downloads a file through a Volley request queue, stores it, and reports progress on
 * downloadSoundState. For audio, it also posts which set-as action completed on typeOfSetAs.
 * saveSound only stores audio. saveSoundToExternalStorage stores audio and then assigns it as the
 * ringtone, alarm, notification or contact ringtone. saveVideoToInternalStorage writes an .mp4
 * into app-private files. The entry points save fileName, setAsType, contactId and contactData in
 * fields, and the response callbacks read those fields later. So a second call made before the
 * first response arrives changes what the first callback uses. Each entry point posts
 * DownloadStared before it queues the request; its callback later posts DownloadFinished or
 * DownloadFailed.
 */
package com.landetor.core.download

import logging.AnalyticsLogger

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.ContactsContract
import android.provider.MediaStore

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.landetor.core.utils.webrequests.RingtoneCacheRequest

import com.landetor.common.ui.livedata.SingleLiveData

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class DownloadManager(val context: Context) {

    init {
        AnalyticsLogger.tag(DownloadManager::class.java.name)
    }
    /**
     * Chooses the MediaStore role flags and the assignment target in processDownloadedAudioFile.
     * Null falls through to TYPE_RINGTONE in returnTypeOfSetAs.
     */
    var setAsType: SetAsType? = null
    /**
     * Emits DownloadStared when a request is queued, then DownloadFinished or DownloadFailed from
     * the matching response or error callback.
     */
    val downloadSoundState = SingleLiveData<DownloadSoundState>()
    /**
     * Posted only on success: DOWNLOAD after saveSound, or the setAsType field after
     * saveSoundToExternalStorage. Nothing is posted here for video or for failures.
     */
    val typeOfSetAs = SingleLiveData<SetAsType?>()
    /**
     * Base name of the stored item. The file paths add .ogg or .mp4 to it. The MediaStore display
     * name adds the current time in milliseconds instead, so "bell" with a clock of 12345 becomes
     * "bell12345".
     */
    var fileName: String? = null
    /**
     * Written as RAW_CONTACT_ID into the contact update in setAsContactRingtone.
     */
    var contactId: String? = null
    /**
     * Queried with !! in setAsContactRingtone, so it must be set whenever setAsType is CONTACT;
     * otherwise the assignment throws.
     */
    var contactData: Uri? = null

    /**
     * Every pre-Q audio file goes under this subfolder, whatever the set-as type.
     */
    private val DIR_TYPE_RINGTONE = "/Ringtone"
    private val DIR_TYPE_SMS_NOTIF = "/SMSNOTIF"
    private val DIR_TYPE_ALARM = "/Alarm"
    private val DIR_TYPE_CONTACT_RINGTONE = "/RingtoneContact"

    /**
     * Stores audio without assigning it anywhere, through storedFileToDirectory. On success,
     * typeOfSetAs receives DOWNLOAD.
     */
    fun saveSound(reqQueue: RequestQueue, soundName: String, url: String) {
        fileName = soundName
        val request = RingtoneCacheRequest(
            url = url,
            listener = { response -> onSoundResponse(response!!) },
            errorListener = { error -> onSoundError(error) }
        )
        // Posted before the request is added, so the started state comes before the callback's
        // result.
        downloadSoundState.postValue(DownloadSoundState.DownloadStared)
        reqQueue.add(request)
    }
    private fun onSoundError(error: VolleyError) {
        downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
    }

    private fun onSoundResponse(response: Any) {
        val isSoundStored = storedFileToDirectory(response)
        if (isSoundStored) {
            downloadSoundState.postValue(DownloadSoundState.DownloadFinished)
            typeOfSetAs.postValue(SetAsType.DOWNLOAD)

        } else {
            downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
        }

    }

    /**
     * Saves the target and contact fields before queuing, because the response path reads them
     * from fields, not parameters. contactId and contactData default to null and are used only for
     * CONTACT.
     */
    fun saveSoundToExternalStorage(
        reqQueue: RequestQueue,
        url: String,
        soundName: String,
        typeSetAs: SetAsType,
        contactId: String? = null,
        contactData: Uri? = null
    ) {
        this.contactId = contactId
        this.contactData = contactData
        setAsType = typeSetAs
        fileName = soundName
        val request = RingtoneCacheRequest(
            url = url,
            listener = { response -> onExternalSoundResponse(response!!) },
            errorListener = { error -> onExternalSoundError(error) }
        )
        downloadSoundState.postValue(DownloadSoundState.DownloadStared)
        reqQueue.add(request)
    }

    fun saveVideoToInternalStorage(reqQueue: RequestQueue, url: String, videoName: String) {
        fileName = videoName
        val request = RingtoneCacheRequest(
            url = url,
            listener = { response -> onVideoResponse(response!!) },
            errorListener = { error -> onVideoError(error) }
        )
        downloadSoundState.postValue(DownloadSoundState.DownloadStared)
        reqQueue.add(request)
    }

    private fun onVideoResponse(response: Any) {
        val isVideoStored = processDownloadedVideoFile(response)
        if (isVideoStored) {
            downloadSoundState.postValue(DownloadSoundState.DownloadFinished)
        } else {
            downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
        }
    }

    /**
     * Posts the setAsType field as it stands when the response arrives, which may differ from the
     * value passed in if another call has run since.
     */
    private fun onExternalSoundResponse(response: Any) {
        val isSoundStored = processDownloadedAudioFile(response)
        if (isSoundStored) {
            downloadSoundState.postValue(DownloadSoundState.DownloadFinished)
            typeOfSetAs.postValue(setAsType)
        } else {
            downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
        }
    }


    
    private fun onVideoError(error: VolleyError) {
        downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
    }

    private fun onExternalSoundError(error: VolleyError) {
        downloadSoundState.postValue(DownloadSoundState.DownloadFailed)
    }
    
    private fun deleteFileFromExternalStorage() {
    }

    /**
     * Maps setAsType to a RingtoneManager type. ALARM and NOTIFICATION map directly; RINGTONE,
     * CONTACT, NONE, DOWNLOAD and null all give TYPE_RINGTONE.
     */
    fun returnTypeOfSetAs(): Int {
        return when (setAsType) {
            SetAsType.ALARM -> RingtoneManager.TYPE_ALARM
            SetAsType.NOTIFICATION -> RingtoneManager.TYPE_NOTIFICATION
            else -> RingtoneManager.TYPE_RINGTONE
        }
    }

    /**
     * Before Q, writes a file through saveFileToExternalStorageForVersionLowerThanQ and returns
     * true. From Q, inserts a pending audio row, writes the bytes through the row's file
     * descriptor, then clears IS_PENDING. Any exception, including a response that is not a
     * ByteArray, returns false.
     */
    private fun storedFileToDirectory(requestResponce: Any): Boolean {
        try {
            val response = requestResponce as ByteArray
            val bis = ByteArrayInputStream(response)

            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                saveFileToExternalStorageForVersionLowerThanQ(requestResponce, bis)
                return true
            } else {
                val contentValues = ContentValues()
                contentValues.put(
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    "$fileName${System.currentTimeMillis()}"
                )
                contentValues.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
                val resolver = context.contentResolver
                val collection =
                    MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

                // insert can return null; that counts as failure before anything is written.
                val inserted = resolver.insert(collection, contentValues)
                    ?: return false

                try {
                    // use closes the descriptor after the write, so the bytes are flushed into the
                    // inserted item before IS_PENDING is cleared.
                    resolver.openFileDescriptor(inserted, "w").use { fd ->
                        ParcelFileDescriptor.AutoCloseOutputStream(fd)
                            .write(bis.readBytes())
                    }
                } catch (e: Exception) {
                    e.message
                    AnalyticsLogger.debug()
                    return false
                }

                try {
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(inserted, contentValues, null, null)
                } catch (e: Exception) {
                    e.message
                    AnalyticsLogger.debug()
                    return false
                }
                return true
            }
        } catch (e: Exception) {
            e.message
            AnalyticsLogger.debug()
            return false
        }
    }
    /**
     * openFileOutput with MODE_PRIVATE writes "<fileName>.mp4" into app-private storage and
     * replaces any file of that name. Any exception, including a cast failure, returns false.
     */
    private fun processDownloadedVideoFile(responce: Any): Boolean {
        return try {
            var directory = context.filesDir.absolutePath
            directory += File.separator + "temp_video_folder"
            File(directory).also { it.mkdirs() }
            context.openFileOutput("$fileName.mp4", Context.MODE_PRIVATE).use { outputStream ->
                outputStream.write(responce as ByteArray)
            }
            true
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * Builds <external storage>/<packageName>/Ringtone, creating the folders, and copies
     * inputStream into "<fileName>.ogg" there. Returns that File. Exceptions are not caught here;
     * they reach the caller's catch.
     */
    private fun saveFileToExternalStorageForVersionLowerThanQ(
        requestResponce: Any,
        inputStream: InputStream
    ): File {

        val data = requestResponce as ByteArray

        val dirLocation = DIR_TYPE_RINGTONE

        val filesPath =
            Environment.getExternalStorageDirectory().absolutePath + "/${context.packageName}" + dirLocation

        val dir = File(filesPath)
        // mkdirs returns false when the folder already exists, so its result is not checked.
        // FileOutputStream throws if the folder is still missing.
        dir.mkdirs()

        val file = File(dir, "$fileName.ogg")
        val os: OutputStream = FileOutputStream(file)
        try {
        // 1048576 bytes is 1 MiB per read.
        val buffer = ByteArray(1048576) // or other buffer size
        var read: Int

        // read returns -1 at the end of the stream. Each write copies only the count just read, so
        // a 2.5 MiB response is written as 1 MiB, 1 MiB and 0.5 MiB.
        while (inputStream.read(buffer).also { read = it } != -1) {
            os.write(buffer, 0, read)
        }

        os.flush()
        } finally {
            os.close()
        }

        return file
    }

    /**
     * First deletes any MediaStore row whose DATA equals the file path, so the path is not listed
     * twice. Then inserts a row flagged only as an alarm and makes its URI the default alarm. If
     * no content URI exists for the path, nothing is inserted and newUri is null.
     */
    private fun setAsAlarmForLowerVersionThanQ(sFile: File) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.TITLE, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
        values.put(MediaStore.Audio.AudioColumns.ARTIST, "")
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false)
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false)
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true)
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false)

        val uri =
            MediaStore.Audio.Media.getContentUriForPath(
                sFile.absolutePath
            )

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q && uri != null) {
            context.contentResolver
                .delete(
                    uri,
                    MediaStore.MediaColumns.DATA + "=?",
                    arrayOf(sFile.absolutePath)
                )
        }

        val newUri = if(uri != null)
            context.contentResolver.insert(
                uri,
                values
            ) else null

        RingtoneManager.setActualDefaultRingtoneUri(
            context,
            RingtoneManager.TYPE_ALARM, newUri
        )
    }

    /**
     * Stores the bytes and assigns them according to setAsType. Before Q, the assignment runs in
     * the asynchronous scan callback after this method has already returned true, so assignment
     * errors are not reported. From Q, assignment happens inline, and any failure returns false.
     */
    fun processDownloadedAudioFile(requestResponce: Any): Boolean {
        try {
            val response = requestResponce as ByteArray
            val bis = ByteArrayInputStream(response)

            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                val file = saveFileToExternalStorageForVersionLowerThanQ(requestResponce, bis)

                val paths: Array<String> = arrayOf<String>(file.absolutePath)

                // Indexes the new file so it gets a content URI. The callback receives null when
                // the scan fails, and then no assignment is made.
                MediaScannerConnection.scanFile(
                    context, paths, null
                ) { path, uri ->

                    if (uri != null) {
                        // Exceptions from any assignment branch are caught and dropped here.
                        try {
                            when (setAsType) {
                                SetAsType.RINGTONE ->
                                    RingtoneManager.setActualDefaultRingtoneUri(
                                        context,
                                        returnTypeOfSetAs(),
                                        uri
                                    )
                                // ALARM passes the file rather than the scanned URI and inserts
                                // its own alarm row.
                                SetAsType.ALARM ->
                                    setAsAlarmForLowerVersionThanQ(file)
                                SetAsType.CONTACT ->
                                    setAsContactRingtone(uri)
                                else ->
                                    RingtoneManager.setActualDefaultRingtoneUri(
                                        context,
                                        returnTypeOfSetAs(),
                                        uri
                                    )
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                return true
            } else {
                val contentValues = ContentValues()
                contentValues.put(
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    "$fileName${System.currentTimeMillis()}"
                )
                contentValues.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
                // Sets the role flag so the item is listed among ringtones, alarms or
                // notifications. CONTACT is flagged as a ringtone. NONE, DOWNLOAD and null set no
                // flag.
                when (setAsType) {
                    SetAsType.RINGTONE -> {
                        AnalyticsLogger.debug()
                        contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                    }
                    SetAsType.ALARM -> {
                        AnalyticsLogger.debug()
                        contentValues.put(MediaStore.Audio.Media.IS_ALARM, true)
                    }
                    SetAsType.CONTACT -> contentValues.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                    SetAsType.NOTIFICATION -> {
                        AnalyticsLogger.debug()
                        contentValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                    }
                    else -> {}
                }
                contentValues.put(MediaStore.Audio.Media.IS_PENDING, 1)

                val resolver = context.contentResolver
                val collection =
                    MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

                // A null insert result logs and returns false before any write.
                val inserted = resolver.insert(collection, contentValues)
                    ?: run {
                        AnalyticsLogger.debug()
                        return false
                    }
                try {
                    resolver.openFileDescriptor(inserted, "w").use { fd ->
                        ParcelFileDescriptor.AutoCloseOutputStream(fd)
                            .write(bis.readBytes())
                    }
                } catch (e: Exception) {
                    e.message
                    AnalyticsLogger.debug()
                    return false
                }

                try {
                    contentValues.clear()
                    contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0)
                    resolver.update(inserted, contentValues, null, null)
                    // Assignment runs only after IS_PENDING is cleared, so the settings or the
                    // contact get a URI to a visible item. CONTACT goes to setAsContactRingtone;
                    // every other type goes to the default slot chosen by returnTypeOfSetAs.
                    if (setAsType == SetAsType.CONTACT) setAsContactRingtone(inserted)
                    else RingtoneManager.setActualDefaultRingtoneUri(
                        context,
                        returnTypeOfSetAs(),
                        inserted
                    )
                } catch (e: Exception) {
                    e.message
                    AnalyticsLogger.debug()
                    return false
                }
            }
            return true
        } catch (e: Exception) {
            e.message
            AnalyticsLogger.debug()
            return false
        }
    }

    /**
     * Looks up the contact's _ID from contactData and writes itemUri into that contact's
     * CUSTOM_RINGTONE. If the cursor is null or empty, nothing is updated. A null contactData
     * throws, and the caller's catch handles it.
     */
    private fun setAsContactRingtone(itemUri: Uri) {
        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
        )
        val cursor = context.contentResolver.query(
            contactData!!,
            projection,
            null,
            null,
            null
        )
        try {
        if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(
                cursor.getColumnIndexOrThrow(
                    ContactsContract.Contacts.DISPLAY_NAME
                )
            )
            val id = cursor.getString(
                cursor.getColumnIndexOrThrow(
                    ContactsContract.Contacts._ID
                )
            )
            // The target URI is built from the queried _ID; contactId only goes into the values as
            // RAW_CONTACT_ID.
            val uri = Uri.withAppendedPath(
                ContactsContract.Contacts.CONTENT_URI,
                id
            )
            val values = ContentValues()
            values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId)
            values.put(
                ContactsContract.Contacts.CUSTOM_RINGTONE,
                itemUri.toString()
            )
            context.contentResolver.update(uri, values, null, null)
            cursor.close()
        }
        } finally {
            cursor?.close()
        }
    }
}
