/*
 * Holds a single process-wide mutable number string that stays null until some code assigns it.
 */
package com.landetor.animatedcallscreen.utils

class AnimatedCallScreenHelper {
    companion object {
        var lastDetectedNumber:String? = null
    }
}
