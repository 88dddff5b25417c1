/*
 * Typed binding for the chat-detail bottom sheet layout, exposing a close ImageView and the
 * binding of the included layout bottomViewWithCta. The inflate overloads all inflate
 * bottom_sheet_chat_detail_bottom_view, and the shorter ones supply the default binding component.
 * The bind methods attach to a view that already shows that layout.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

public abstract class BottomSheetChatDetailBottomViewBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a plain view, and its own fields reach the views inside the
   * included layout.
   */
  @NonNull
  public final LayoutChatDetailBottomViewWithCtaBinding bottomViewWithCta;

  @NonNull
  public final ImageView closeButton;

  public BottomSheetChatDetailBottomViewBinding(Object _bindingComponent, View _root,
      LayoutChatDetailBottomViewWithCtaBinding bottomViewWithCta,
      ImageView closeButton) {
    // 1 is the number of watched local fields handed to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.bottomViewWithCta = bottomViewWithCta;
    this.closeButton = closeButton;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component, like the other short overloads.
   */
  @NonNull
  public static BottomSheetChatDetailBottomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and the attach flag on to the four-argument overload along with the default
   * component.
   */
  @NonNull
  public static BottomSheetChatDetailBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChatDetailBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BottomSheetChatDetailBottomViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_chat_detail_bottom_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller places the returned view.
   */
  @NonNull
  @Deprecated
  public static BottomSheetChatDetailBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BottomSheetChatDetailBottomViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_chat_detail_bottom_view, null, false, component);
  }

  public static BottomSheetChatDetailBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view using this layout's id.
   */
  @Deprecated
  public static BottomSheetChatDetailBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetChatDetailBottomViewBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_chat_detail_bottom_view);
  }
}
