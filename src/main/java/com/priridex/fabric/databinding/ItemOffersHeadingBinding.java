/*
 * Declares the offers heading binding: two text views and the bound OffersListViewModel, with
 * static factories that inflate or bind the item_offers_heading layout. The setter is abstract and
 * left to a concrete subclass. The factories cast whatever binding the data binding library
 * creates for that layout to this type. Overloads without a component fetch the default component
 * from DataBindingUtil and pass it to the deprecated overloads that accept one.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.offers.viewmodel.OffersListViewModel;

public abstract class ItemOffersHeadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView offersHeading;
    @NonNull
    public final TextView offersSubtitle;

    /**
     * Kept for the subclass to read when binding. getOffersListViewModel returns it as is, which
     * is null until a model is set.
     */
    @Bindable
    public OffersListViewModel mOffersListViewModel;

    public ItemOffersHeadingBinding(Object _bindingComponent, View _root, TextView offersHeading,
        TextView offersSubtitle) {
        // The 0 tells ViewDataBinding that this layout tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.offersHeading = offersHeading;
        this.offersSubtitle = offersSubtitle;
    }

    public abstract void setOffersListViewModel(@Nullable OffersListViewModel offersListViewModel);

    @Nullable
    public final OffersListViewModel getOffersListViewModel() {
        return mOffersListViewModel;
    }

    @NonNull
    public static ItemOffersHeadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        Object _bindingComponent = DataBindingUtil.getDefaultComponent();
        return ItemOffersHeadingBinding.inflate(inflater, parent, attachToParent, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemOffersHeadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates item_offers_heading and builds its binding. attachToParent
        // decides whether the new root is added to parent.
        return (ItemOffersHeadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_offers_heading, parent, attachToParent, component);
    }

    @NonNull
    public static ItemOffersHeadingBinding inflate(@NonNull LayoutInflater inflater) {
        Object _bindingComponent = DataBindingUtil.getDefaultComponent();
        return ItemOffersHeadingBinding.inflate(inflater, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemOffersHeadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the root gets no layout params from a container and is never
        // attached.
        return (ItemOffersHeadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_offers_heading, null, false, component);
    }

    public static ItemOffersHeadingBinding bind(@NonNull View view) {
        Object _bindingComponent = DataBindingUtil.getDefaultComponent();
        return ItemOffersHeadingBinding.bind(view, _bindingComponent);
    }

    @Deprecated
    public static ItemOffersHeadingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind finds the binding class by this layout id. The cast assumes the
        // view came from item_offers_heading.
        return (ItemOffersHeadingBinding)ViewDataBinding.bind(component, view, R.layout.item_offers_heading);
    }
}
