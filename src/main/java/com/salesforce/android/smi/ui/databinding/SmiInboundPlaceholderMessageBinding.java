/*
 * Declares the typed data binding for the inbound placeholder message layout. It holds the profile
 * image, the static text container, the message body and its frame, plus one bindable flag for
 * footer visibility. Static inflate and bind methods create an instance for that layout or attach
 * one to it, and the concrete subclass supplies the setter that records the flag and schedules a
 * rebind.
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

public abstract class SmiInboundPlaceholderMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMessageProfile;

  @NonNull
  public final ConstraintLayout inboundStaticContentTextContainer;

  @NonNull
  public final TextView textInboundMessageBody;

  @NonNull
  public final FrameLayout textInboundMessageContainer;

  /**
   * Holds the last value given to setIsFooterVisible and may be null; only the subclass setter
   * writes it, so read it through getIsFooterVisible.
   */
  @Bindable
  public Boolean mIsFooterVisible;

  public SmiInboundPlaceholderMessageBinding(Object _bindingComponent, View _root,
      ImageView imageMessageProfile,
      ConstraintLayout inboundStaticContentTextContainer, TextView textInboundMessageBody,
      FrameLayout textInboundMessageContainer) {
    // Passes zero as the count of observed local fields, since this layout watches no observable
    // objects.
    super(_bindingComponent, _root, 0);
    this.imageMessageProfile = imageMessageProfile;
    this.inboundStaticContentTextContainer = inboundStaticContentTextContainer;
    this.textInboundMessageBody = textInboundMessageBody;
    this.textInboundMessageContainer = textInboundMessageContainer;
  }

  public abstract void setIsFooterVisible(@Nullable Boolean isFooterVisible);

  @Nullable
  public final Boolean getIsFooterVisible() {
    return mIsFooterVisible;
  }

  @NonNull
  public static SmiInboundPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered through DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInboundPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_placeholder_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SmiInboundPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiInboundPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_placeholder_message, null, false, bindingComponent);
  }

  public static SmiInboundPlaceholderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundPlaceholderMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from smi_inbound_placeholder_message.
    return (SmiInboundPlaceholderMessageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.smi_inbound_placeholder_message);
  }
}
