package com.landetor.classical_music.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ClassicalMusicCommunicationModel : ViewModel() {

    companion object {
        /**
         * Shared by every instance through the companion, and null until a list is posted.
         */
        var _itemsListForPlay: MutableLiveData<Any?> = MutableLiveData(null)
        var itemsListForPlay: LiveData<Any?> = _itemsListForPlay
    }
}
