/*
 * Value holder pairing a photo's name string with its Bitmap.
 */
package com.landetor.core.storage

import android.graphics.Bitmap

data class StoragePhoto(
	val name: String,
	val bmp: Bitmap
)
