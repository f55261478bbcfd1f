package com.landetor.classical_music

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * The device's media store for the set-as tests: inserted audio entries get an id and a file the
 * app writes the sound into; the sound's type is audio/mpeg.
 */
class TestMediaStore : ContentProvider() {
    private var next = 0L
    private val dir by lazy { File(context!!.cacheDir, "media").apply { mkdirs() } }

    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, ++next)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(dir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 1
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri) = "audio/mpeg"
}
