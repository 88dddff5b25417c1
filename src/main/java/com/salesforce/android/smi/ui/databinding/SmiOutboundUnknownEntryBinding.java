/*
 * Exposes the views of the smi_outbound_unknown_entry layout as final fields and holds two
 * bindable values, the outbound unknown entry and the conversation view model, which a concrete
 * subclass pushes into those views. Callers get an instance from an inflate overload, which builds
 * the layout and its binding together, or from bind, which attaches a binding to a view that is
 * already inflated. The overloads without a component argument delegate to the ones with one,
 * passing DataBindingUtil's default component. The setters are abstract so that the subclass can
 * mark its own change flags and schedule a rebind.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

/**
 * Each view field is assigned once in the constructor from a view the subclass has already found
 * in the inflated tree.
 */
public abstract class SmiOutboundUnknownEntryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout outboundStaticContentTextContainer;

  @NonNull
  public final android.widget.TextView textInboundMessageBody;

  @NonNull
  public final android.widget.LinearLayout textOutboundMessageContainer;

  /**
   * The subclass reads this when it rebinds, and the getter below returns it as last set, which
   * may be null.
   */
  @Bindable
  protected com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUnknownEntry mOutboundUnknownEntry;

  @Bindable
  protected com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel mViewModel;

  public SmiOutboundUnknownEntryBinding(Object _bindingComponent, View _root,
      ImageView imageView,
      ConstraintLayout outboundStaticContentTextContainer, TextView textInboundMessageBody,
      LinearLayout textOutboundMessageContainer) {
    // The last argument tells ViewDataBinding how many observable fields this binding listens to.
    // It is zero here, so model changes reach the binding only through the setters.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.outboundStaticContentTextContainer = outboundStaticContentTextContainer;
    this.textInboundMessageBody = textInboundMessageBody;
    this.textOutboundMessageContainer = textOutboundMessageContainer;
  }

  public abstract void setOutboundUnknownEntry(
      @Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUnknownEntry outboundUnknownEntry);

  @Nullable
  public com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUnknownEntry getOutboundUnknownEntry() {
    return mOutboundUnknownEntry;
  }

  public abstract void setViewModel(
      @Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel);

  @Nullable
  public com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiOutboundUnknownEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned
    // binding's root view stays detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiOutboundUnknownEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.smi_outbound_unknown_entry and returns the binding created
    // for its root view, cast to this type.
    return ViewDataBinding.<SmiOutboundUnknownEntryBinding>inflateInternal(inflater, R.layout.smi_outbound_unknown_entry, root, attachToRoot, component);
  }

  @NonNull
  public static SmiOutboundUnknownEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiOutboundUnknownEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout without layout parameters from any
    // container and leaves it detached.
    return ViewDataBinding.<SmiOutboundUnknownEntryBinding>inflateInternal(inflater, R.layout.smi_outbound_unknown_entry, null, false, component);
  }

  public static SmiOutboundUnknownEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOutboundUnknownEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for that layout. The cast holds only
    // when the view was inflated from smi_outbound_unknown_entry.
    return (SmiOutboundUnknownEntryBinding)bind(component, view, R.layout.smi_outbound_unknown_entry);
  }
}
