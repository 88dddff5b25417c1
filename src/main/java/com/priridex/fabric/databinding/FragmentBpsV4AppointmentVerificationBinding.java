/*
 * Data-binding base type for an appointment-verification layout, exposing its close icon, toolbar
 * barrier and title, confirmation container, message and error texts, and an OTP entry field. Two
 * TextView types are used: the framework one for the title and the app's own widget, written fully
 * qualified, for the messages. Static bind and inflate factories pass the default component into
 * deprecated overloads, which resolve the layout by its resource id and cast the result to this
 * type.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.OTPEditTextLayout;

public abstract class FragmentBpsV4AppointmentVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout confirmationLayout;

  /**
   * Despite its name, this field is a constraint Barrier, a layout helper, not a toolbar widget.
   */
  @NonNull
  public final Barrier toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView verificationErrorMessage;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView verificationMessage;

  @NonNull
  public final OTPEditTextLayout verificationOtpEditText;

  public FragmentBpsV4AppointmentVerificationBinding(Object _bindingComponent, View _root,
      ImageView close, LinearLayout confirmationLayout, Barrier toolbar,
      TextView toolbarTitle, com.priridex.fabric.core.ui.widgets.TextView verificationErrorMessage,
      com.priridex.fabric.core.ui.widgets.TextView verificationMessage,
      OTPEditTextLayout verificationOtpEditText) {
    // Zero observable local fields are registered by this binding.
    super(_bindingComponent, _root, 0);
    this.close = close;
    this.confirmationLayout = confirmationLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.verificationErrorMessage = verificationErrorMessage;
    this.verificationMessage = verificationMessage;
    this.verificationOtpEditText = verificationOtpEditText;
  }

  /**
   * Same as bind(view, component) called with the default component.
   */
  public static FragmentBpsV4AppointmentVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBpsV4AppointmentVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBpsV4AppointmentVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which view tree to map, and the result is cast to this
    // class.
    return (FragmentBpsV4AppointmentVerificationBinding) bind(component, view, R.layout.fragment_bps_v4_appointment_verification);
  }

  @NonNull
  public static FragmentBpsV4AppointmentVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBpsV4AppointmentVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentBpsV4AppointmentVerificationBinding) inflateInternal(inflater, R.layout.fragment_bps_v4_appointment_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBpsV4AppointmentVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflate(inflater, null, false) with an explicit component.
    return (FragmentBpsV4AppointmentVerificationBinding) inflateInternal(inflater, R.layout.fragment_bps_v4_appointment_verification, null, false, component);
  }
}
