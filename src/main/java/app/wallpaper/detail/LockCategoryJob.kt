/*
 * Clears the lock state (sets it to false) for one category id through the detail view model's
 * repository.
 */
package app.wallpaper.detail

class LockCategoryJob(
    private val viewModel: WallpaperDetailViewModel,
    private val categoryId: String
) {
    suspend fun execute() {
        viewModel.wallpapersRepository.updateCategoryLockState(categoryId, false)
    }
}
