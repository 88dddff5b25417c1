package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions;
import com.salesforce.android.smi.ui.R;

/**
 * Data binding for the smi_terms_and_conditions layout.
 */
public abstract class SmiTermsAndConditionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView checkboxErrorText;

    @NonNull
    public final CheckBox legalTermsCheckbox;

    @NonNull
    public final LinearLayout legalTermsInput;

    /**
     * These fields hold the last values given to the setters. Writing a field directly sets no
     * dirty flag and requests no rebind, so no view changes.
     */
    @Bindable
    public PreChatErrorType mPreChatErrorType;

    /**
     * Boxed so it can be null. The implementation unboxes null as false.
     */
    @Bindable
    public Boolean mIsEnabled;

    @Bindable
    public Boolean mIsVisible;

    /**
     * Read by both the checkbox state and the terms text, so changing it refreshes both.
     */
    @Bindable
    public TermsAndConditions mFormField;

    public SmiTermsAndConditionsBinding(Object _bindingComponent, View _root, TextView checkboxErrorText,
        CheckBox legalTermsCheckbox, LinearLayout legalTermsInput) {
        // The 0 is the count of observed local fields. No variable here is watched for its own
        // changes, so only the setters trigger rebinds.
        super(_bindingComponent, _root, 0);
        this.checkboxErrorText = checkboxErrorText;
        this.legalTermsCheckbox = legalTermsCheckbox;
        this.legalTermsInput = legalTermsInput;
    }

    /**
     * Each setter implementation stores the value, sets that variable's dirty bit and then
     * requests a rebind.
     */
    public abstract void setPreChatErrorType(@Nullable PreChatErrorType preChatErrorType);

    @Nullable
    public final PreChatErrorType getPreChatErrorType() {
        return mPreChatErrorType;
    }

    public abstract void setIsEnabled(@Nullable Boolean isEnabled);

    @Nullable
    public final Boolean getIsEnabled() {
        return mIsEnabled;
    }

    public abstract void setIsVisible(@Nullable Boolean isVisible);

    @Nullable
    public final Boolean getIsVisible() {
        return mIsVisible;
    }

    public abstract void setFormField(@Nullable TermsAndConditions formField);

    @Nullable
    public final TermsAndConditions getFormField() {
        return mFormField;
    }

    /**
     * Binds an existing view of the smi_terms_and_conditions layout.
     *
     * @param parent The view to bind.
     * @param bindingComponent The bindable adapter to be used to set values.
     * @return The SmiTermsAndConditionsBinding bound to the view.
     */
    @Deprecated
    public static SmiTermsAndConditionsBinding bind(@NonNull View parent,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from smi_terms_and_conditions.
        return (SmiTermsAndConditionsBinding) ViewDataBinding.bind(bindingComponent, parent,
                R.layout.smi_terms_and_conditions);
    }

    /**
     * Binds an existing view of the smi_terms_and_conditions layout.
     *
     * This is a convenience version of bind(View, Object) that
     * uses DataBindingUtil's default component for the binding adapters.
     *
     * @param parent The view to bind.
     * @return The SmiTermsAndConditionsBinding bound to the view.
     */
    public static SmiTermsAndConditionsBinding bind(@NonNull View parent) {
        // sDefaultComponent is whatever was set through DataBindingUtil.setDefaultComponent, and
        // may be null.
        return bind(parent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout smi_terms_and_conditions.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent The parent into which the new View should be inflated or used for
     *               LayoutParams. This may be null.
     * @param attachToParent Whether the inflated View should be attached to the parent.
     * @param bindingComponent The bindable adapter to be used to set values.
     * @return The SmiTermsAndConditionsBinding, inflated and bound.
     */
    @Deprecated
    @NonNull
    public static SmiTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed is this binding's own layout.
        return (SmiTermsAndConditionsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.smi_terms_and_conditions, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates and binds the layout smi_terms_and_conditions.
     *
     * This is a convenience version of inflate(LayoutInflater, ViewGroup, boolean, Object) that
     * uses DataBindingUtil's default component for the binding adapters.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent The parent into which the new View should be inflated or used for
     *               LayoutParams. This may be null.
     * @param attachToParent Whether the inflated View should be attached to the parent.
     * @return The SmiTermsAndConditionsBinding, inflated and bound.
     */
    @NonNull
    public static SmiTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout smi_terms_and_conditions without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The bindable adapter to be used to set values.
     * @return The SmiTermsAndConditionsBinding, inflated and bound.
     */
    @Deprecated
    @NonNull
    public static SmiTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and no attachment, the root has no parent layout params until a caller
        // adds it to a container.
        return (SmiTermsAndConditionsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.smi_terms_and_conditions, null, false, bindingComponent);
    }
    /**
     * Inflates and binds the layout smi_terms_and_conditions without a parent.
     *
     * This is a convenience version of inflate(LayoutInflater, Object) that
     * uses DataBindingUtil's default component for the binding adapters.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The SmiTermsAndConditionsBinding, inflated and bound.
     */
    @NonNull
    public static SmiTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
