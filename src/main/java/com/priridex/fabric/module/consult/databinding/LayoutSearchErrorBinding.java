/*
 * Declares the typed handle to the search error layout, holding a message TextView, a RecyclerView
 * and the NestedScrollView at its root. Static inflate and bind overloads all resolve to
 * R.layout.layout_search_error, with DataBindingUtil.getDefaultComponent() filled in where no
 * component is passed. LayoutSearchErrorBindingImpl supplies the concrete field values.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.module.consult.R;

public abstract class LayoutSearchErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final RecyclerView errorRecyclerView;
    /**
     * This is the root view of the layout; the subclass takes it from slot 0 of the mapped
     * bindings, which holds the root.
     */
    @NonNull
    public final NestedScrollView scrollView;
    public LayoutSearchErrorBinding(Object _bindingComponent, View _root, TextView errorMessage,
            RecyclerView errorRecyclerView, NestedScrollView scrollView) {
        // Passes 0 local observable fields, so this binding registers nothing to be observed for
        // changes.
        super(_bindingComponent, _root, 0);
        this.errorMessage = errorMessage;
        this.errorRecyclerView = errorRecyclerView;
        this.scrollView = scrollView;
    }

    @NonNull
    public static LayoutSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutSearchErrorBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_search_error, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller is expected to add the
        // returned root to a container itself.
        return (LayoutSearchErrorBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_search_error, null, false, component);
    }

    @NonNull
    public static LayoutSearchErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchErrorBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout rather than inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSearchErrorBinding) ViewDataBinding.bind(component, view, R.layout.layout_search_error);
    }
}
