/*
 * Declares the typed view holder for the item_profile_slots_day_view layout: a container, two text
 * views and a header view, exposed as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. Each
 * passes either the caller's component or DataBindingUtil's default one, then casts the result to
 * this type.
 */
package com.priridex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.book.R;

/**
 * Abstract, so inflate and bind hand back a concrete subclass such as
 * ItemProfileSlotsDayViewBindingImpl, which supplies the binding lifecycle methods.
 */
public abstract class ItemProfileSlotsDayViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutSlotCarouselItem;

    @NonNull
    public final AppCompatTextView textViewDate;

    @NonNull
    public final AppCompatTextView textViewSlots;

    @NonNull
    public final View viewHeader;

    public ItemProfileSlotsDayViewBinding(Object _bindingComponent, View _root, ConstraintLayout layoutSlotCarouselItem, AppCompatTextView textViewDate, AppCompatTextView textViewSlots, View viewHeader) {
        // The trailing 0 tells ViewDataBinding that this layout tracks no observable fields, so no
        // field listeners are created.
        super(_bindingComponent, _root, 0);
        this.layoutSlotCarouselItem = layoutSlotCarouselItem;
        this.textViewDate = textViewDate;
        this.textViewSlots = textViewSlots;
        this.viewHeader = viewHeader;
    }

    @Deprecated
    @NonNull
    public static ItemProfileSlotsDayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout parameters; the inflated
        // view joins root only when attachToRoot is true.
        return (ItemProfileSlotsDayViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_slots_day_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProfileSlotsDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileSlotsDayViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemProfileSlotsDayViewBinding)ViewDataBinding.bind(component, view, R.layout.item_profile_slots_day_view);
    }

    @NonNull
    public static ItemProfileSlotsDayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileSlotsDayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached and the layout's root-level
        // layout attributes are not applied.
        return (ItemProfileSlotsDayViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_slots_day_view, null, false, component);
    }

    public static ItemProfileSlotsDayViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
