/*
 * Wraps the view_songs_list layout and looks up the songsList RecyclerView inside it; the root
 * ConstraintLayout doubles as listWrap. inflate always inflates detached, then adds the root to
 * the parent itself when asked. bind either returns a binding holding both views or throws with
 * the missing id's resource name.
 */
package com.landetor.classical_music.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landetor.classical_music.R;

public final class ViewSongsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout listWrap;

    @NonNull
    public final RecyclerView songsList;

    private ViewSongsListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout listWrap,
            @NonNull RecyclerView songsList
    ) {
        this.rootView = rootView;
        this.listWrap = listWrap;
        this.songsList = songsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSongsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSongsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so the view is attached only through the explicit
        // addView below.
        View root = inflater.inflate(R.layout.view_songs_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSongsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is cast, so rootView and listWrap are the same object, and a root of
            // another type fails with ClassCastException.
            ConstraintLayout listWrap = (ConstraintLayout) rootView;

            id = R.id.songsList;
            RecyclerView songsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (songsList == null) {
                // Leaves the labelled block with id still holding R.id.songsList; the code after
                // the block turns that id into a resource name for the exception message.
                break missingId;
            }

            return new ViewSongsListBinding(((ConstraintLayout) rootView), listWrap, songsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
