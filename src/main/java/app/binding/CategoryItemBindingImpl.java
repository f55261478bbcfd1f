/*
 * Binds one category row. The thumbnail and name text come from the CategoryFullData. The action
 * button is hidden for premium users through the handler's isUserPremium LiveData, and row clicks
 * go to the handler's onCategoryClicked. Setters and the LiveData callback OR bits into
 * dirtyFlags, and executeBindings applies only the groups whose bits are set. The constructor maps
 * the views and calls invalidateAll, so the first pass fills every view.
 */
package app.binding;
import com.landetor.ringtones.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.landetor.core.database.ringtones.entity.Category;
import com.landetor.core.database.ringtones.entity.CategoryName;
import com.landetor.core.database.ringtones.relations.CategoryFullData;

import com.landetor.ringtones.generated.callback.OnClickListener;
import listeners.CategoryClickHandler;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryItemBindingImpl extends CategoryItemBinding implements OnClickListener.Listener {
    /**
     * Four views found by id go into slots 4 to 7 of the mapped array; slots 0 to 3 hold the
     * tagged views.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 is isUserPremium, 2 category, 4 clickHandler, 8 full rebind.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.arrowRight, 4);
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.category_name_text, 5);
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.cardView, 6);
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.guideline3, 7);
    }

    public CategoryItemBindingImpl(View view) {
        // Eight slots: the root container at 0, the button at 1, the subtitle at 2, the thumbnail
        // at 3, and the id-mapped views at 4 to 7.
        this(view, mapBindings(null, view, 8, null, VIEW_ID_MAP));
    }

    private CategoryItemBindingImpl(View view, Object[] bindings) {
        // titleText comes from slot 5, the view mapped by category_name_text, while the category
        // name itself is bound to subtitleText in slot 2.
        super(null, view, (TextView)bindings[5], (ImageView)bindings[3], (TextView)bindings[2], (ConstraintLayout)bindings[0], (Button)bindings[1]);
        // views without bindings are only checked for their type
        ImageView unboundImage = (ImageView)bindings[4];
        CardView unboundCard = (CardView)bindings[6];
        Guideline unboundGuideline = (Guideline)bindings[7];
        this.dirtyFlags = -1L;
        // Resets the tags of the bound views to null now that mapping has found them.
        this.thumbnail.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.container.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.setRootTag(view);
        // Built before invalidateAll so the full-rebind pass has a listener to attach to the
        // container.
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 8, which is in both masks 10 and 13 and alone gates the click listener and
            // the button text.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (8257537 == variableId) {
            this.setCategory((CategoryFullData)value);
        } else if (8257545 == variableId) {
            this.setClickHandler((CategoryClickHandler)value);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        if (0 == localFieldId) {
            LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                variableSet = true;
            }
        }

        return variableSet;
    }

    public final void setCategory(CategoryFullData category) {
        this.category = category;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    public final void setClickHandler(CategoryClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 4 is only in mask 13, so a new handler re-registers its isUserPremium LiveData
            // but leaves the image and text alone.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(8257545);
        super.requestRebind();
    }

    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int actionButtonVisibility = 0;
        CategoryFullData currentCategory = this.category;
        CategoryClickHandler currentClickHandler = this.clickHandler;
        String categoryNameText = null;
        String imageUrl = null;
        // Mask 10 means a category change or a full rebind. A null category, name or entity leaves
        // the text or the URL null, and loadImage then receives a null URL.
        if ((localDirtyFlags & 10L) != 0L) {
            CategoryName catName = null;
            Category categoryEntity = null;
            if (currentCategory != null) {
                catName = currentCategory.getCatName();
                categoryEntity = currentCategory.getCategory();
            }

            if (catName != null) {
                categoryNameText = catName.getCatName();
            }

            if (categoryEntity != null) {
                imageUrl = categoryEntity.getImage_url();
            }
        }

        LiveData liveDataIsUserPremium;
        if ((localDirtyFlags & 13L) != 0L) {
            if (currentClickHandler != null) {
                liveDataIsUserPremium = currentClickHandler.isUserPremium();
            } else {
                liveDataIsUserPremium = null;
            }

            // Moves the slot 0 observer to the current handler's LiveData, or clears it when there
            // is no handler.
            this.updateLiveDataRegistration(0, liveDataIsUserPremium);
            boolean androidXDatabindingViewDataBindingSafeUnboxLiveDataIsUserPremiumGetValueActionButtonVisibility = ViewDataBinding.safeUnbox(liveDataIsUserPremium != null ? (Boolean)liveDataIsUserPremium.getValue() : null);
            if ((localDirtyFlags & 13L) != 0L) {
                if (androidXDatabindingViewDataBindingSafeUnboxLiveDataIsUserPremiumGetValueActionButtonVisibility) {
                    localDirtyFlags |= 32L;
                }
                else {
                    localDirtyFlags |= 16L;
                }
            }

            // 8 is View.GONE. For example, isUserPremium true removes the button from layout,
            // while false, null or no handler shows it with 0.
            actionButtonVisibility = androidXDatabindingViewDataBindingSafeUnboxLiveDataIsUserPremiumGetValueActionButtonVisibility ? 8 : 0;
        }

        if ((localDirtyFlags & 10L) != 0L) {
            ImageViewBindingsKt.loadImage(this.thumbnail, imageUrl, R.drawable.category_ringtones_placeholder, null, null);
            TextViewBindingAdapter.setText(this.subtitleText, categoryNameText);
        }

        if ((8L & localDirtyFlags) != 0L) {
            // The listener and button text depend on no variable, so they are set only on a full
            // rebind.
            this.container.setOnClickListener(this.clickListener);
            this.actionButton.setText(R.string.premium);
        }

        if ((localDirtyFlags & 13L) != 0L) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }

    }

    /**
     * Reads category and clickHandler at click time, so it uses the latest values even if no
     * rebind has run yet. With no handler the click does nothing, and a null category is passed on
     * unchanged. sourceId and the view are not read.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        CategoryFullData currentCategory = this.category;
        CategoryClickHandler currentClickHandler = this.clickHandler;
        if (currentClickHandler != null) {
            currentClickHandler.onCategoryClicked(currentCategory);
        }

    }
}
