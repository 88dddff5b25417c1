/*
 * Declares the typed handle to the verified badges item layout, holding an image, two
 * AppCompatTextView fields and a Badge variable that is written through setBadge and read through
 * getBadge. Static inflate and bind overloads all resolve to
 * R.layout.verified_dr_badges_item_view, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;
import com.priridex.fabric.module.consult.model.Badge;

public abstract class VerifiedDrBadgesItemViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView drYearsWithPriridex;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView lableDrYearsWithPriridex;
    @Bindable
    public Badge mBadge;

    /**
     * Argument order differs from the sibling bindings. Root comes first and the binding component
     * last, and image precedes drYearsWithPriridex, so callers must not copy the sibling pattern.
     */
    public VerifiedDrBadgesItemViewBinding(View _root,
            AppCompatImageView image,
            AppCompatTextView drYearsWithPriridex, AppCompatTextView lableDrYearsWithPriridex, Object _bindingComponent) {
        // The component is handed to super first, even though it is this constructor's last
        // parameter, and 0 local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.drYearsWithPriridex = drYearsWithPriridex;
        this.image = image;
        this.lableDrYearsWithPriridex = lableDrYearsWithPriridex;
    }

    @NonNull
    public static VerifiedDrBadgesItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifiedDrBadgesItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VerifiedDrBadgesItemViewBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.verified_dr_badges_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VerifiedDrBadgesItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (VerifiedDrBadgesItemViewBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.verified_dr_badges_item_view, null, false, component);
    }

    @NonNull
    public static VerifiedDrBadgesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VerifiedDrBadgesItemViewBinding bind(@NonNull View view) {
        // Wraps views that were already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifiedDrBadgesItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (VerifiedDrBadgesItemViewBinding) ViewDataBinding
                .bind(component, view, R.layout.verified_dr_badges_item_view);
    }

    @Nullable
    public final Badge getBadge() {
        // Returns the field directly, so the result is the current value of mBadge and may be
        // null.
        return mBadge;
    }

    /**
     * Declared abstract, so each concrete subclass decides how a new Badge is stored and applied
     * to the views; null is an accepted argument.
     */
    public abstract void setBadge(@Nullable Badge mBadge);
}
