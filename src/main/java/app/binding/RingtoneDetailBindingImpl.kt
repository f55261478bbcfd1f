/*
 * Binds a ringtone detail screen from three variables: the favorite flag, the ringtone data and a
 * RingtoneViewModel. It passes the ringtone and view model to the included content binding. Each
 * setter ORs its bit into mDirtyFlags (0x4 favorite, 0x8 ringtone, 0x10 view model) and requests a
 * rebind. executeBindings takes those bits, updates only the affected views and then runs both
 * included bindings. Bit 0x20 means a full rebind. Clicks on the two buttons come back through
 * _internalCallbackOnClick with source ids 1 and 2, which launch work on the view model's
 * coroutine scope.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.landetor.ringtones.R
import com.landetor.common.ui.bindings.loadImage
import app.ringtones.search.RingtoneViewModel
import app.ringtones.search.toggleRingtoneFavorite
import com.landetor.ringtones.generated.callback.OnClickListener
import com.landetor.ringtones.generated.callback.OnClickListener.Listener
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import androidx.databinding.adapters.TextViewBindingAdapter

class RingtoneDetailBindingImpl : RingtoneDetailBinding, Listener {
    
    /**
     * Created once in init and attached on a full rebind. Each listener forwards to
     * _internalCallbackOnClick with its own source id.
     */
    val onPlayClick: View.OnClickListener
    val onSetAsClick: View.OnClickListener
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces that value with
     * 0x20.
     */
    var mDirtyFlags: Long = -1

    /**
     * Finds the 14 slots in the inflated view tree, then casts them into the base-class fields.
     */
    constructor(view: View) : this(view, mapBindings(view))

    /**
     * Slots 7 and 8 hold the included bindings built through sIncludes. A slot holding a type
     * other than the one expected fails its cast with ClassCastException.
     */
    private constructor(view: View, ob: Array<Any?>) : super(
        null, view,
        ob[7] as FabBinding, ob[8] as RingtoneItemBinding, ob[13] as androidx.constraintlayout.widget.ConstraintLayout,
        ob[1] as ImageView, ob[5] as androidx.constraintlayout.widget.ConstraintLayout,
        ob[12] as TextView, ob[4] as TextView, ob[6] as ScrollView,
        ob[0] as androidx.constraintlayout.widget.ConstraintLayout,
        ob[2] as Button, ob[3] as Button
    )

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The view in slot 5 hosts the include whose binding lands in slot 7, and the view in
            // slot 6 hosts the one in slot 8.
            sIncludes = ViewDataBinding.IncludedLayouts(14).apply {
                setIncludes(5, arrayOf("view_single_ringtone_player"), intArrayOf(7), intArrayOf(com.landetor.ringtones.R.layout.view_single_ringtone_player))
                setIncludes(6, arrayOf("view_single_ringtone_set_as_options"), intArrayOf(8), intArrayOf(com.landetor.ringtones.R.layout.view_single_ringtone_set_as_options))
            }

            // Views with ids but no binding expressions, placed in slots 9 to 13.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.lay_header, 9)
                put(R.id.cover_image, 10)
                put(R.id.favorite_layout, 11)
                put(R.id.artist_text, 12)
                put(R.id.lay_content, 13)
            }

        }

        private fun mapBindings(view: View): Array<Any?> =
            ViewDataBinding.mapBindings(null, view, 14, sIncludes, sViewsWithIds)

    }

    /**
     * The included bindings are linked as children before anything binds. The views' tags are
     * cleared because mapBindings used them to locate the slots.
     */
    init {
        setContainedBinding(headerBinding)
        setContainedBinding(contentBinding)
        coverImage.tag = null
        this.favoriteLayout.tag = null
        this.artistText.tag = null
        this.scrollView.tag = null
        this.actionsLayout.tag = null
        this.playButton.tag = null
        this.setButton.tag = null
        setRootTag(root)

        // Source ids 2 and 1 are what _internalCallbackOnClick switches on. The listeners are
        // assigned before invalidateAll, so a full bind finds them set.
        onSetAsClick = OnClickListener(this, 2)
        onPlayClick = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * 0x20 replaces the other bits because every check in executeBindings includes it. The
     * included bindings are invalidated separately since they keep their own bits.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        headerBinding.invalidateAll()
        contentBinding.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        if (contentBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
        contentBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returning true asks the base class for a rebind. Any other fieldId or localFieldId leads to
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // 0 is the content binding, 1 the header binding
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1
                    }
                    return true
                }
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2
                    }
                    return true
                }
            }
            else -> return false
        }
        return false
    }

    /**
     * Each known id routes to its typed setter. An unknown id returns false to show the variable
     * is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            8257540 -> setIsFavorite(variable as Boolean?)
            8257542 -> setRingtone(variable as RingtoneFullData?)
            8257545 -> setViewState(variable as RingtoneViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * A null value is stored as null, and executeBindings unboxes it to false.
     */
    override fun setIsFavorite(isFavorite: Boolean?) {
        this.isFavorite = isFavorite
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(8257540)
        super.requestRebind()
    }

    override fun setRingtone(ringtone: RingtoneFullData?) {
        this.ringtone = ringtone
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(8257542)
        super.requestRebind()
    }

    /**
     * Bit 0x10 only reaches the content binding's player state. The button visibilities and image
     * stay as they are.
     */
    override fun setViewState(viewState: RingtoneViewModel?) {
        this.viewState = viewState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(8257545)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Clearing under the lock lets changes made during this pass queue another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val isFavorite = this.isFavorite
        val ringtone = this.ringtone
        val viewState = this.viewState
        var javaLangBooleanIsFavoriteViewStateVideoAv = 0
        var playButtonVisibility = 0
        var videoAdd: String? = null
        var ringtoneName: String? = null
        // 0x28 means the ringtone changed or a full rebind. A ringtone without an entity leaves
        // the name and image URL null, and those nulls are passed to loadImage and the text.
        if (dirtyFlags and 0x28L != 0L) {
            val ringtoneEntity: Ringtone? = ringtone?.ringtone
            if (ringtoneEntity != null) {
                ringtoneName = ringtoneEntity.name
                videoAdd = ringtoneEntity.image_url
            }
        }
        if (dirtyFlags and 0x24L != 0L) {
            // safeUnbox turns null into false. Example: true gives setButton VISIBLE (0) and
            // playButton GONE, while false or null gives the reverse.
            val isFavorite1 = ViewDataBinding.safeUnbox(isFavorite)
            if (dirtyFlags and 0x24L != 0L) {
                if (isFavorite1) {
                    dirtyFlags = dirtyFlags or 0x280L
                } else {
                    dirtyFlags = dirtyFlags or 0x140L
                }
            }
            javaLangBooleanIsFavoriteViewStateVideoAv = if (isFavorite1) 0 else View.GONE
            playButtonVisibility = if (isFavorite1) View.GONE else 0
        }
        // Only the content binding receives the view model. The header binding gets no variables
        // here and just runs its own pending bindings.
        if (dirtyFlags and 0x30L != 0L) {
            contentBinding.setPlayerState(viewState)
        }
        if (dirtyFlags and 0x28L != 0L) {
            contentBinding.setRingtone(ringtone)
            loadImage(coverImage, videoAdd, R.drawable.category_ringtones_placeholder, null, null)
            TextViewBindingAdapter.setText(artistText, ringtoneName)
        }
        // The listeners are attached only on a full rebind, since they never change.
        if (dirtyFlags and 0x20L != 0L) {
            playButton.setOnClickListener(onPlayClick)
            setButton.setOnClickListener(onSetAsClick)
        }
        if (dirtyFlags and 0x24L != 0L) {
            playButton.visibility = playButtonVisibility
            setButton.visibility = javaLangBooleanIsFavoriteViewStateVideoAv
        }
        ViewDataBinding.executeBindingsOn(headerBinding)
        ViewDataBinding.executeBindingsOn(contentBinding)
    }

    /**
     * sourceId 2 comes from onSetAsClick and 1 from onPlayClick. Nothing happens while no view
     * model is set. The ringtone is read at click time and captured before launch, so a later
     * setRingtone call does not change what the coroutine receives.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        // Both buttons launch the same coroutine on the view model's scope
        when (sourceId) {
            2 -> {
                val viewModel = viewState
                val ring = ringtone
                if (viewModel != null) {
                    viewModel.viewModelScope.launch { viewModel.toggleRingtoneFavorite(ring!!) }
                }
            }
            1 -> {
                val viewModel1 = viewState
                val ring1 = ringtone
                if (viewModel1 != null) {
                    viewModel1.viewModelScope.launch { viewModel1.toggleRingtoneFavorite(ring1!!) }
                }
            }
        }
    }

}
