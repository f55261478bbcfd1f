/*
 * Binds a wallpaper detail screen with a fab, a share button and previous and next buttons,
 * sending each click by its listener id to the fragment or to the view model. Setters for the
 * fragment, view model and loading flag store the value and set a dirty bit. executeBindings
 * clears the bits under a lock, wires the four listeners only on a full rebind and shows or hides
 * the previous and next buttons from the loading flag. Click handlers read the fragment and view
 * model at click time, so those only need to be set before a click, not before binding.
 */
package app.databinding

import com.landetor.wallpapers.generated.callback.OnClickListener
import com.landetor.wallpapers.generated.callback.OnClickListener.Listener
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.wallpaper.detail.WallpaperDetailViewModel
import app.wallpaper.detail.FavoriteToggleJob
import com.landetor.core.database.wallpapers.relations.WallpaperFullData
import com.landetor.wallpapers.R
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch

public class SingleWallpaperBinding : ImagePagerCommandsBinding, Listener {
    /**
     * Dirty bits are 0x1 for the fragment, 0x2 for the view model, 0x4 for the loading flag and
     * 0x8 for a full rebind. The starting value -1 sets all of them until invalidateAll in the
     * constructor resets the flags to 0x8.
     */
    private var mDirtyFlags: Long = -1

    private val mCallback4: View.OnClickListener?
    private val mCallback2: View.OnClickListener?
    private val mCallback3: View.OnClickListener?
    private val mCallback1: View.OnClickListener?

    public constructor(root: View) : this(
        root,
        ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds)
    )

    /**
     * Slots 6 and 5, the two progress bars located through sViewsWithIds, are passed first. Slot 0
     * is the root layout: its tag is cleared below, but it is not kept as a field.
     */
    private constructor(root: View, bindings: Array<Any?>) : super(
        null,
        root,
        bindings[6] as ProgressBar?,
        bindings[5] as ProgressBar?,
        bindings[2] as Button?,
        bindings[1] as FloatingActionButton?,
        bindings[3] as Button?,
        bindings[4] as Button?
    ) {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.shareButton.setTag(null)
        this.fab.setTag(null)
        this.previousButton.setTag(null)
        this.nextButton.setTag(null)
        this.setRootTag(root)
        // Listener ids are 1 for the fab, 2 for share, 3 for previous and 4 for next; they match
        // the wiring in executeBindings and the dispatch in _internalCallbackOnClick.
        this.mCallback4 = OnClickListener(this, 4)
        this.mCallback2 = OnClickListener(this, 2)
        this.mCallback3 = OnClickListener(this, 3)
        this.mCallback1 = OnClickListener(this, 1)
        this.invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x8.toLong()
        }
        this.requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this@SingleWallpaperBinding.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Unknown ids return false. A value of the wrong type makes the cast throw, while null is
     * stored as it is.
     */
    public override fun setVariable(variableId: Int, boundValue: Any?): Boolean {
        when (variableId) {
            8192013 -> {
                this.setFragment(boundValue as SingleWallpaperFragment?)
                return true
            }
            8192015 -> {
                this.setViewModel(boundValue as WallpaperDetailViewModel?)
                return true
            }
            8192005 -> {
                this.setIsLoading(boundValue as Boolean?)
                return true
            }
            else -> return false
        }
    }

    public override fun setFragment(fragment: SingleWallpaperFragment?) {
        this.fragment = fragment
        synchronized(this) {
            this@SingleWallpaperBinding.mDirtyFlags = this@SingleWallpaperBinding.mDirtyFlags or 0x1
        }
        this.notifyPropertyChanged(8192013)
        super.requestRebind()
    }

    public override fun setIsLoading(isLoading: Boolean?) {
        this.isLoading = isLoading
        synchronized(this) {
            this@SingleWallpaperBinding.mDirtyFlags = this@SingleWallpaperBinding.mDirtyFlags or 0x4
        }
        this.notifyPropertyChanged(8192005)
        super.requestRebind()
    }

    public override fun setViewModel(viewModel: WallpaperDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this@SingleWallpaperBinding.mDirtyFlags = this@SingleWallpaperBinding.mDirtyFlags or 0x2
        }
        this.notifyPropertyChanged(8192015)
        super.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Ids 1 and 2 do nothing while the fragment is null. Ids 3 and 4 take the same path: they
     * launch FavoriteToggleJob on the view model scope with the current selectedWallpaper, and the
     * non-null cast throws if that value is null or of another type.
     */
    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val fragmentOnFABClicked: SingleWallpaperFragment?
        val viewModelOnFavoritesClicked: WallpaperDetailViewModel?
        val viewModelSelectedWallpaperGetValue: WallpaperFullData
        when (sourceId) {
            1 -> {
                fragmentOnFABClicked = this.fragment
                fragmentOnFABClicked?.onFabClicked()
            }
            2 -> {
                fragmentOnFABClicked = this.fragment
                fragmentOnFABClicked?.onShareClicked()
            }
            3 -> {
                viewModelOnFavoritesClicked = this.viewModel
                if (viewModelOnFavoritesClicked != null) {
                    viewModelSelectedWallpaperGetValue =
                        viewModelOnFavoritesClicked.selectedWallpaper as WallpaperFullData
                    viewModelOnFavoritesClicked.viewModelScope.launch(
                        block = FavoriteToggleJob(viewModelSelectedWallpaperGetValue, viewModelOnFavoritesClicked, null)
                    )
                }
            }
            4 -> {
                viewModelOnFavoritesClicked = this.viewModel
                if (viewModelOnFavoritesClicked != null) {
                    viewModelSelectedWallpaperGetValue =
                        viewModelOnFavoritesClicked.selectedWallpaper as WallpaperFullData
                    viewModelOnFavoritesClicked.viewModelScope.launch(
                        block = FavoriteToggleJob(viewModelSelectedWallpaperGetValue, viewModelOnFavoritesClicked, null)
                    )
                }
            }
        }
    }

    /**
     * Worked case: setIsLoading(true) sets 0x4, so the 0xc test matches, the next button becomes
     * VISIBLE and the previous button GONE. A null flag unboxes to false and gives the opposite
     * result.
     */
    public override fun executeBindings() {
        val androidxDatabindingViewDataBindingSafeUnboxIsLoading: Boolean
        val viewGONEIsLoading: Int
        val viewISLOADINGIsLoadingGONEVIEWVISIBLE: Int
        var dirtyFlags: Long = 0
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // marks its bit for the following pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var isLoading: Boolean? = this.isLoading
        if ((dirtyFlags and 0xcL) != 0L) {
            androidxDatabindingViewDataBindingSafeUnboxIsLoading =
                ViewDataBinding.safeUnbox(isLoading)
            if ((dirtyFlags and 0xcL) != 0L) {
                dirtyFlags = if (androidxDatabindingViewDataBindingSafeUnboxIsLoading)
                    dirtyFlags or 0xa0L
                else
                    dirtyFlags or 0x50L
            }
            viewGONEIsLoading = if (androidxDatabindingViewDataBindingSafeUnboxIsLoading) View.VISIBLE else View.GONE
            viewISLOADINGIsLoadingGONEVIEWVISIBLE = if (androidxDatabindingViewDataBindingSafeUnboxIsLoading) View.GONE else View.VISIBLE
        } else {
            // These zero values are never applied, because the visibility step below runs under
            // the same 0xc test.
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = false
            viewGONEIsLoading = 0
            viewISLOADINGIsLoadingGONEVIEWVISIBLE = 0
        }
        // Only a full rebind wires the listeners. The listeners read the fields at click time, so
        // later setter calls need no rewiring.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.nextButton.setOnClickListener(this.mCallback4)
            this.previousButton.setOnClickListener(this.mCallback3)
            this.shareButton.setOnClickListener(this.mCallback2)
            this.fab.setOnClickListener(this.mCallback1)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            this.nextButton.setVisibility(viewGONEIsLoading)
            this.previousButton.setVisibility(viewISLOADINGIsLoadingGONEVIEWVISIBLE)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        /**
         * Adds slots 5 and 6 for the two progress bars, which mapBindings finds by view id.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.progress_bar_loading, 5)
            sViewsWithIds.put(R.id.progress_bar_main, 6)
        }
    }
}
