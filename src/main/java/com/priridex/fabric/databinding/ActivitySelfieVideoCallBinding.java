/*
 * Declares the typed view fields for the activity_selfie_video_call layout on top of the data
 * binding library's ViewDataBinding. Every inflate and bind overload funnels into the library's
 * inflateInternal or bind with this layout id. The short forms fill in
 * DataBindingUtil.getDefaultComponent() as the component. The class is abstract, so the fields are
 * set once through a subclass calling the constructor, and they are final.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.droid.consult.view.chat.helpers.custom.camera.AutoFitTextureView;
import com.priridex.fabric.R;

public abstract class ActivitySelfieVideoCallBinding extends ViewDataBinding {

  @NonNull
  public final TextView chat;

  @NonNull
  public final View chatTransparent;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgVideoCall;

  @NonNull
  public final ImageView imgVideoPatientRequest;

  @NonNull
  public final TextView labelVideoCall;

  @NonNull
  public final View mainBackground;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView requestedCall;

  @NonNull
  public final Space space;

  @NonNull
  public final View startVideoCall;

  @NonNull
  public final AutoFitTextureView texture;

  public ActivitySelfieVideoCallBinding(Object _bindingComponent, View _root,
      TextView chat, View chatTransparent, ImageView imgAvatar, ImageView imgChat,
      ImageView imgVideoCall, ImageView imgVideoPatientRequest, TextView labelVideoCall,
      View mainBackground, TextView patientName, TextView requestedCall, Space space,
      View startVideoCall, AutoFitTextureView texture) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so no observable
    // listeners are set up for it.
    super(_bindingComponent, _root, 0);
    this.chat = chat;
    this.chatTransparent = chatTransparent;
    this.imgAvatar = imgAvatar;
    this.imgChat = imgChat;
    this.imgVideoCall = imgVideoCall;
    this.imgVideoPatientRequest = imgVideoPatientRequest;
    this.labelVideoCall = labelVideoCall;
    this.mainBackground = mainBackground;
    this.patientName = patientName;
    this.requestedCall = requestedCall;
    this.space = space;
    this.startVideoCall = startVideoCall;
    this.texture = texture;
  }

  @NonNull
  public static ActivitySelfieVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelfieVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; the layout, root and attach flag are all handled by the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfieVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_selfie_video_call and returns the binding the
    // library creates for that layout id, typed by the type argument as this class.
    return ViewDataBinding.<ActivitySelfieVideoCallBinding>inflateInternal(inflater, R.layout.activity_selfie_video_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelfieVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivitySelfieVideoCallBinding>inflateInternal(inflater, R.layout.activity_selfie_video_call, null, false, component);
  }

  public static ActivitySelfieVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfieVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the existing view tree against the layout id. The cast expects the result
    // for R.layout.activity_selfie_video_call to be of this type.
    return (ActivitySelfieVideoCallBinding)bind(component, view, R.layout.activity_selfie_video_call);
  }
}
