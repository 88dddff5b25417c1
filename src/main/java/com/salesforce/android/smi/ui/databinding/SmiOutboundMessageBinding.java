/*
 * Declares the typed binding for the smi_outbound_message layout: its text container, its message
 * text view and its URL preview frame, plus three bindable variables stored in m-fields. Every
 * static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with that
 * layout id. When no component is passed, the overloads use DataBindingUtil's default component.
 * Subclasses implement the setters, and the getters simply return the stored fields.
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
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiOutboundMessageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout outboundStaticContentTextContainer;
    @NonNull
    public final TextView textOutboundMessageBody;
    @NonNull
    public final FrameLayout urlPreviewMessageContainer;
    /**
     * These fields hold the last values passed to the subclass setters; the getters below and the
     * subclass's executeBindings read them.
     */
    @Bindable
    public Boolean mIsSelected;
    @Bindable
    public UIConversationEntry.OutboundMessage mOutboundMessage;
    @Bindable
    public ConversationViewModel mViewModel;

    public SmiOutboundMessageBinding(Object _bindingComponent, View _root,
            ConstraintLayout outboundStaticContentTextContainer, TextView textOutboundMessageBody,
            FrameLayout urlPreviewMessageContainer) {
        // Zero local fields means this layout observes no observable fields, which matches an
        // onFieldChange that always returns false.
        super(_bindingComponent, _root, 0);
        this.outboundStaticContentTextContainer = outboundStaticContentTextContainer;
        this.textOutboundMessageBody = textOutboundMessageBody;
        this.urlPreviewMessageContainer = urlPreviewMessageContainer;
    }

    public static SmiOutboundMessageBinding bind(@NonNull View view) {
        // Delegates to the component overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmiOutboundMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a subclass of this type.
        return (SmiOutboundMessageBinding) bind(component, view, R.layout.smi_outbound_message);
    }

    @NonNull
    public static SmiOutboundMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmiOutboundMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiOutboundMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given but attachToRoot is false, root only supplies layout params for the
        // inflated view.
        return (SmiOutboundMessageBinding) inflateInternal(inflater, R.layout.smi_outbound_message,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SmiOutboundMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout's root layout params are not applied.
        return (SmiOutboundMessageBinding) inflateInternal(inflater,
                R.layout.smi_outbound_message, null, false, component);
    }

    /**
     * Implementations store the value in mIsSelected and schedule a rebind; null is allowed.
     */
    public abstract void setIsSelected(@Nullable Boolean value);

    @Nullable
    public final Boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Implementations also forward the message to the footer during binding.
     */
    public abstract void setOutboundMessage(@Nullable UIConversationEntry.OutboundMessage value);

    @Nullable
    public final UIConversationEntry.OutboundMessage getOutboundMessage() {
        return mOutboundMessage;
    }

    public abstract void setViewModel(@Nullable ConversationViewModel value);

    @Nullable
    public final ConversationViewModel getViewModel() {
        return mViewModel;
    }
}
