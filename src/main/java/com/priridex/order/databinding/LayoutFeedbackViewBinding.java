/*
 * Holds the divider, star image, rating text and title of layout_feedback_view, found by id under
 * a ConstraintLayout root. The static inflate methods create the view tree and pass its root to
 * bind. bind checks the four children in a fixed order and fails on the first missing one, and
 * getRoot then returns that root.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class LayoutFeedbackViewBinding implements ViewBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ratingStar;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    public LayoutFeedbackViewBinding(@NonNull ConstraintLayout root, @NonNull View divider, @NonNull ImageView ratingStar, @NonNull TextView ratingText, @NonNull TextView title) {
        this.root = root;
        this.divider = divider;
        this.ratingStar = ratingStar;
        this.ratingText = ratingText;
        this.title = title;
    }

    @NonNull
    public static LayoutFeedbackViewBinding bind(@NonNull View rootView) {
        // Lookups run divider, rating_star, rating_text, title, and viewId always holds the id
        // tried last. If rating_text is absent, the message reports rating_text even though
        // divider and rating_star were found.
        int viewId = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, viewId);
        if (divider != null) {
            viewId = R.id.rating_star;
            ImageView ratingStar = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (ratingStar != null) {
                viewId = R.id.rating_text;
                TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (ratingText != null) {
                    viewId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (title != null) {
                        // The cast requires the layout's top view to be a ConstraintLayout; any
                        // other root type throws ClassCastException.
                        return new LayoutFeedbackViewBinding((ConstraintLayout) rootView, divider, ratingStar, ratingText, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static LayoutFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeedbackViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand only when attachToParent is true, so
        // bind always receives the layout root. A null parent with attachToParent true throws in
        // addView.
        View root = inflater.inflate(R.layout.layout_feedback_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
