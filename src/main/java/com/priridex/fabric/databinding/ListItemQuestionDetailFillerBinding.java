/*
 * Binds the list_item_question_detail_filler layout, whose root is a LinearLayout, to typed
 * fields. bind looks up filler_image, filler_subject, filler_text and layout_non_new_state by id
 * in that order, and stores the root itself as itemFiller. It throws a NullPointerException naming
 * the first id not found. The inflate overloads load the layout, attach it to a parent if asked,
 * and then call bind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ListItemQuestionDetailFillerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView fillerImage;

    @NonNull
    public final TextView fillerSubject;

    @NonNull
    public final TextView fillerText;

    /**
     * Set by bind to the root itself, so itemFiller and rootView are the same LinearLayout.
     */
    @NonNull
    public final LinearLayout itemFiller;

    @NonNull
    public final LinearLayout layoutNonNewState;

    public ListItemQuestionDetailFillerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView fillerImage, @NonNull TextView fillerSubject,
            @NonNull TextView fillerText, @NonNull LinearLayout itemFiller,
            @NonNull LinearLayout layoutNonNewState) {
        this.rootView = rootView;
        this.fillerImage = fillerImage;
        this.fillerSubject = fillerSubject;
        this.fillerText = fillerText;
        this.itemFiller = itemFiller;
        this.layoutNonNewState = layoutNonNewState;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemQuestionDetailFillerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name below.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; id then holds
        // the missing resource, and only the first missing one in lookup order is reported.
        missingId: {
            id = R.id.filler_image;
            ImageView fillerImage = ViewBindings.findChildViewById(rootView, id);
            if (fillerImage == null) {
                break missingId;
            }

            id = R.id.filler_subject;
            TextView fillerSubject = ViewBindings.findChildViewById(rootView, id);
            if (fillerSubject == null) {
                break missingId;
            }

            id = R.id.filler_text;
            TextView fillerText = ViewBindings.findChildViewById(rootView, id);
            if (fillerText == null) {
                break missingId;
            }

            // The cast runs only after the first three lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException here, with id still at filler_text.
            LinearLayout itemFiller = (LinearLayout) rootView;

            id = R.id.layout_non_new_state;
            LinearLayout layoutNonNewState = ViewBindings.findChildViewById(rootView, id);
            if (layoutNonNewState == null) {
                break missingId;
            }

            return new ListItemQuestionDetailFillerBinding((LinearLayout) rootView, fillerImage,
                    fillerSubject, fillerText, itemFiller, layoutNonNewState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemQuestionDetailFillerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemQuestionDetailFillerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding afterwards keeps the return value the layout's own root, which
        // bind needs; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_question_detail_filler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
