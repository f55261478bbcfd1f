package app.wallpaper.detail

/** Unlocks [categoryId] for good after a watched rewarded video (see [LockCategoryJob]). */
suspend fun WallpaperDetailViewModel.UnlockCategoryCoroutine(categoryId: String) = LockCategoryJob(this, categoryId).execute()
