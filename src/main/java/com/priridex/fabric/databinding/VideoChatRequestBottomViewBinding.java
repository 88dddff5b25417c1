/*
 * Declares the data-binding type for the video chat request bottom view and holds its seven named
 * views as final fields. Every static inflate and bind overload goes through ViewDataBinding with
 * R.layout.video_chat_request_bottom_view. The overloads without a component argument supply
 * DataBindingUtil's default component. The concrete subclass fills the fields and tracks rebinding
 * state.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class VideoChatRequestBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueChat;

  @NonNull
  public final ImageView imgVideoCall;

  @NonNull
  public final TextView labelVideoCall;

  @NonNull
  public final View outerClose;

  @NonNull
  public final View startVideoCall;

  @NonNull
  public final TextView videoCallDesc;

  @NonNull
  public final TextView videoCallTitle;

  /**
   * Views arrive in the order continueChat, imgVideoCall, labelVideoCall, outerClose,
   * startVideoCall, videoCallDesc, videoCallTitle. Swapping two arguments of the same type still
   * compiles but assigns the wrong view.
   */
  public VideoChatRequestBottomViewBinding(Object _bindingComponent, View _root,
      TextView continueChat, ImageView imgVideoCall, TextView labelVideoCall,
      View outerClose, View startVideoCall, TextView videoCallDesc, TextView videoCallTitle) {
    // The 0 is the number of observable local fields this binding tracks, so no field listeners
    // are set up.
    super(_bindingComponent, _root, 0);
    this.continueChat = continueChat;
    this.imgVideoCall = imgVideoCall;
    this.labelVideoCall = labelVideoCall;
    this.outerClose = outerClose;
    this.startVideoCall = startVideoCall;
    this.videoCallDesc = videoCallDesc;
    this.videoCallTitle = videoCallTitle;
  }

  @NonNull
  public static VideoChatRequestBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoChatRequestBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoChatRequestBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout with the given component, attaches it to root only
    // when attachToRoot is true, and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_chat_request_bottom_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoChatRequestBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_chat_request_bottom_view, null, false, component);
  }

  public static VideoChatRequestBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoChatRequestBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (VideoChatRequestBottomViewBinding)ViewDataBinding.bind(component, view, R.layout.video_chat_request_bottom_view);
  }
}
