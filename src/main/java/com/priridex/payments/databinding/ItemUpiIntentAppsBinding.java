/*
 * Declares the two views of the item_upi_intent_apps layout and one bindable variable of type
 * UpiIntentType, plus static helpers to inflate or wrap the layout. The concrete subclass
 * implements setUpiIntent, and the getter returns the stored field. Every inflate and bind
 * overload funnels into ViewDataBinding, with the default component when none is given.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.payments.R;
import com.priridex.payments.model.UpiIntentType;

public abstract class ItemUpiIntentAppsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView upiIntentAppLogo;

    @NonNull
    public final TextView upiIntentAppNameTv;

    @Bindable
    public UpiIntentType mUpiIntent;

    public ItemUpiIntentAppsBinding(Object _bindingComponent, View _root,
            AppCompatImageView upiIntentAppLogo, TextView upiIntentAppNameTv) {
        super(_bindingComponent, _root, 0);
        this.upiIntentAppLogo = upiIntentAppLogo;
        this.upiIntentAppNameTv = upiIntentAppNameTv;
    }

    public abstract void setUpiIntent(@Nullable UpiIntentType upiIntent);

    /**
     * Returns the field as last stored, or null if nothing has stored one.
     */
    @Nullable
    public final UpiIntentType getUpiIntent() {
        return mUpiIntent;
    }

    @NonNull
    public static ItemUpiIntentAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpiIntentAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_upi_intent_apps, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemUpiIntentAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment; the caller adds the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_upi_intent_apps, null, false, component);
    }

    @NonNull
    public static ItemUpiIntentAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUpiIntentAppsBinding bind(@NonNull View view) {
        // Uses the default component to wrap an already inflated item_upi_intent_apps view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpiIntentAppsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpiIntentAppsBinding) ViewDataBinding.bind(component, view, R.layout.item_upi_intent_apps);
    }
}
