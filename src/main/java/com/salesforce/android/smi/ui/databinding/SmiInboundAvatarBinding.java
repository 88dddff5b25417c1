/*
 * Declares the binding for the avatar layout: the bot image, the initials badge with its text, and
 * their container. It holds two bindable variables, the inbound message and a visibility flag,
 * which a concrete subclass turns into view state. The static inflate and bind helpers either
 * inflate that layout or attach to an existing view, and return the binding typed as this class.
 * Both arguments of the super call in the constructor are passed in, and the 0 means no observable
 * fields are tracked.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView botAvatar;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final ConstraintLayout initialsAvatar;

  @NonNull
  public final TextView initialsText;

  /**
   * Holds the message the avatar is drawn for. It is written only by the subclass's setter, and
   * getInboundMessage returns it unchanged.
   */
  @Bindable
  public UIConversationEntry.InboundMessage mInboundMessage;

  /**
   * Holds the flag that controls whether the whole icon container is shown. It is nullable, so
   * "not set" is possible.
   */
  @Bindable
  public Boolean mIsVisible;

  public SmiInboundAvatarBinding(Object _bindingComponent, View _root,
      ImageView botAvatar, ConstraintLayout iconContainer, ConstraintLayout initialsAvatar,
      TextView initialsText) {
    super(_bindingComponent, _root, 0);
    this.botAvatar = botAvatar;
    this.iconContainer = iconContainer;
    this.initialsAvatar = initialsAvatar;
    this.initialsText = initialsText;
  }

  public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

  @Nullable
  public final UIConversationEntry.InboundMessage getInboundMessage() {
    return mInboundMessage;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public final Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static SmiInboundAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, and the no-parent overload means the view is
    // inflated without being attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SmiInboundAvatarBinding>inflateInternal(inflater, R.layout.smi_inbound_avatar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiInboundAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiInboundAvatarBinding>inflateInternal(inflater, R.layout.smi_inbound_avatar, null, false, component);
  }

  /**
   * Attaches the binding to a view that already uses this layout. The cast assumes the view was
   * inflated from the avatar layout.
   */
  public static SmiInboundAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiInboundAvatarBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_avatar);
  }
}
