/*
 * Holds direct references to the views of the fragment_find_and_book_info layout: a
 * ConstraintLayout root and eight children. The children are a ViewPager2, a CirclePageIndicator,
 * a guideline, a proceed button, a skip image and three text views. Both inflate overloads inflate
 * the layout and pass the new root to bind. bind finds each child by id and builds the binding
 * only after all eight are present. If a child is absent, bind throws a NullPointerException that
 * names the first missing id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.CirclePageIndicator;

public final class FragmentFindAndBookInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewPager2 animationViewpager;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final MaterialButton proceedCta;

    @NonNull
    public final ImageView skipCta;

    @NonNull
    public final TextView stepTv;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public FragmentFindAndBookInfoBinding(@NonNull ConstraintLayout root,
            @NonNull ViewPager2 animationViewpager, @NonNull Guideline guideline,
            @NonNull CirclePageIndicator indicator, @NonNull MaterialButton proceedCta,
            @NonNull ImageView skipCta, @NonNull TextView stepTv, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.root = root;
        this.animationViewpager = animationViewpager;
        this.guideline = guideline;
        this.indicator = indicator;
        this.proceedCta = proceedCta;
        this.skipCta = skipCta;
        this.stepTv = stepTv;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete type
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFindAndBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root's layout_ attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindAndBookInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, even when attachToParent is true, so parent is used here only
        // to build layout params. The view is then added by hand, which means attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_find_and_book_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a lookup fails, the view has already been added to
        // parent by the time the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentFindAndBookInfoBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in the order below. If both guideline and title are missing, the error
            // names guideline. id is set again before every lookup, so at any break it holds the
            // id that just failed.
            id = R.id.animation_viewpager;
            ViewPager2 animationViewpager = ViewBindings.findChildViewById(rootView, id);
            if (animationViewpager == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.indicator;
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.proceed_cta;
            MaterialButton proceedCta = ViewBindings.findChildViewById(rootView, id);
            if (proceedCta == null) {
                break missingId;
            }

            id = R.id.skip_cta;
            ImageView skipCta = ViewBindings.findChildViewById(rootView, id);
            if (skipCta == null) {
                break missingId;
            }

            id = R.id.step_tv;
            TextView stepTv = ViewBindings.findChildViewById(rootView, id);
            if (stepTv == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast, not looked up. A rootView that is not a ConstraintLayout throws
            // ClassCastException here, and only after all eight child lookups have succeeded.
            return new FragmentFindAndBookInfoBinding((ConstraintLayout) rootView,
                    animationViewpager, guideline, indicator, proceedCta, skipCta, stepTv,
                    subtitle, title);
        }
        // getResourceName returns the full package:type/entry form, for example
        // <package>:id/guideline. It throws Resources.NotFoundException if the id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
