/*
 * Tags wallpaper-list row kinds with a type and span; ERROR spans three.
 */
package com.landetor.wallpapers.ui.adapter

import androidx.annotation.Keep

@Keep
enum class WallpaperItemView(val type: Int, val span: Int) {
    WALLPAPER(0, 1),
    NATIVE_AD(1, 2),
    ERROR(2, 3);

    companion object
}
