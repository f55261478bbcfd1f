/*
 * Declares PlayerFragment as an empty class with no members or behavior.
 */
package com.landetor.classical_music.ui.fragment

class PlayerFragment
