/*
 * Binds the incoming-call layout to typed fields, one for each view the screen needs: the answer
 * and decline buttons, the caller labels, a framed image and a video player view. inflate creates
 * the layout and then calls bind. bind looks up every required child by id and throws if any one
 * is absent. The root and backgroundWrap are the same ConstraintLayout, so the layout's root must
 * be a ConstraintLayout.
 */
package com.landetor.animatedcallscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landetor.common.ui.custom.views.FrameImageView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityCallBinding {
    @NonNull
    public final ImageView answerPhoneCallBtn;
    @NonNull
    public final ConstraintLayout backgroundWrap;
    @NonNull
    public final TextView callFromLabel;
    @NonNull
    public final TextView contactNameTxt;
    @NonNull
    public final ImageView declinePhoneCallBtn;
    @NonNull
    public final FrameImageView imageWithFrame;
    @NonNull
    public final TextView incomingPhoneNumTxt;
    @NonNull
    public final PlayerView playerView;
    /**
     * The layout root; getRoot and getRootLayout both return it, and backgroundWrap refers to this
     * same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView answerPhoneCallBtn, @NonNull ConstraintLayout backgroundWrap, @NonNull TextView callFromLabel, @NonNull TextView contactNameTxt, @NonNull ImageView declinePhoneCallBtn, @NonNull FrameImageView imageWithFrame, @NonNull TextView incomingPhoneNumTxt, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.answerPhoneCallBtn = answerPhoneCallBtn;
        this.backgroundWrap = backgroundWrap;
        this.callFromLabel = callFromLabel;
        this.contactNameTxt = contactNameTxt;
        this.declinePhoneCallBtn = declinePhoneCallBtn;
        this.imageWithFrame = imageWithFrame;
        this.incomingPhoneNumTxt = incomingPhoneNumTxt;
        this.playerView = playerView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and then added by hand. This way
        // LayoutInflater returns the inflated root itself rather than the parent, and bind
        // receives the view it expects.
        View root = inflater.inflate(com.landetor.animatedcallscreen.R.layout.activity_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup is nested inside the success of the previous one; any null falls out of this
        // labeled block to the throw below, skipping the remaining lookups.
        missingId:
        {
            // id is updated before each lookup, so when a view is missing it still holds that
            // view's id for the error message; for example, if contact_name_txt is absent, the
            // message names contact_name_txt.
            id = com.landetor.animatedcallscreen.R.id.answer_phone_call_btn;
            ImageView answerPhoneCallBtn = (ImageView) ViewBindings.findChildViewById(rootView, com.landetor.animatedcallscreen.R.id.answer_phone_call_btn);
            if (answerPhoneCallBtn != null) {
                // backgroundWrap is not looked up; it is the root cast to ConstraintLayout, so a
                // root of any other type fails here with ClassCastException.
                ConstraintLayout backgroundWrap = (ConstraintLayout) rootView;
                id = com.landetor.animatedcallscreen.R.id.call_from_label;
                TextView callFromLabel = (TextView) ViewBindings.findChildViewById(rootView, com.landetor.animatedcallscreen.R.id.call_from_label);
                if (callFromLabel != null) {
                    id = com.landetor.animatedcallscreen.R.id.contact_name_txt;
                    TextView contactNameTxt = (TextView) ViewBindings.findChildViewById(rootView, com.landetor.animatedcallscreen.R.id.contact_name_txt);
                    if (contactNameTxt != null) {
                        id = com.landetor.animatedcallscreen.R.id.decline_phone_call_btn;
                        ImageView declinePhoneCallBtn = (ImageView) ViewBindings.findChildViewById(rootView, com.landetor.animatedcallscreen.R.id.decline_phone_call_btn);
                        if (declinePhoneCallBtn != null) {
                            id = com.landetor.animatedcallscreen.R.id.imageWithFrame;
                            FrameImageView imageWithFrame = (FrameImageView) ViewBindings.findChildViewById(rootView, com.landetor.animatedcallscreen.R.id.imageWithFrame);
                            if (imageWithFrame != null) {
                                id = com.landetor.animatedcallscreen.R.id.incoming_phone_num_txt;
                                TextView incomingPhoneNumTxt = (TextView) ViewBindings.findChildViewById(rootView, com.landetor.animatedcallscreen.R.id.incoming_phone_num_txt);
                                if (incomingPhoneNumTxt != null) {
                                    id = com.landetor.animatedcallscreen.R.id.playerView;
                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, com.landetor.animatedcallscreen.R.id.playerView);
                                    if (playerView != null) {
                                        return new ActivityCallBinding((ConstraintLayout) rootView, answerPhoneCallBtn, backgroundWrap, callFromLabel, contactNameTxt, declinePhoneCallBtn, imageWithFrame, incomingPhoneNumTxt, playerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the first missing id is
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

}
