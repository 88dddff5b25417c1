/*
 * Holds typed references to the booking-success layout's views: three done buttons, the status
 * container, its image, and the title and subtitle texts. The short static factories supply the
 * default DataBindingComponent and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.bind or inflateInternal with this layout's resource id and cast the result to
 * this type, so all entry points resolve the layout the same way.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class FragmentBookingSuccessIllustrationBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button donePlusButton;

  @NonNull
  public final Button donePrimeButton;

  @NonNull
  public final RelativeLayout statusContainerRl;

  @NonNull
  public final ImageView statusImageIv;

  @NonNull
  public final TextView statusSubtitleTv;

  @NonNull
  public final TextView statusTitleTv;

  public FragmentBookingSuccessIllustrationBinding(Object _bindingComponent, View _root,
      Button doneButton, Button donePlusButton, Button donePrimeButton,
      RelativeLayout statusContainerRl, ImageView statusImageIv, TextView statusSubtitleTv,
      TextView statusTitleTv) {
    // Passing zero local fields means this binding registers no observable listeners.
    super(_bindingComponent, _root, 0);
    this.doneButton = doneButton;
    this.donePlusButton = donePlusButton;
    this.donePrimeButton = donePrimeButton;
    this.statusContainerRl = statusContainerRl;
    this.statusImageIv = statusImageIv;
    this.statusSubtitleTv = statusSubtitleTv;
    this.statusTitleTv = statusTitleTv;
  }

  /**
   * Same as bind(view, component) called with the default component.
   */
  public static FragmentBookingSuccessIllustrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingSuccessIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingSuccessIllustrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this class.
    return (FragmentBookingSuccessIllustrationBinding) bind(component, view, R.layout.fragment_booking_success_illustration);
  }

  @NonNull
  public static FragmentBookingSuccessIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingSuccessIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBookingSuccessIllustrationBinding) inflateInternal(inflater, R.layout.fragment_booking_success_illustration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBookingSuccessIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return (FragmentBookingSuccessIllustrationBinding) inflateInternal(inflater, R.layout.fragment_booking_success_illustration, null, false, component);
  }
}
