package app.ringtones.search

// clears the category's lock state
suspend fun RingtoneViewModel.lockCategory(id: String) {
    // Writes false as the stored lock state for this id, and no event is posted.
    ringtonesRepository.updateCategoryLockState(id, false)
}
