/*
 * View binding for omni_search_list that holds the root ConstraintLayout and six child views found
 * by id. inflate builds the layout, optionally adds it to a parent, then delegates to bind. bind
 * looks up each required child in a fixed order and stops at the first missing one with a
 * NullPointerException naming that resource. No data-binding machinery is involved; the fields are
 * fixed once the constructor runs.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;

public final class OmniSearchListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView cancelAction;
    @NonNull
    public final BezelImageView iconOmni;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView location;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView speciality;

    public OmniSearchListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelAction, @NonNull BezelImageView iconOmni, @NonNull LinearLayout layout, @NonNull TextView location, @NonNull TextView name, @NonNull TextView speciality) {
        this.rootView = rootView;
        this.cancelAction = cancelAction;
        this.iconOmni = iconOmni;
        this.layout = layout;
        this.location = location;
        this.name = name;
        this.speciality = speciality;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OmniSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OmniSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and added separately, so root is
        // the layout's own root rather than the parent. The parent still supplies layout params.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.omni_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OmniSearchListBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the code after the labeled block
        // can name whichever lookup failed.
        int id;
        // Each break missingId skips the return and falls through to the throw below the block.
        missingId: {
            id = R.id.cancel_action;
            // findChildViewById returns null when no child of rootView has this id, which is what
            // triggers the break.
            ImageView cancelAction = ViewBindings.findChildViewById(rootView, id);
            if (cancelAction == null) {
                break missingId;
            }
            id = R.id.icon_omni;
            BezelImageView iconOmni = ViewBindings.findChildViewById(rootView, id);
            if (iconOmni == null) {
                break missingId;
            }
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.speciality;
            TextView speciality = ViewBindings.findChildViewById(rootView, id);
            if (speciality == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; passing a view of another type
            // throws ClassCastException.
            return new OmniSearchListBinding((ConstraintLayout) rootView, cancelAction, iconOmni,
                    layout, location, name, speciality);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name, giving a
        // readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
