/*
 * Binds a layout whose only bound view is its LinearLayout root, exposed both as rootView and as
 * galleryContainer.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ActivityGalleryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The same view as rootView; bind passes the one root for both fields.
     */
    @NonNull
    public final LinearLayout galleryContainer;

    public ActivityGalleryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout galleryContainer) {
        this.rootView = rootView;
        this.galleryContainer = galleryContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view itself, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View rootView) {
        // Nothing is looked up by id here, so a null root is the only failure checked; a root that
        // is not a LinearLayout throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout galleryContainer = (LinearLayout) rootView;

        return new ActivityGalleryBinding((LinearLayout) rootView, galleryContainer);
    }
}
