/*
 * Declares the view fields and the CartDrugItemViewModel variable for the item_drug_card_cart
 * layout, and leaves setDrug to a concrete subclass. The static inflate and bind overloads build
 * or attach a binding through ViewDataBinding with that layout id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.module.order.newhome.CartDrugItemViewModel;
import com.priridex.fabric.module.order.ui.QuantityView;
import com.priridex.order.R;

public abstract class ItemDrugCardCartBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierAlternative;

    @NonNull
    public final Barrier barrierPriceQuantity;

    @NonNull
    public final AppCompatButton buttonSelectAlternative;

    @NonNull
    public final AppCompatImageView imageViewDrugIcon;

    @NonNull
    public final AppCompatImageView ivInfoIcon;

    @NonNull
    public final LabelTextView labelUnavailable;

    @NonNull
    public final AppCompatTextView textViewDrugName;

    @NonNull
    public final AppCompatTextView textViewManufacturer;

    @NonNull
    public final AppCompatTextView textViewMrp;

    @NonNull
    public final AppCompatTextView textViewPrice;

    @NonNull
    public final AppCompatTextView tvClickableText;

    @NonNull
    public final QuantityView viewQuantity;

    @Bindable
    public CartDrugItemViewModel mDrug;

    public ItemDrugCardCartBinding(Object _bindingComponent, View _root, Barrier barrierAlternative, Barrier barrierPriceQuantity, AppCompatButton buttonSelectAlternative, AppCompatImageView imageViewDrugIcon, AppCompatImageView ivInfoIcon, LabelTextView labelUnavailable, AppCompatTextView textViewDrugName, AppCompatTextView textViewManufacturer, AppCompatTextView textViewMrp, AppCompatTextView textViewPrice, AppCompatTextView tvClickableText, QuantityView viewQuantity) {
        // 2 is the number of observable slots that a subclass may register for change tracking.
        super(_bindingComponent, _root, 2);
        this.barrierAlternative = barrierAlternative;
        this.barrierPriceQuantity = barrierPriceQuantity;
        this.buttonSelectAlternative = buttonSelectAlternative;
        this.imageViewDrugIcon = imageViewDrugIcon;
        this.ivInfoIcon = ivInfoIcon;
        this.labelUnavailable = labelUnavailable;
        this.textViewDrugName = textViewDrugName;
        this.textViewManufacturer = textViewManufacturer;
        this.textViewMrp = textViewMrp;
        this.textViewPrice = textViewPrice;
        this.tvClickableText = tvClickableText;
        this.viewQuantity = viewQuantity;
    }

    /**
     * Concrete subclasses implement this to store the model and update the views.
     */
    public abstract void setDrug(@Nullable CartDrugItemViewModel drug);

    @Nullable
    public final CartDrugItemViewModel getDrug() {
        // Returns whatever was last stored in mDrug; null until a drug is set.
        return mDrug;
    }

    @NonNull
    public static ItemDrugCardCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDrugCardCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDrugCardCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the item_drug_card_cart layout and returns the binding that ViewDataBinding
        // creates for it, cast to this type.
        return ViewDataBinding.<ItemDrugCardCartBinding>inflateInternal(inflater, R.layout.item_drug_card_cart, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemDrugCardCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters from a container and is not
        // attached.
        return ViewDataBinding.<ItemDrugCardCartBinding>inflateInternal(inflater, R.layout.item_drug_card_cart, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout instead of inflating a new one.
     */
    public static ItemDrugCardCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDrugCardCartBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view under the item_drug_card_cart layout id and
        // casts it to this type.
        return (ItemDrugCardCartBinding)bind(component, view, R.layout.item_drug_card_cart);
    }
}
