/*
 * Binding for fragment_find_and_book_info_view_pager, whose whole layout is a single
 * AppCompatImageView, so the root and the one named view are the same object. inflate inflates the
 * layout and then calls bind, which checks for null and casts.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class FragmentFindAndBookInfoViewPagerBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView root;

    @NonNull
    public final AppCompatImageView imageView;

    public FragmentFindAndBookInfoViewPagerBinding(@NonNull AppCompatImageView root,
            @NonNull AppCompatImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFindAndBookInfoViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindAndBookInfoViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view by hand, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_find_and_book_info_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindAndBookInfoViewPagerBinding bind(@NonNull View rootView) {
        // With no child lookup there is no id to report, so a null root is rejected by name. A
        // non-null root that is not an AppCompatImageView fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both fields, so root and imageView always refer to one object.
        return new FragmentFindAndBookInfoViewPagerBinding((AppCompatImageView) rootView,
                (AppCompatImageView) rootView);
    }
}
