/*
 * Plain ViewModel with no state or behaviour of its own.
 */
package com.landetor.classical_music.ui.viewmodel

import androidx.lifecycle.ViewModel

class DialogCategoryUnlockedViewModel : ViewModel()
