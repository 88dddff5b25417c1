/*
 * Finds the rating bar and a plain view inside the LinearLayout root of layout_feedback_request
 * and keeps them as fields. inflate builds the view tree detached, optionally adds it to the
 * parent, then hands it to bind. bind throws if either child id is absent.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;
import com.willy.ratingbar.BaseRatingBar;

public final class LayoutFeedbackRequestBinding implements ViewBinding {
    @NonNull
    public final BaseRatingBar ratingBar;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View view;

    public LayoutFeedbackRequestBinding(@NonNull LinearLayout root, @NonNull BaseRatingBar ratingBar, @NonNull View view) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.view = view;
    }

    @NonNull
    public static LayoutFeedbackRequestBinding bind(@NonNull View rootView) {
        // viewId is updated before each lookup. When one fails, the exception therefore names the
        // id tried last, rating_bar or view.
        int viewId = R.id.rating_bar;
        BaseRatingBar ratingBar = (BaseRatingBar) ViewBindings.findChildViewById(rootView, viewId);
        if (ratingBar != null) {
            viewId = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, viewId);
            if (view != null) {
                return new LayoutFeedbackRequestBinding((LinearLayout) rootView, ratingBar, view);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static LayoutFeedbackRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeedbackRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own top view rather than the
        // parent, and bind needs that top view. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_feedback_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final LinearLayout getRoot() {
        return this.root;
    }
}
