/*
 * Declares typed fields for the four views of the item_redeem_card layout, plus static helpers
 * that inflate or wrap that layout. Each inflate and bind overload funnels into ViewDataBinding,
 * supplies the default binding component when none is given, and casts the result to this type;
 * the subclass the library produces for the layout fills the fields.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.priridex.payments.R;

public abstract class ItemRedeemCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final AppCompatButton ctaButton;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Passes 0 as the count of observable fields, since this layout binds no variables.
     */
    public ItemRedeemCardBinding(Object _bindingComponent, View _root,
            AppCompatImageView cardImage, AppCompatButton ctaButton,
            MaterialCardView materialCardView, AppCompatTextView title) {
        super(_bindingComponent, _root, 0);
        this.cardImage = cardImage;
        this.ctaButton = ctaButton;
        this.materialCardView = materialCardView;
        this.title = title;
    }

    @NonNull
    public static ItemRedeemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated view is added to root only when root is non-null and attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ItemRedeemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_redeem_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRedeemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout's root layout parameters are not resolved against a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_redeem_card, null, false, component);
    }

    @NonNull
    public static ItemRedeemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_redeem_card instead of inflating a new one.
     */
    public static ItemRedeemCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRedeemCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRedeemCardBinding) ViewDataBinding.bind(component, view, R.layout.item_redeem_card);
    }
}
