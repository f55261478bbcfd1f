package com.landetor.classical_music.ui.fragment

import androidx.annotation.Keep

@Keep
enum class FragmentType(val type: Int, val span: Int) {
    /**
     * Type codes must stay unique, since valueOf returns the first match.
     */
    SONGS_LIST(0, 1),
    FAVORITES_LIST(1, 2),
    FULLSCREEN_PLAYER(2, 2);

    companion object {
        // Null when no entry has the given type.
        fun valueOf(type: Int): FragmentType? = values().firstOrNull { it.type == type }
    }
}
