/*
 * View binding for an add-image layout whose root is itself the custom TextView. rootView and
 * addImageView therefore hold the same object. bind casts the given view, and inflate creates the
 * layout, attaches it if asked, then binds it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemAddImageBinding implements ViewBinding {
    @NonNull
    public final TextView addImageView;
    @NonNull
    public final TextView rootView;

    public ItemAddImageBinding(@NonNull TextView rootView, @NonNull TextView addImageView) {
        this.rootView = rootView;
        this.addImageView = addImageView;
    }

    @NonNull
    public static ItemAddImageBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView"; a root of another
        // type fails the cast with ClassCastException.
        if (view != null) {
            TextView textView = (TextView) view;
            return new ItemAddImageBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates without attaching, so viewGroup only supplies layout params; attaching
        // is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.item_add_image, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null or this call throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public final TextView getRoot() {
        return this.rootView;
    }
}
