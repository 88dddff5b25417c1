/*
 * Declares the typed view fields of the bill details card and the static entry points that inflate
 * or bind its layout. Every factory method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.bill_details_card, using DataBindingUtil's default component
 * when none is given. The returned object is cast to this type, so the layout must map to a
 * subclass of it. Subclasses supply the view references through the constructor, which stores them
 * in the final fields.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public abstract class BillDetailsCardBinding extends ViewDataBinding {

    /**
     * Views arrive in alphabetical parameter order, not layout order; a subclass must pass each in
     * its matching position, since many share a type and a swap would still compile.
     */
    public BillDetailsCardBinding(Object _bindingComponent, View _root,
                                     View bgPlusInfinityCard,
                                     CheckBox chkConsentPlusInfinity, Button couponApply,
                                     Barrier couponCtaBarrier, ImageView couponRemove,
                                     ConstraintLayout couponSection, TextView couponSubtext,
                                     TextView couponTitle, View dividerHorizontal,
                                     Group gpPlusInfinityCard, ImageView iconCoupon,
                                     ImageView imgPlusInfinity, Barrier infinityBannerBarrier,
                                     RecyclerView rvBillItems, Space spaceAmountSaved,
                                     TextView tvAmountSavedFooter, TextView tvTitle,
                                     TextView tvTotalPayableAmount, TextView tvTotalPayableHeader,
                                     TextView txtInfinityCardTitle) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so field-change
        // callbacks have no slots to report.
        super(_bindingComponent, _root, 0);
        this.bgPlusInfinityCard = bgPlusInfinityCard;
        this.chkConsentPlusInfinity = chkConsentPlusInfinity;
        this.couponApply = couponApply;
        this.couponCtaBarrier = couponCtaBarrier;
        this.couponRemove = couponRemove;
        this.couponSection = couponSection;
        this.couponSubtext = couponSubtext;
        this.couponTitle = couponTitle;
        this.dividerHorizontal = dividerHorizontal;
        this.gpPlusInfinityCard = gpPlusInfinityCard;
        this.iconCoupon = iconCoupon;
        this.imgPlusInfinity = imgPlusInfinity;
        this.infinityBannerBarrier = infinityBannerBarrier;
        this.rvBillItems = rvBillItems;
        this.spaceAmountSaved = spaceAmountSaved;
        this.tvAmountSavedFooter = tvAmountSavedFooter;
        this.tvTitle = tvTitle;
        this.tvTotalPayableAmount = tvTotalPayableAmount;
        this.tvTotalPayableHeader = tvTotalPayableHeader;
        this.txtInfinityCardTitle = txtInfinityCardTitle;
    }

    @NonNull
    public static BillDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and leaves the
        // root unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static BillDetailsCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view rather than inflating one; the cast throws
        // ClassCastException if the view's layout yields another binding type.
        return (BillDetailsCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bill_details_card);
    }

    @NonNull
    public static BillDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attach) {

        // Forwards with the default component to the four-argument overload, which calls
        // inflateInternal.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return (BillDetailsCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_details_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BillDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BillDetailsCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_details_card, null, false, component);
    }

    public static BillDetailsCardBinding bind(@NonNull View view) {
        // Shortest binding path for a view inflated elsewhere, filling in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public final View bgPlusInfinityCard;
    @NonNull
    public final CheckBox chkConsentPlusInfinity;
    @NonNull
    public final Button couponApply;
    @NonNull
    public final Barrier couponCtaBarrier;
    @NonNull
    public final ImageView couponRemove;
    @NonNull
    public final ConstraintLayout couponSection;
    @NonNull
    public final TextView couponSubtext;
    @NonNull
    public final TextView couponTitle;
    @NonNull
    public final View dividerHorizontal;
    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    @NonNull
    public final Group gpPlusInfinityCard;
    @NonNull
    public final ImageView iconCoupon;
    @NonNull
    public final ImageView imgPlusInfinity;
    /**
     * Like couponCtaBarrier, this Barrier holds no content and positions itself against the edges
     * of its referenced views.
     */
    @NonNull
    public final Barrier infinityBannerBarrier;
    @NonNull
    public final RecyclerView rvBillItems;
    /**
     * A Space draws nothing and only takes up layout room.
     */
    @NonNull
    public final Space spaceAmountSaved;
    @NonNull
    public final TextView tvAmountSavedFooter;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalPayableAmount;
    @NonNull
    public final TextView tvTotalPayableHeader;
    @NonNull
    public final TextView txtInfinityCardTitle;
}
