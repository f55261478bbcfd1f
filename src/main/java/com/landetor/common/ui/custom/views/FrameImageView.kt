/*
 * Draws two optional bitmaps stacked, background first and foreground on top, each scaled to fill
 * the whole view.
 */
package com.landetor.common.ui.custom.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class FrameImageView(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet, 0) {

    @JvmField
    var foregroundBitmap: Bitmap? = null

    @JvmField
    var backgroundBitmap: Bitmap? = null

    /**
     * Width and height are still zero when this initializer runs, so the rectangle stays empty
     * until onSizeChanged replaces it.
     */
    var destRect = Rect(0, 0, width, height)

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // A null bitmap is skipped, and the null source rect means the whole bitmap is scaled into
        // destRect.
        backgroundBitmap?.let { canvas.drawBitmap(it, null, destRect, null) }
        foregroundBitmap?.let { canvas.drawBitmap(it, null, destRect, null) }
        canvas.restore()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        destRect = Rect(0, 0, w, h)
    }
}
