/*
 * Declares typed fields for the seven views of the plus bill card and static factories that
 * inflate or bind R.layout.bill_details_card_plus. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component when none is passed, and casts the result to this type.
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

public abstract class BillDetailsCardPlusBinding extends ViewDataBinding {

    /**
     * Parameters are alphabetical; all but divider and plusBadge are TextViews, so a misordered
     * argument still compiles and silently swaps which text view a field points to.
     */
    public BillDetailsCardPlusBinding(Object _bindingComponent, View _root,
                                         TextView billAmount, TextView billConsultsRemaining,
                                         TextView billCutOffAmount, TextView billSubText,
                                         TextView billTitle, View divider, ImageView plusBadge) {
        // The 0 tells ViewDataBinding there are no local observable fields to track.
        super(_bindingComponent, _root, 0);
        this.billAmount = billAmount;
        this.billConsultsRemaining = billConsultsRemaining;
        this.billCutOffAmount = billCutOffAmount;
        this.billSubText = billSubText;
        this.billTitle = billTitle;
        this.divider = divider;
        this.plusBadge = plusBadge;
    }

    @NonNull
    public static BillDetailsCardPlusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static BillDetailsCardPlusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BillDetailsCardPlusBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bill_details_card_plus);
    }

    @NonNull
    public static BillDetailsCardPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attach) {

        // Forwards with the default component to the four-argument form, which calls
        // inflateInternal.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillDetailsCardPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return (BillDetailsCardPlusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_details_card_plus, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BillDetailsCardPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BillDetailsCardPlusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_details_card_plus, null, false, component);
    }

    public static BillDetailsCardPlusBinding bind(@NonNull View view) {
        // Binds an existing view; the cast fails if that view's layout maps to another binding
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public final TextView billAmount;
    @NonNull
    public final TextView billConsultsRemaining;
    @NonNull
    public final TextView billCutOffAmount;
    @NonNull
    public final TextView billSubText;
    @NonNull
    public final TextView billTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView plusBadge;
}
