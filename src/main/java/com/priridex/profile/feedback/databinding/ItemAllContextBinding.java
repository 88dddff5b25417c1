/*
 * Abstract binding for the item_all_context layout. It exposes a single TextView and declares no
 * bindable variables. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_all_context, and bind wraps an existing view. The concrete
 * ItemAllContextBindingImpl supplies the TextView.
 */
package com.priridex.profile.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.profile.feedback.R;

public abstract class ItemAllContextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewChipItem;

    /**
     * Receives the TextView found by the subclass. The zero passed on means no observable fields
     * are watched.
     */
    public ItemAllContextBinding(Object _bindingComponent, View _root,
    TextView textViewChipItem) {
        super(_bindingComponent, _root, 0);
        this.textViewChipItem = textViewChipItem;
    }

    @NonNull
    public static ItemAllContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, the parent only provides layout params; with true, the inflated
     * view is also added to it.
     */
    @NonNull
    public static ItemAllContextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAllContextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemAllContextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_all_context, parent, attachToParent, component);
    }

    /**
     * Inflates detached: this is the four-argument overload with a null parent and attachToParent
     * set to false.
     */
    @Deprecated
    @NonNull
    public static ItemAllContextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemAllContextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_all_context, null, false, component);
    }

    public static ItemAllContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_all_context, because ViewDataBinding.bind
     * picks the binding by that layout id.
     */
    @Deprecated
    public static ItemAllContextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAllContextBinding) ViewDataBinding.bind(component, view, R.layout.item_all_context);
    }
}
