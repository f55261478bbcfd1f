/*
 * Binds the favorites screen: a title text plus two included child bindings, a favorites list and
 * an empty-state view, both fed the current FavoritesViewState from the view model's state
 * LiveData. Setters and change callbacks only OR a bit into dirtyFlags under a lock and request a
 * rebind. executeBindings later reads and clears those bits and pushes values to the views. The
 * bits are 1 for a state LiveData change, 2 for the empty child, 4 for the list child, 8 for a new
 * view model and 16 for a full refresh, and both children are invalidated, run and given the
 * lifecycle owner along with this binding.
 */
package app.binding

import com.landetor.classes.R
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.landetor.common.ui.viewstate.FavoritesViewState
import app.ringtones.search.RingtonePlayerViewModel

class FavoriteListBinding private constructor(
    rootView: View,
    bindings: Array<Any?>
) : FavoriteListBindingBase(null, rootView, bindings[2] as CardBinding, bindings[3] as ButtonBinding, bindings[4] as View) {
    /**
     * Starts at -1, with every bit set; init then calls invalidateAll, which replaces it with
     * exactly 16.
     */
    var dirtyFlags: Long = -1
    val emptyText: AppCompatTextView

    /**
     * mapBindings fills five slots: 0 the root layout, 1 the title text, 2 and 3 the included list
     * and empty layouts as set up in sIncludes, and 4 the view with id view.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, sIncludes, sViewsWithIds))

    init {
        setContainedBinding(this.favoritesList)
        setContainedBinding(this.favoriteEmpty)
        (bindings[0] as ConstraintLayout).setTag(null)
        emptyText = bindings[1] as AppCompatTextView
        this.emptyText.setTag(null)
        setRootTag(rootView)
        invalidateAll()
    }

    /**
     * indexLuser is the slot the observed object was registered under; slot 0 is the state
     * LiveData registered in executeBindings. Only fieldId 0 marks anything dirty, and any other
     * index or field returns false and triggers nothing.
     */
    public override fun onFieldChange(indexLuser: Int, objectLuser: Any?, fieldId: Int): Boolean {
        when (indexLuser) {
            0 ->
                return onChangeItemStateHolder(objectLuser as LiveData<*>?, fieldId)
            1 ->
                return onChangeFavoriteEmpty(objectLuser as ButtonBinding?, fieldId)
            2 ->
                return onChangeFavoritesList(objectLuser as CardBinding?, fieldId)
        }
        return false
    }

    override fun setViewModel(
        item: RingtonePlayerViewModel?
    ) {
        this.viewModel = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        this.notifyPropertyChanged(8257545)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.viewModel
        var itemStateHolderGetValue: FavoritesViewState? = null

        // Mask 25 is bits 16, 8 and 1: a full refresh, a new view model or a new state value. For
        // example, setViewModel leaves bit 8, and 8 and 25 is 8, so the state is re-read, but the
        // title (bit 16 only) is not set again.
        if ((dirtyFlags and 25) != 0L) {
            val itemStateHolder = item?.state
            // Observes the current view model's state LiveData in slot 0, so its updates come back
            // through onFieldChange as bit 1.
            updateLiveDataRegistration(0, itemStateHolder)
            if (itemStateHolder != null) {
                itemStateHolderGetValue = itemStateHolder.value as FavoritesViewState?
            }
        }
        if ((dirtyFlags and 25) != 0L) {
            // A null view model or a null state value reaches both children as null.
            this.favoritesList.setViewState(itemStateHolderGetValue)
            this.favoriteEmpty.setViewState(itemStateHolderGetValue)
        }
        if ((dirtyFlags and 16) != 0L) {
            this.emptyText.setText(R.string.favorites_screen_title)
        }
        // Children are run on every pass; each applies only its own pending bits.
        ViewDataBinding.executeBindingsOn(this.favoritesList)
        ViewDataBinding.executeBindingsOn(this.favoriteEmpty)
    }

    override fun setLifecycleOwner(
        lifecycleOwner: LifecycleOwner?
    ) {
        super.setLifecycleOwner(lifecycleOwner)
        this.favoritesList.setLifecycleOwner(lifecycleOwner)
        this.favoriteEmpty.setLifecycleOwner(lifecycleOwner)
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 16 lies inside both masks, so the next pass redoes
            // everything.
            dirtyFlags = 16
        }
        this.favoritesList.invalidateAll()
        this.favoriteEmpty.invalidateAll()
        requestRebind()
    }

    /**
     * True while this binding or either child still has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.favoritesList.hasPendingBindings()) {
            return true
        }
        if (this.favoriteEmpty.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only this id is accepted; any other id returns false and changes nothing.
        if (8257545 == variableId) {
            setViewModel(variable as RingtonePlayerViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    private fun onChangeItemStateHolder(
        ItemStateHolder: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeFavoriteEmpty(
        FavoriteEmpty: ButtonBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeFavoritesList(
        FavoritesList: CardBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    companion object {
        /**
         * Five slots, matching the count passed to mapBindings.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(5)

        @JvmField
        val sViewsWithIds = SparseIntArray()


        init {
            // Under slot 0, the root, the two named layouts fill slots 2 and 3.
            sIncludes.setIncludes(
                0,
                arrayOf("view_favorites_list", "view_favorite_list_empty"),
                intArrayOf(2, 3),
                intArrayOf(com.landetor.ringtones.R.layout.view_favorites_list, com.landetor.ringtones.R.layout.view_favorite_list_empty)
            )
            sViewsWithIds.put(com.landetor.ringtones.R.id.view, 4)
        }


    }
}
