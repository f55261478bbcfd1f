/*
 * Looks up a song's unlock category through the view model, saves the category and its lock type
 * on the fragment, and writes a lock flag into the shared boolean reference.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.classical_music.ui.viewmodel.HomeViewModelCM
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import kotlin.jvm.internal.Ref

// Проверка статуса разблокировки
internal suspend fun HomeFragmentCM.checkUnlockStatus(songItem: SongItem, isLocked: Ref.BooleanRef) {
    val viewModel = viewModel as HomeViewModelCM
    categoryForUnlock = viewModel.getCategoryForUnlock(songItem.categoryID)
    lockType = categoryForUnlock!!.lock_type
    val categoryLocked = viewModel.isCategoryLockedSimpleBool(songItem.categoryID)
    // True only for a non-premium user whose category check returns false and whose lock type is
    // not FREE, so a premium user always gets false.
    isLocked.element = !premiumUser
            && !categoryLocked
            && lockType != CategoryLockTypeEnum.FREE.value
}
