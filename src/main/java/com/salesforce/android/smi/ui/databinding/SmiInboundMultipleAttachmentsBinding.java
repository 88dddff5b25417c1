/*
 * Declares the binding for an inbound row that shows several attachments. It has two bindable
 * inputs, the conversation view model and the attachments entry, and three members: a
 * ConstraintLayout container, a counter TextView and an included attachment-list binding. The
 * setters are abstract, the getters return the stored fields, and the static inflate and bind
 * factories tie the class to layout smi_inbound_multiple_attachments.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class SmiInboundMultipleAttachmentsBinding extends ViewDataBinding {
    /**
     * These fields are written by the subclass setters. Assigning them directly skips dirty
     * marking and the rebind request.
     */
    @Bindable
    public ConversationViewModel mViewModel;
    @Bindable
    public UIConversationEntry.InboundAttachments mInboundAttachments;

    @NonNull
    public final ConstraintLayout inboundMessageContainer;
    @NonNull
    public final TextView smiImageCounterView;
    /**
     * This is the binding of the included list layout, not a plain view; the subclass forwards the
     * view model and attachments into it.
     */
    @NonNull
    public final SmiAttachmentListBinding smiMultipleAttachmentList;

    public SmiInboundMultipleAttachmentsBinding(Object _bindingComponent, View _root,
                                                ConstraintLayout inboundMessageContainer,
                                                TextView smiImageCounterView,
                                                SmiAttachmentListBinding smiMultipleAttachmentList) {
        // The 1 declares one observed local field, which the subclass handles as field 0 (the
        // included list binding).
        super(_bindingComponent, _root, 1);
        this.inboundMessageContainer = inboundMessageContainer;
        this.smiImageCounterView = smiImageCounterView;
        this.smiMultipleAttachmentList = smiMultipleAttachmentList;
    }

    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

    @Nullable
    public final ConversationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setInboundAttachments(
            @Nullable UIConversationEntry.InboundAttachments inboundAttachments);

    @Nullable
    public final UIConversationEntry.InboundAttachments getInboundAttachments() {
        return mInboundAttachments;
    }

    @NonNull
    public static SmiInboundMultipleAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmiInboundMultipleAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiInboundMultipleAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot,
                                                               @Nullable Object bindingComponent) {
        // The cast depends on smi_inbound_multiple_attachments being bound to this class.
        return (SmiInboundMultipleAttachmentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_multiple_attachments, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SmiInboundMultipleAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned detached.
        return (SmiInboundMultipleAttachmentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_multiple_attachments, null, false, bindingComponent);
    }

    public static SmiInboundMultipleAttachmentsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmiInboundMultipleAttachmentsBinding bind(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
        // The layout id is passed so the binding created matches this layout.
        return (SmiInboundMultipleAttachmentsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.smi_inbound_multiple_attachments);
    }
}
