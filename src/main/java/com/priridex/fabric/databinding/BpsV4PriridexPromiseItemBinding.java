/*
 * Exposes the promise item's text, tick icon and root ConstraintLayout as final fields. Static
 * methods create bindings for the bps_v4_priridex_promise_item layout. Overloads that take no
 * component fetch DataBindingUtil's default one and forward to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * library returns the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

/**
 * Base binding for bps_v4_priridex_promise_item. It holds a text view, a tick icon and the root
 * layout, and declares no variables.
 */
public abstract class BpsV4PriridexPromiseItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemText;
    @NonNull
    public final ImageView itemTickIcon;
    @NonNull
    public final ConstraintLayout promiseItemConstraintLayout;

    public BpsV4PriridexPromiseItemBinding(Object _bindingComponent, View _root, TextView itemText, ImageView itemTickIcon, ConstraintLayout promiseItemConstraintLayout) {
        // 0 observable fields are tracked, and nothing in this type registers a model.
        super(_bindingComponent, _root, 0);
        this.itemText = itemText;
        this.itemTickIcon = itemTickIcon;
        this.promiseItemConstraintLayout = promiseItemConstraintLayout;
    }

    /**
     * Expects a view whose layout is bps_v4_priridex_promise_item, using the default component.
     */
    public static BpsV4PriridexPromiseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BpsV4PriridexPromiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id being bps_v4_priridex_promise_item.
        return (BpsV4PriridexPromiseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_priridex_promise_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BpsV4PriridexPromiseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BpsV4PriridexPromiseItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding already stored on the view when one exists, otherwise builds one;
        // view must be this layout's root.
        return (BpsV4PriridexPromiseItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bps_v4_priridex_promise_item);
    }
    @NonNull
    public static BpsV4PriridexPromiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, and the root is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BpsV4PriridexPromiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because the library maps this layout id to the concrete subclass.
        return (BpsV4PriridexPromiseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_priridex_promise_item, null, false, bindingComponent);
    }
}
