/*
 * Binds one category list item. Each setter records the changed input as a bit in mDirtyFlags and
 * schedules a rebind, and executeBindings later copies and clears those bits and updates only the
 * views they cover. The category feeds the image URL and the count text. The click listener
 * supplies both the click target and an isUserPremium LiveData observed in slot 0, so a change to
 * that LiveData flags bit 0x1 and re-decides the premium button's visibility.
 */
package app.databinding;

import com.landetor.classes.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import com.landetor.core.database.wallpapers.entity.WallpaperCategory;
import com.landetor.core.database.wallpapers.entity.WallpaperCategoryName;
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData;

import com.landetor.wallpapers.generated.callback.OnClickListener;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;
import listeners.CategoryClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryItemBindingImpl extends CategoryItemBinding implements OnClickListener.Listener {

  /**
   * Maps the ids of views that take part in no expression to their indexes in the array that
   * mapBindings fills; indexes 0 to 3 are the bound views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.R.id.category_image_layout, 4);
    sViewsWithIds.put(app.R.id.category_name_text, 5);
    sViewsWithIds.put(app.R.id.category_image, 6);
    sViewsWithIds.put(app.R.id.category_guideline, 7);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before any
   * pass runs.
   */
  public long mDirtyFlags = -1L;

  /**
   * Click source id 1; the OnClickListener forwards each click to _internalCallbackOnClick with
   * that id.
   */
  public final View.OnClickListener mCallback1;

  public CategoryItemBindingImpl(View root) {
    this(root, mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private CategoryItemBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (Button) bindings[1]
        );
    // Views that are not bound are only type-checked.
    ImageView categoryImageLayout = (ImageView) bindings[4];
    CardView categoryImage = (CardView) bindings[6];
    Guideline categoryGuideline = (Guideline) bindings[7];
    this.imageView.setTag(null);
    this.countText.setTag(null);
    this.rootLayout.setTag(null);
    this.premiumButton.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
        // Flags a full first bind so that every view, the click listener included, is set on the
        // first pass.
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 is inside every mask that executeBindings tests (0xa, 0x8
        // and 0xd), so this one bit forces every branch.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8192001 == variableId) {
      setCategory((WallpaperFullCategoryData) variable);
    }
    else if (8192011 == variableId) {
      setClickListener((CategoryClickListener) variable);
    }
    else {
      // Unknown ids are reported as not set rather than thrown.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setCategory(WallpaperFullCategoryData Category) {
    this.mCategory = Category;
    synchronized(this) {
      // Bit 0x2 makes the next pass reload the image and the count text; the views change only
      // when that pass runs, not in this call.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8192001);
    super.requestRebind();
  }

  @Override
  public final void setClickListener(CategoryClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x4 makes the next pass re-read isUserPremium from the new listener and re-register
      // that LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8192011);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0 :
      return onChangeIsUserPremium((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIsUserPremium(LiveData<Boolean> isUserPremium, int fieldId) {
    // Field id 0 means that the whole value changed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears under the lock, so flags set by a setter during this pass survive for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WallpaperFullCategoryData category = mCategory;
    CategoryClickListener clickListener = mClickListener;
    String categoryCatNameCatName = null;
    String categoryCategoryImage_url = null;

    if ((dirtyFlags & 0xaL) != 0) {
      WallpaperCategoryName categoryCatName = null;
      WallpaperCategory categoryCategory = null;

  			// A null category leaves both strings null, so loadImage gets a null URL and the count
  			// text is set to null.
  			if(category != null) {
        // read category.catName
        categoryCatName = category.getCatName();
        // read category.category
        categoryCategory = category.getCategory();
      }

  			if(categoryCatName != null) {
        // read category.catName.catName
        categoryCatNameCatName = categoryCatName.getCatName();
      }
    	if(categoryCategory != null) {
        // read category.category.image_url
        categoryCategoryImage_url = categoryCategory.getImage_url();
      }
    }
    // Bits 0x1 (LiveData value), 0x4 (listener) and 0x8 (full bind) decide the premium button.
    long premiumFlags = dirtyFlags & 0xdL;
    int premiumButtonVisibility = 0;
    if (premiumFlags != 0) {
      LiveData<Boolean> clickListenerIsUserPremium = null;

    	if(clickListener != null) {
        // read clickListener.isUserPremium
        clickListenerIsUserPremium = clickListener.isUserPremium();
      }

        // Moves the observation in slot 0 to the current listener's LiveData; with a null
        // listener, slot 0 watches nothing.
        updateLiveDataRegistration(0, clickListenerIsUserPremium);

      // safeUnbox turns null into false, so a missing listener, LiveData or value leaves
      // visibility 0 (View.VISIBLE); only a value of true gives GONE.
      boolean isUserPremium = safeUnbox(clickListenerIsUserPremium != null
          ? (Boolean) clickListenerIsUserPremium.getValue() : null);
      if(premiumFlags != 0) {
        if(isUserPremium) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

      // Premium users do not see the premium button.
      if (isUserPremium) {
        premiumButtonVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ImageViewBindingsKt.loadImage(this.imageView, categoryCategoryImage_url, R.drawable.category_wallpapers_placeholder, null, null);
      // countText receives the nested catName string; nameText is not set by this pass.
      TextViewBindingAdapter.setText(this.countText, categoryCatNameCatName);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Set only on a full bind, since the callback object never changes; clicks read the current
      // fields when they happen.
      this.rootLayout.setOnClickListener(this.mCallback1);
      this.premiumButton.setText(R.string.premium);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.premiumButton.setVisibility(premiumButtonVisibility);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Reads the fields at click time, so the latest category reaches the listener even if no
    // rebind has run. A null listener drops the click, and a null category is passed on as null.
    CategoryClickListener clickListener = mClickListener;
    WallpaperFullCategoryData category = mCategory;
    if (clickListener != null) {
        clickListener.onCategoryClicked(category);
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener.isUserPremium
      flag 1 (0x2L): category
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): null
  flag mapping end*/
  }
