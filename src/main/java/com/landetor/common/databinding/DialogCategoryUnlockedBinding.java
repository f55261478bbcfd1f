package com.landetor.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.dialog_category_unlocked (the "category unlocked" dialog): the text
 * (dialogText) and the close button (text_button_action). Written in the generated style.
 */
public abstract class DialogCategoryUnlockedBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCategoryUnlockedDesc;

  @NonNull
  public final Button dialogCategoryUnlockedClose;

  protected DialogCategoryUnlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCategoryUnlockedDesc, Button dialogCategoryUnlockedClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCategoryUnlockedDesc = txtCategoryUnlockedDesc;
    this.dialogCategoryUnlockedClose = dialogCategoryUnlockedClose;
  }
}
