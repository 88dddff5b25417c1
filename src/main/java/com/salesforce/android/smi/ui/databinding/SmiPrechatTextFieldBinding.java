/*
 * Declares the binding API for the pre-chat text field layout. It exposes four bindable inputs
 * (IME option, enabled flag, the PreChatField and its error type) and the two views they drive, a
 * TextInputLayout and its TextInputEditText. Setters are abstract, and the getters return whatever
 * was last stored. The static inflate and bind methods hand off to ViewDataBinding with the
 * smi_prechat_text_field layout, filling in the default binding component when none is given.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.R;

public abstract class SmiPrechatTextFieldBinding extends ViewDataBinding {
    /**
     * Boxed types allow null, meaning not yet set. Reading these fields never triggers a bind.
     */
    @Bindable
    public Integer mImeOption;

    @Bindable
    public Boolean mIsEnabled;

    @Bindable
    public PreChatField mPreChatField;

    @Bindable
    public PreChatErrorType mPreChatErrorType;

    /**
     * Both views are final and assigned once from the views the subclass locates, so they are
     * fixed for the binding's life.
     */
    @NonNull
    public final TextInputLayout preChatTextFieldLayout;
    @NonNull
    public final TextInputEditText preChatTextInputEdit;

    public SmiPrechatTextFieldBinding(Object _bindingComponent, View _root
        , TextInputLayout preChatTextFieldLayout
        , TextInputEditText preChatTextInputEdit
    ) {
        // 0 is the count of observed local fields, so this layout watches no observable objects.
        super(_bindingComponent, _root, 0);
        this.preChatTextFieldLayout = preChatTextFieldLayout;
        this.preChatTextInputEdit = preChatTextInputEdit;
    }
    /**
     * The implementing class stores each value, marks its dirty bit and requests a rebind. The
     * getters below only read the stored fields.
     */
    public abstract void setImeOption(@Nullable Integer imeOption);
    public abstract void setIsEnabled(@Nullable Boolean isEnabled);
    public abstract void setPreChatField(@Nullable PreChatField preChatField);
    public abstract void setPreChatErrorType(@Nullable PreChatErrorType preChatErrorType);
    @Nullable
    public final Integer getImeOption() {
        return mImeOption;
    }
    @Nullable
    public final Boolean getIsEnabled() {
        return mIsEnabled;
    }
    @Nullable
    public final PreChatField getPreChatField() {
        return mPreChatField;
    }
    @Nullable
    public final PreChatErrorType getPreChatErrorType() {
        return mPreChatErrorType;
    }
    @NonNull
    public static SmiPrechatTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so there is no parent and the returned view is
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmiPrechatTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root serves only for layout parameters and
        // the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmiPrechatTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SmiPrechatTextFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_prechat_text_field, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SmiPrechatTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the binding's root view
        // to a hierarchy.
        return (SmiPrechatTextFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_prechat_text_field, null, false, component);
    }
    public static SmiPrechatTextFieldBinding bind(@NonNull View view) {
        // The view must already be inflated from smi_prechat_text_field for the cast in the
        // overload below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmiPrechatTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
        return (SmiPrechatTextFieldBinding) ViewDataBinding.bind(component, view, R.layout.smi_prechat_text_field);
    }
}
