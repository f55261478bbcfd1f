package com.landetor.classical_music.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.ui.model.classicalmusic.data.SongItem


class ClassicalMusicCommunicationModel : ViewModel() {

    companion object {
        /**
         * Shared by every instance through the companion, and unset until a list is posted.
         */
        var _itemsListForPlay: MutableLiveData<MutableList<SongItem>> = MutableLiveData()
        var itemsListForPlay: LiveData<MutableList<SongItem>> = _itemsListForPlay
    }
}
