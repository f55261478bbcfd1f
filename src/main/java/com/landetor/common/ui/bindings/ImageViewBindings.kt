package com.landetor.common.ui.bindings

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

/**
 * Loads [url] into [view] with Picasso, showing [placeholder] meanwhile and [error] when the load
 * fails. With [blurRadius] the image is shrunk by [blurSampling] (default 1) and blurred.
 * A null or empty url shows the placeholder only.
 */
@BindingAdapter(value = ["imageUrl", "placeholder", "errorImage", "blurRadius", "blurSampling"], requireAll = false)
fun setImageUrl(view: ImageView, url: String?, placeholder: Int?, error: Int?, blurRadius: Int?, blurSampling: Int?) {
    if (url.isNullOrEmpty()) {
        // A pending load of the view's earlier url must not land in it. Without a Picasso instance
        // (its provider not created) no load can be pending.
        try {
            Picasso.get().cancelRequest(view)
        } catch (e: IllegalStateException) {
        }
        if (placeholder != null) view.setImageResource(placeholder)
        return
    }
    var request = Picasso.get().load(url)
    if (placeholder != null) request = request.placeholder(placeholder)
    if (error != null) request = request.error(error)
    if (blurRadius != null) request = request.transform(BlurTransformation(blurRadius, blurSampling ?: 1))
    request.into(view)
}

/** [setImageUrl] without an error image. */
@BindingAdapter(value = ["loadImage", "placeholder", "blurRadius", "blurSampling"], requireAll = false)
fun loadImage(view: ImageView, url: String?, placeholder: Int?, blurRadius: Int?, blurSampling: Int?) =
    setImageUrl(view, url, placeholder, null, blurRadius, blurSampling)

/** Shows the drawable resource called [name]; an unknown name clears the image. */
@BindingAdapter("drawableName")
fun setDrawableByName(name: String?, view: ImageView) {
    val context = view.context
    val id = if (name.isNullOrEmpty()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)
    if (id != 0) view.setImageResource(id) else view.setImageDrawable(null)
}

/** Scales the bitmap down by [sampling] and applies a box blur of [radius] pixels. */
private class BlurTransformation(private val radius: Int, private val sampling: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val width = maxOf(1, source.width / maxOf(1, sampling))
        val height = maxOf(1, source.height / maxOf(1, sampling))
        val scaled = Bitmap.createScaledBitmap(source, width, height, true)
        if (scaled != source) source.recycle()
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, true)
        boxBlur(pixels, width, height, false)
        val result = scaled.copy(Bitmap.Config.ARGB_8888, true)
        if (result != scaled) scaled.recycle()
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** One pass of a box blur along rows (or columns), averaging each channel. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = maxOf(0, i - radius)
                val to = minOf(length - 1, i + radius)
                for (k in from..to) {
                    val c = line[k]
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                pixels[if (horizontal) l * width + i else i * width + l] =
                    ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    override fun key(): String = "blur($radius,$sampling)"
}
