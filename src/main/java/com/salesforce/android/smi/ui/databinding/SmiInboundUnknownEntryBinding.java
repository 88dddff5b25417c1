/*
 * Declares the typed binding for the inbound unknown-entry layout. It holds an included avatar
 * binding, an image view, a text view for the message body, and the ConstraintLayout and
 * FrameLayout containers around them. Its two bindable variables, the unknown entry and the
 * conversation view model, live in fields whose setters are left abstract for the implementation
 * to store, mark dirty and rebind. The static inflate and bind methods create the layout or look
 * up its binding, with DataBindingUtil's default component unless one is given.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class SmiInboundUnknownEntryBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included avatar layout, not a plain view, so its own
   * variables are set through it.
   */
  @NonNull
  public final SmiInboundAvatarBinding imageMessageProfile;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout inboundStaticContentTextContainer;

  /**
   * The view references are fixed at construction, so callers read them directly without looking
   * views up.
   */
  @NonNull
  public final TextView textInboundMessageBody;

  @NonNull
  public final ConstraintLayout textInboundMessageContainer;

  @NonNull
  public final FrameLayout textInboundUnknownEntryImageBackground;

  @NonNull
  public final FrameLayout textInboundUnknownEntryMessageBody;

  /**
   * Set through setInboundUnknownEntry, while the getter only returns this field.
   */
  @Bindable
  public UIConversationEntry.InboundUnknownEntry mInboundUnknownEntry;

  @Bindable
  public ConversationViewModel mViewModel;

  public SmiInboundUnknownEntryBinding(Object _bindingComponent, View _root,
      SmiInboundAvatarBinding imageMessageProfile, ImageView imageView,
      ConstraintLayout inboundStaticContentTextContainer, TextView textInboundMessageBody,
      ConstraintLayout textInboundMessageContainer,
      FrameLayout textInboundUnknownEntryImageBackground,
      FrameLayout textInboundUnknownEntryMessageBody) {
    // Passes 1 as the count of observable local fields the implementation may register for change
    // callbacks.
    super(_bindingComponent, _root, 1);
    this.imageMessageProfile = imageMessageProfile;
    this.imageView = imageView;
    this.inboundStaticContentTextContainer = inboundStaticContentTextContainer;
    this.textInboundMessageBody = textInboundMessageBody;
    this.textInboundMessageContainer = textInboundMessageContainer;
    this.textInboundUnknownEntryImageBackground = textInboundUnknownEntryImageBackground;
    this.textInboundUnknownEntryMessageBody = textInboundUnknownEntryMessageBody;
  }

  public abstract void setInboundUnknownEntry(
      @Nullable UIConversationEntry.InboundUnknownEntry inboundUnknownEntry);

  @Nullable
  public final UIConversationEntry.InboundUnknownEntry getInboundUnknownEntry() {
    return mInboundUnknownEntry;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static SmiInboundUnknownEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundUnknownEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInboundUnknownEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout resource maps to this binding type, and attachToRoot
    // decides whether the inflated view is added to root.
    return (SmiInboundUnknownEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_unknown_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiInboundUnknownEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmiInboundUnknownEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_unknown_entry, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static SmiInboundUnknownEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is used in place of the default when the binding is created for the
   * view.
   */
  @Deprecated
  public static SmiInboundUnknownEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SmiInboundUnknownEntryBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_unknown_entry);
  }
}
