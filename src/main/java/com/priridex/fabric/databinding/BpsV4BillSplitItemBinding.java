/*
 * Declares the typed view holder for one bill split row. It has seven final view fields, plus
 * static bind and inflate entry points that all resolve against the bps_v4_bill_split_item layout
 * through ViewDataBinding and cast the result. It carries no model variable, so callers fill the
 * row by writing to the exposed views directly.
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

public abstract class BpsV4BillSplitItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final ImageView ivSplitInfo;
    @NonNull
    public final TextView tvItemAmount;
    @NonNull
    public final TextView tvItemCutOutAmount;
    @NonNull
    public final TextView tvItemSubtitle;
    @NonNull
    public final TextView tvItemType;

    /**
     * Stores views already resolved by the subclass. The zero passed upward means no observable
     * fields are tracked.
     */
    public BpsV4BillSplitItemBinding(Object component, View view, ConstraintLayout itemContainer,
            ImageView ivItemIcon, ImageView ivSplitInfo, TextView tvItemAmount, TextView tvItemCutOutAmount,
            TextView tvItemSubtitle, TextView tvItemType) {
        super(component, view, 0);
        this.itemContainer = itemContainer;
        this.ivItemIcon = ivItemIcon;
        this.ivSplitInfo = ivSplitInfo;
        this.tvItemAmount = tvItemAmount;
        this.tvItemCutOutAmount = tvItemCutOutAmount;
        this.tvItemSubtitle = tvItemSubtitle;
        this.tvItemType = tvItemType;
    }

    /**
     * Binds with the default DataBindingComponent. The view is expected to be the root of a
     * bps_v4_bill_split_item layout, or the cast fails.
     */
    public static BpsV4BillSplitItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BpsV4BillSplitItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout's id.
     */
    @Deprecated
    public static BpsV4BillSplitItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BpsV4BillSplitItemBinding) ViewDataBinding.bind(component, view, R.layout.bps_v4_bill_split_item);
    }

    /**
     * group supplies layout params either way; the root is added to it only when attachToParent is
     * true.
     */
    @NonNull
    public static BpsV4BillSplitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BpsV4BillSplitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent, @Nullable Object component) {
        return (BpsV4BillSplitItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_bill_split_item, group,
                attachToParent, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root carries no container layout params.
     */
    @Deprecated
    @NonNull
    public static BpsV4BillSplitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BpsV4BillSplitItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_bill_split_item, null, false,
                component);
    }
}
