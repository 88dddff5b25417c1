/*
 * Abstract data-binding holder for the coupon-apply layout, exposing the coupon text field and the
 * apply button as final fields that callers reach directly. The static factories either bind an
 * already inflated view or inflate the layout themselves. Each overload without a component
 * argument forwards to the matching deprecated overload, passing DataBindingUtil's default
 * component. Those overloads hand the layout ID to ViewDataBinding and cast what comes back, so
 * the casts hold only if ViewDataBinding returns an instance of this type for that layout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.R;

public abstract class InputCouponApplySectionBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText applyCouponEditText;

    @NonNull
    public final Button buttonApplyCoupon;

    /**
     * The 0 passed to ViewDataBinding is the count of observable local fields, so no field
     * listeners are registered for this layout.
     */
    public InputCouponApplySectionBinding(Object obj, View view, TextInputEditText textInputEditText, Button button) {
        super(obj, view, 0);
        this.applyCouponEditText = textInputEditText;
        this.buttonApplyCoupon = button;
    }

    public static InputCouponApplySectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputCouponApplySectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputCouponApplySectionBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj is treated as the data-binding component; passing null means no component is used.
        return (InputCouponApplySectionBinding) ViewDataBinding.bind(obj, view, R.layout.input_coupon_apply_section);
    }

    @Deprecated
    @NonNull
    public static InputCouponApplySectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return (InputCouponApplySectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.input_coupon_apply_section, null, false, obj);
    }

    @NonNull
    public static InputCouponApplySectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputCouponApplySectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (InputCouponApplySectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.input_coupon_apply_section, viewGroup, z, obj);
    }
}
