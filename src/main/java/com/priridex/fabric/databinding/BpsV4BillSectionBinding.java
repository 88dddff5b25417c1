/*
 * Declares the typed view holder for the bill section layout. It exposes each laid-out child as a
 * final field, keeps the BillSectionView the section shows, and offers static bind and inflate
 * entry points. Every factory passes the bps_v4_bill_section layout to ViewDataBinding and casts
 * the result, so the object returned is whatever binding class the data binding runtime pairs with
 * that layout. Callers inflate or bind first, then pass a BillSectionView to setBillSectionView.
 * The subclass turns that call into a pending rebind that copies the model's texts and flags into
 * these views.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.BillSectionView;

public abstract class BpsV4BillSectionBinding extends ViewDataBinding {
    /**
     * Holds the model currently shown. Writing this public field directly only swaps the
     * reference; setBillSectionView is what marks the binding dirty and schedules the view update.
     */
    @Bindable
    public BillSectionView billSectionView;
    @NonNull
    public final TextView benefitFooterText;
    @NonNull
    public final Space benefitsEmptyView;
    @NonNull
    public final ConstraintLayout benefitsSection;
    @NonNull
    public final TextView benefitsSubtext;
    @NonNull
    public final TextView benefitsTitle;
    @NonNull
    public final View bgPlusReimbursementBanner;
    @NonNull
    public final Space billEmptyView;
    @NonNull
    public final ConstraintLayout bpsContentView;
    @NonNull
    public final Button couponApply;
    @NonNull
    public final Barrier couponCtaBarrier;
    @NonNull
    public final TextView couponErrorMessage;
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
    @NonNull
    public final ImageView iconBenefits;
    @NonNull
    public final ImageView iconCoupon;
    @NonNull
    public final ImageView imgPlusIcon;
    @NonNull
    public final RecyclerView rvBillItems;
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
    public final TextView txtPlusReimbursementBody;
    @NonNull
    public final TextView txtPlusReimbursementHeader;

    /**
     * Receives every child view already resolved by the subclass and stores it. The fields are
     * final, so a binding stays tied to the views it was built with.
     */
    public BpsV4BillSectionBinding(Object component, View view, TextView benefitFooterText, Space benefitsEmptyView,
            ConstraintLayout benefitsSection, TextView benefitsSubtext, TextView benefitsTitle,
            View bgPlusReimbursementBanner, Space billEmptyView, ConstraintLayout bpsContentView, Button couponApply,
            Barrier couponCtaBarrier, TextView couponErrorMessage, ImageView couponRemove,
            ConstraintLayout couponSection, TextView couponSubtext, TextView couponTitle, View dividerHorizontal,
            ImageView iconBenefits, ImageView iconCoupon, ImageView imgPlusIcon, RecyclerView rvBillItems,
            Space spaceAmountSaved, TextView tvAmountSavedFooter, TextView tvTitle, TextView tvTotalPayableAmount,
            TextView tvTotalPayableHeader, TextView txtPlusReimbursementBody, TextView txtPlusReimbursementHeader) {
        // The trailing zero tells ViewDataBinding that no observable fields are tracked. Later
        // edits inside a BillSectionView therefore reach the views only when the variable is set
        // again or all bindings are invalidated.
        super(component, view, 0);
        this.benefitFooterText = benefitFooterText;
        this.benefitsEmptyView = benefitsEmptyView;
        this.benefitsSection = benefitsSection;
        this.benefitsSubtext = benefitsSubtext;
        this.benefitsTitle = benefitsTitle;
        this.bgPlusReimbursementBanner = bgPlusReimbursementBanner;
        this.billEmptyView = billEmptyView;
        this.bpsContentView = bpsContentView;
        this.couponApply = couponApply;
        this.couponCtaBarrier = couponCtaBarrier;
        this.couponErrorMessage = couponErrorMessage;
        this.couponRemove = couponRemove;
        this.couponSection = couponSection;
        this.couponSubtext = couponSubtext;
        this.couponTitle = couponTitle;
        this.dividerHorizontal = dividerHorizontal;
        this.iconBenefits = iconBenefits;
        this.iconCoupon = iconCoupon;
        this.imgPlusIcon = imgPlusIcon;
        this.rvBillItems = rvBillItems;
        this.spaceAmountSaved = spaceAmountSaved;
        this.tvAmountSavedFooter = tvAmountSavedFooter;
        this.tvTitle = tvTitle;
        this.tvTotalPayableAmount = tvTotalPayableAmount;
        this.tvTotalPayableHeader = tvTotalPayableHeader;
        this.txtPlusReimbursementBody = txtPlusReimbursementBody;
        this.txtPlusReimbursementHeader = txtPlusReimbursementHeader;
    }

    /**
     * Uses the app-wide default DataBindingComponent. The view should be the root of a
     * bps_v4_bill_section layout, or the cast in the two-argument bind fails.
     */
    public static BpsV4BillSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root gets no layout params from a container.
     */
    @NonNull
    public static BpsV4BillSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until a section view has been set, and again after null is set.
     */
    @Nullable
    public final BillSectionView getBillSectionView() {
        return billSectionView;
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout's id.
     */
    @Deprecated
    public static BpsV4BillSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (BpsV4BillSectionBinding) ViewDataBinding.bind(component, view, R.layout.bps_v4_bill_section);
    }

    /**
     * group supplies layout params either way; the new root is added to group only when
     * attachToParent is true.
     */
    @NonNull
    public static BpsV4BillSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BpsV4BillSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent, @Nullable Object component) {
        return (BpsV4BillSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_bill_section, group,
                attachToParent, component);
    }

    /**
     * Passes a null parent and false, so the root is never attached to anything.
     */
    @Deprecated
    @NonNull
    public static BpsV4BillSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BpsV4BillSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_bill_section, null, false,
                component);
    }

    /**
     * The concrete binding stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setBillSectionView(@Nullable BillSectionView billSectionView);
}
