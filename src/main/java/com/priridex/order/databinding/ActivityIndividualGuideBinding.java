/*
 * Binds the activity_individual_guide layout, a ConstraintLayout holding a close image, a
 * RecyclerView and a title TextView, to typed fields. Both inflate overloads build the view tree
 * without attaching it during inflation, add it to the parent afterwards only when asked, then
 * pass it to bind. bind finds each child by id in a fixed order and throws as soon as one is
 * absent, so a returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ActivityIndividualGuideBinding implements ViewBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView guideRecyclerView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    public ActivityIndividualGuideBinding(@NonNull ConstraintLayout root2, @NonNull ImageView closeButton2, @NonNull RecyclerView guideRecyclerView2, @NonNull TextView titleText2) {
        this.root = root2;
        this.closeButton = closeButton2;
        this.guideRecyclerView = guideRecyclerView2;
        this.titleText = titleText2;
    }

    @NonNull
    public final ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityIndividualGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIndividualGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it below.
        View root2 = inflater.inflate(R.layout.activity_individual_guide, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ActivityIndividualGuideBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so the exception at the end names the
        // view that was not found; for example, if close_button is found but guide_recycler_view
        // is not, the message names guide_recycler_view and title_text is never searched.
        int id = R.id.close_button;
        ImageView closeButton2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton2 != null) {
            id = R.id.guide_recycler_view;
            RecyclerView guideRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (guideRecyclerView2 != null) {
                id = R.id.title_text;
                TextView titleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText2 != null) {
                    // The root cast assumes the layout's top element is a ConstraintLayout.
                    return new ActivityIndividualGuideBinding((ConstraintLayout) rootView, closeButton2, guideRecyclerView2, titleText2);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // shows which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
