/*
 * Declares the binding for the smi_message_search_avatar layout. It holds four view references and
 * one bindable message-search entry, plus static helpers that either inflate that layout or attach
 * to a view already inflated from it. Every inflate and bind overload funnels into the
 * ViewDataBinding helpers with this layout id, and uses the default binding component when none is
 * given. The concrete subclass supplies the setter.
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

public abstract class SmiMessageSearchAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView botAvatar;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final ConstraintLayout initialsAvatar;

  @NonNull
  public final TextView initialsText;

  /**
   * Entry last passed to setMessageSearch, which the subclass reads on each binding pass. It may
   * be null.
   */
  @Bindable
  public UIConversationEntry.MessageSearch mMessageSearch;

  public SmiMessageSearchAvatarBinding(Object _bindingComponent, View _root,
      ImageView botAvatar, ConstraintLayout iconContainer, ConstraintLayout initialsAvatar,
      TextView initialsText) {
    // The 0 tells the base class that this layout observes no fields, so no field-change listeners
    // are set up.
    super(_bindingComponent, _root, 0);
    this.botAvatar = botAvatar;
    this.iconContainer = iconContainer;
    this.initialsAvatar = initialsAvatar;
    this.initialsText = initialsText;
  }

  /**
   * The implementation shown stores the value and schedules a rebind; it does not update views
   * inside the call.
   */
  public abstract void setMessageSearch(@Nullable UIConversationEntry.MessageSearch messageSearch);

  @Nullable
  public final UIConversationEntry.MessageSearch getMessageSearch() {
    return mMessageSearch;
  }

  @NonNull
  public static SmiMessageSearchAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiMessageSearchAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiMessageSearchAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent. When attachToRoot is false, the parent only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<SmiMessageSearchAvatarBinding>inflateInternal(inflater, R.layout.smi_message_search_avatar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiMessageSearchAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root receives no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<SmiMessageSearchAvatarBinding>inflateInternal(inflater, R.layout.smi_message_search_avatar, null, false, component);
  }

  public static SmiMessageSearchAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiMessageSearchAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast depends on the layout id matching
    // this binding type.
    return (SmiMessageSearchAvatarBinding)bind(component, view, R.layout.smi_message_search_avatar);
  }
}
