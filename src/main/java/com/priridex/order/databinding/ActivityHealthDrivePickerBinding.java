/*
 * Wraps the activity_health_drive_picker layout, whose top element is a FrameLayout, as a view
 * binding; both inflate overloads build the view tree and pass it to bind, which wraps it without
 * looking up any children.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.order.R;

public final class ActivityHealthDrivePickerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout container;

    /**
     * Both fields hold the same FrameLayout, because bind passes one view for both arguments, so
     * root and container are two names for the layout's top element.
     */
    public ActivityHealthDrivePickerBinding(@NonNull FrameLayout root, @NonNull FrameLayout root2) {
        this.root = root;
        this.container = root2;
    }

    @NonNull
    public final FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityHealthDrivePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthDrivePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but attaching is left false
        // and done by addView below only when asked; attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_health_drive_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthDrivePickerBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
            FrameLayout frameLayout = (FrameLayout) rootView;
            return new ActivityHealthDrivePickerBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
