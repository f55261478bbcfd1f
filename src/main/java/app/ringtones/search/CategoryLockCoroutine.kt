package app.ringtones.search

import kotlinx.coroutines.CoroutineScope

// Coroutine body that clears the lock state of the given category
fun CategoryLockCoroutine(
    owner: CategoryViewModel,
    categoryId: String
): suspend CoroutineScope.() -> Unit = {
    owner.ringtonesRepository.updateCategoryLockState(categoryId, false)
}
