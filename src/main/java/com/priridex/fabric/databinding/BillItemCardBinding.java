/*
 * Declares typed fields for the five views of a bill item card, one image and four text views,
 * plus static factories that inflate or bind R.layout.bill_item_card. The one- and two-argument
 * forms fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this
 * type.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class BillItemCardBinding extends ViewDataBinding {

    /**
     * Four TextView parameters sit side by side, so a subclass must match their alphabetical order
     * exactly; swapped arguments would still compile.
     */
    public BillItemCardBinding(Object _bindingComponent, View _root,
                                  ImageView ivSplitInfo, TextView tvItemAmount,
                                  TextView tvItemCutOutAmount, TextView tvItemSubtitle, TextView tvItemType) {
        // The 0 means no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivSplitInfo = ivSplitInfo;
        this.tvItemAmount = tvItemAmount;
        this.tvItemCutOutAmount = tvItemCutOutAmount;
        this.tvItemSubtitle = tvItemSubtitle;
        this.tvItemType = tvItemType;
    }

    @NonNull
    public static BillItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated detached and without container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static BillItemCardBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; a view from a different layout fails at the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static BillItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {

        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BillItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_item_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BillItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BillItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_item_card, null, false, component);
    }

    @Deprecated
    public static BillItemCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BillItemCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bill_item_card);
    }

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
}
