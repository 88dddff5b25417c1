/*
 * Declares the typed binding for the single inbound attachment layout. It holds one ImageView and
 * two bindable variables: the attachment entry and the conversation view model. The static inflate
 * and bind methods return the concrete binding for that layout. The abstract setters are filled in
 * by the implementation, which stores the variable, marks it dirty and schedules a rebind, while
 * the getters only read the stored field.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundSingleAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inboundSingleAttachment;

  @Bindable
  public UIConversationEntry.InboundAttachments mInboundAttachments;

  @Bindable
  public ConversationViewModel mViewModel;

  /**
   * Passes 0 as the count of observable local fields, so this layout tracks no observable
   * sub-object for change callbacks.
   */
  public SmiInboundSingleAttachmentBinding(Object _bindingComponent, View _root,
      ImageView inboundSingleAttachment) {
    super(_bindingComponent, _root, 0);
    this.inboundSingleAttachment = inboundSingleAttachment;
  }

  public abstract void setInboundAttachments(
      @Nullable UIConversationEntry.InboundAttachments inboundAttachments);

  @Nullable
  public final UIConversationEntry.InboundAttachments getInboundAttachments() {
    return mInboundAttachments;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, and the chained form inflates the layout with no
   * parent and without attaching it.
   */
  @NonNull
  public static SmiInboundSingleAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundSingleAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInboundSingleAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout resource maps to this binding type;
    // ViewDataBinding.inflateInternal inflates the layout and returns its binding.
    return (SmiInboundSingleAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_single_attachment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiInboundSingleAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmiInboundSingleAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_single_attachment, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from the same layout, using the
   * default component.
   */
  public static SmiInboundSingleAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundSingleAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiInboundSingleAttachmentBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_single_attachment);
  }
}
