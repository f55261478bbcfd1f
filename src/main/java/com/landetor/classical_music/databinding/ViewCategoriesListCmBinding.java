/*
 * View binding for view_categories_list_cm, holding its ConstraintLayout root and a RecyclerView.
 * inflate inflates the layout unattached, adds it to the parent when asked and hands the root to
 * bind. bind looks up categories_list and fails at once with a NullPointerException that names the
 * missing id.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landetor.classical_music.R;

/**
 * View binding of view_categories_list_cm (the list included by fragment_cateogries_cm as
 * includeList), in the style of the generated ViewSongsListBinding.
 */
public final class ViewCategoriesListCmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView categoriesList;

    private ViewCategoriesListCmBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView categoriesList) {
        this.rootView = rootView;
        this.categoriesList = categoriesList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCategoriesListCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching happens separately below.
        // So attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_categories_list_cm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCategoriesListCmBinding bind(@NonNull View rootView) {
        int id = R.id.categories_list;
        // The search covers the views below rootView, not rootView itself.
        RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
        if (categoriesList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new ViewCategoriesListCmBinding((ConstraintLayout) rootView, categoriesList);
    }
}
