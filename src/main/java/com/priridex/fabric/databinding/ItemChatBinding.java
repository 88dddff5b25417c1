/*
 * Declares the typed holder for the item_chat layout, built through the data binding library
 * rather than by direct child lookups. The constructor sets the ten view fields once. Every static
 * bind and inflate entry point funnels into ViewDataBinding.bind or inflateInternal with
 * R.layout.item_chat, and the library's binding object for that layout is returned and cast.
 * Overloads without a component argument fill it with DataBindingUtil.getDefaultComponent().
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.core.ui.widgets.TextView;

public abstract class ItemChatBinding extends ViewDataBinding {
  @NonNull
  public final LabelTextView chatTimeLeftTv;

  @NonNull
  public final BezelImageView chatUserAvatarIv;

  @NonNull
  public final TextView chatUserNameTv;

  @NonNull
  public final FrameLayout countFrame;

  @NonNull
  public final LinearLayout docInfoLl;

  @NonNull
  public final TextView initConversationView;

  @NonNull
  public final TextView lastConversationTimeTv;

  @NonNull
  public final TextView lastConversationTv;

  @NonNull
  public final TextView messageUnreadCountTv;

  @NonNull
  public final LabelTextView upcomingLabel;

  public ItemChatBinding(Object _bindingComponent, View _root,
      LabelTextView chatTimeLeftTv, BezelImageView chatUserAvatarIv, TextView chatUserNameTv,
      FrameLayout countFrame, LinearLayout docInfoLl, TextView initConversationView,
      TextView lastConversationTimeTv, TextView lastConversationTv, TextView messageUnreadCountTv,
      LabelTextView upcomingLabel) {
    // The third super argument is the count of observable local fields. Passing 0 means no
    // observable objects are tracked.
    super(_bindingComponent, _root, 0);
    this.chatTimeLeftTv = chatTimeLeftTv;
    this.chatUserAvatarIv = chatUserAvatarIv;
    this.chatUserNameTv = chatUserNameTv;
    this.countFrame = countFrame;
    this.docInfoLl = docInfoLl;
    this.initConversationView = initConversationView;
    this.lastConversationTimeTv = lastConversationTimeTv;
    this.lastConversationTv = lastConversationTv;
    this.messageUnreadCountTv = messageUnreadCountTv;
    this.upcomingLabel = upcomingLabel;
  }

  public static ItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat, so the binding the library returns
    // for that layout is an ItemChatBinding.
    return (ItemChatBinding)ViewDataBinding.bind(component, view, R.layout.item_chat);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the resulting root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the library, so unlike the view-binding holders there is no
    // separate addView step.
    return (ItemChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat, null,
        false, component);
  }
}
