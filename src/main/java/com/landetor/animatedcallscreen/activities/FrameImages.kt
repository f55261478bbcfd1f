package com.landetor.animatedcallscreen.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import com.landetor.common.ui.custom.views.FrameImageView

/**
 * Shows the caller's photo (or the default avatar when there is none) cut to the call screen's
 * mask as the background of the framed image, with the call screen's frame drawn over it.
 */
fun FrameImageView.setFrameImages(contactPhoto: Bitmap?, defaultAvatar: Bitmap, frame: Bitmap?, mask: Bitmap?) {
    val photo = contactPhoto ?: defaultAvatar
    backgroundBitmap = if (mask == null) photo else maskBitmap(photo, mask)
    foregroundBitmap = frame
    invalidate()
}

private fun maskBitmap(photo: Bitmap, mask: Bitmap): Bitmap {
    val result = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    val bounds = Rect(0, 0, mask.width, mask.height)
    canvas.drawBitmap(mask, null, bounds, null)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(photo, null, bounds, paint)
    return result
}
