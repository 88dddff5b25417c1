/*
 * Abstract data binding for the new_mobile_login layout. It exposes thirteen final references, one
 * of which is the nested binding of an included toolbar layout rather than a view. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.new_mobile_login. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views by slot index
 * and handles dirty tracking.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public abstract class NewMobileLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreeTnc;
    @NonNull
    public final Button continueCta;
    @NonNull
    public final TextView countryCode;
    @NonNull
    public final LinearLayout countryCodeView;
    @NonNull
    public final ImageView downArrow;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView fragmentTitle;
    /**
     * Holds the ViewDataBinding of the included toolbar layout, not a View; the subclass forwards
     * invalidation, execution and lifecycle owner to it.
     */
    @NonNull
    public final ToolbarBinding loginToolbar;
    @NonNull
    public final EditText mobileEditText;
    @NonNull
    public final ConstraintLayout mobileNumberField;
    @NonNull
    public final MaterialProgressBar progressBar;
    @NonNull
    public final View separatorLine;
    @NonNull
    public final TextView termsAndConditions;

    public NewMobileLoginBinding(Object _bindingComponent, View _root,
        TextView agreeTnc, Button continueCta, TextView countryCode,
        LinearLayout countryCodeView, ImageView downArrow, TextView errorText,
        TextView fragmentTitle, ToolbarBinding loginToolbar, EditText mobileEditText,
        ConstraintLayout mobileNumberField, MaterialProgressBar progressBar, View separatorLine,
        TextView termsAndConditions) {
        // The 1 is the count of local observable fields. Slot 0 is the included toolbar binding,
        // whose changes the subclass handles in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.agreeTnc = agreeTnc;
        this.continueCta = continueCta;
        this.countryCode = countryCode;
        this.countryCodeView = countryCodeView;
        this.downArrow = downArrow;
        this.errorText = errorText;
        this.fragmentTitle = fragmentTitle;
        this.loginToolbar = loginToolbar;
        this.mobileEditText = mobileEditText;
        this.mobileNumberField = mobileNumberField;
        this.progressBar = progressBar;
        this.separatorLine = separatorLine;
        this.termsAndConditions = termsAndConditions;
    }

    @NonNull
    public static NewMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // the caller must add it to a view hierarchy.
        return (NewMobileLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_mobile_login,
                null, false, component);
    }

    /**
     * Wraps a view that was already inflated from new_mobile_login instead of inflating a new one.
     */
    public static NewMobileLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewMobileLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the existing view and the layout id to ViewDataBinding.bind, then casts the result
        // to this type.
        return (NewMobileLoginBinding)ViewDataBinding.bind(component, view, R.layout.new_mobile_login);
    }

    @Deprecated
    @NonNull
    public static NewMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight through. When attachToRoot is true, the inflated
        // layout is added to root.
        return (NewMobileLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_mobile_login,
                root, attachToRoot, component);
    }
}
