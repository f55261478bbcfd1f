/*
 * Declares a dialog ViewModel with no state or behaviour.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import androidx.lifecycle.ViewModel

class DialogCategoryUnlockedViewModel: ViewModel()
