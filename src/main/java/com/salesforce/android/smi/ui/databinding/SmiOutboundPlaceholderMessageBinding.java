/*
 * Declares the typed binding for the smi_outbound_placeholder_message layout: its container, the
 * message text view and the frame around it. The single bindable variable is a nullable
 * footer-visibility flag. The static bind and inflate overloads all resolve to ViewDataBinding's
 * bind or inflateInternal with this layout id, using DataBindingUtil's default component when none
 * is passed. A subclass supplies setIsFooterVisible, and the getter returns the stored field.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class SmiOutboundPlaceholderMessageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout outboundStaticContentTextContainer;
    @NonNull
    public final TextView textOutboundMessageBody;
    @NonNull
    public final FrameLayout textOutboundMessageContainer;
    /**
     * Holds the last value given to setIsFooterVisible, including null; getIsFooterVisible returns
     * it unchanged.
     */
    @Bindable
    public Boolean mIsFooterVisible;

    public SmiOutboundPlaceholderMessageBinding(Object _bindingComponent, View _root,
            ConstraintLayout outboundStaticContentTextContainer,
            TextView textOutboundMessageBody, FrameLayout textOutboundMessageContainer) {
        // A zero local field count means no observable fields are watched for this layout.
        super(_bindingComponent, _root, 0);
        this.outboundStaticContentTextContainer = outboundStaticContentTextContainer;
        this.textOutboundMessageBody = textOutboundMessageBody;
        this.textOutboundMessageContainer = textOutboundMessageContainer;
    }

    public static SmiOutboundPlaceholderMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmiOutboundPlaceholderMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a subclass of this type.
        return (SmiOutboundPlaceholderMessageBinding) bind(component, view, R.layout.smi_outbound_placeholder_message);
    }

    @NonNull
    public static SmiOutboundPlaceholderMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmiOutboundPlaceholderMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiOutboundPlaceholderMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is given but attachToRoot is false, root only supplies layout params for the
        // inflated view.
        return (SmiOutboundPlaceholderMessageBinding) inflateInternal(inflater, R.layout.smi_outbound_placeholder_message, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SmiOutboundPlaceholderMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root's layout params are not applied.
        return (SmiOutboundPlaceholderMessageBinding) inflateInternal(inflater, R.layout.smi_outbound_placeholder_message, null, false, component);
    }

    /**
     * Implementations store the flag and schedule a rebind that shows or hides the footer.
     */
    public abstract void setIsFooterVisible(@Nullable Boolean value);

    @Nullable
    public final Boolean getIsFooterVisible() {
        return mIsFooterVisible;
    }
}
