/*
 * Declares the binding for the message text layout. It has four bindable inputs (the message, a
 * typing-indicator flag, a selection flag and an override string) and two views: the body TextView
 * and its FrameLayout container. The setters are abstract, the getters return the stored fields
 * only, and the static inflate and bind factories tie the class to layout
 * smi_inbound_message_text.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundMessageTextBinding extends ViewDataBinding {
    /**
     * These fields are written by the subclass setters. Assigning them directly skips the dirty
     * marking and rebind request that the setters perform.
     */
    @Bindable
    public UIConversationEntry.InboundMessage mInboundMessage;
    @Bindable
    public Boolean mIsTypingIndicator;
    @Bindable
    public Boolean mIsSelected;
    /**
     * Passed together with the message to the text content adapter during binding.
     */
    @Bindable
    public String mTextOverride;

    @NonNull
    public final TextView textInboundMessageBody;
    @NonNull
    public final FrameLayout textInboundMessageContainer;

    /**
     * The third argument 0 is the number of observed local fields, so this layout watches no
     * observable children.
     */
    public SmiInboundMessageTextBinding(Object _bindingComponent, View _root,
                                        TextView textInboundMessageBody,
                                        FrameLayout textInboundMessageContainer) {
        super(_bindingComponent, _root, 0);
        this.textInboundMessageBody = textInboundMessageBody;
        this.textInboundMessageContainer = textInboundMessageContainer;
    }

    public abstract void setInboundMessage(
            @Nullable UIConversationEntry.InboundMessage inboundMessage);

    @Nullable
    public final UIConversationEntry.InboundMessage getInboundMessage() {
        return mInboundMessage;
    }

    public abstract void setIsTypingIndicator(@Nullable Boolean isTypingIndicator);

    @Nullable
    public final Boolean getIsTypingIndicator() {
        return mIsTypingIndicator;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public final Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setTextOverride(@Nullable String textOverride);

    @Nullable
    public final String getTextOverride() {
        return mTextOverride;
    }

    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    @NonNull
    public static SmiInboundMessageTextBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmiInboundMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiInboundMessageTextBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        // inflateInternal inflates smi_inbound_message_text and returns its binding. The cast
        // depends on that layout being bound to this class.
        return (SmiInboundMessageTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_message_text, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SmiInboundMessageTextBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned detached.
        return (SmiInboundMessageTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_message_text, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from smi_inbound_message_text, using the default
     * component.
     */
    public static SmiInboundMessageTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmiInboundMessageTextBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // The layout id is passed so the binding created matches this layout.
        return (SmiInboundMessageTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.smi_inbound_message_text);
    }
}
