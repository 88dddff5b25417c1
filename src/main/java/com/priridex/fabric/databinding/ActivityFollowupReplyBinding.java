/*
 * Binds the follow-up reply layout, a FrameLayout root holding two FrameLayout containers found by
 * id; inflate feeds the new root into bind, which either builds the binding or throws naming the
 * first container that is missing.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ActivityFollowupReplyBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout addInfoContainer;

    @NonNull
    public final FrameLayout followupReplyContainer;
    /**
     * Same object as rootView; bind passes the root cast twice, once for each field.
     */
    @NonNull
    public final FrameLayout layoutRoot;

    public ActivityFollowupReplyBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout addInfoContainer, @NonNull FrameLayout followupReplyContainer,
            @NonNull FrameLayout layoutRoot) {
        this.rootView = rootView;
        this.addInfoContainer = addInfoContainer;
        this.followupReplyContainer = followupReplyContainer;
        this.layoutRoot = layoutRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowupReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowupReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflating so the binding wraps the layout root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_followup_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowupReplyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break reports the missing view; for example, a layout
        // without followup_reply_container throws with that id's resource name.
        missingId: {
            id = R.id.add_info_container;
            FrameLayout addInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (addInfoContainer == null) {
                break missingId;
            }

            id = R.id.followup_reply_container;
            FrameLayout followupReplyContainer = ViewBindings.findChildViewById(rootView, id);
            if (followupReplyContainer == null) {
                break missingId;
            }

            // No lookup is needed here because layoutRoot is the root itself, so it cannot be
            // missing.
            FrameLayout layoutRoot = (FrameLayout) rootView;

            return new ActivityFollowupReplyBinding((FrameLayout) rootView, addInfoContainer,
                    followupReplyContainer, layoutRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
