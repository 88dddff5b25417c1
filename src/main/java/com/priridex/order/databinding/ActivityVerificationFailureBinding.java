/*
 * Defines the binding for the verification failure layout. It holds seven views: two action
 * TextViews, three ImageViews, a title text and a toolbar, plus a bindable
 * VerificationFailureViewModel. The static factories pass R.layout.activity_verification_failure
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The short forms add
 * DataBindingUtil.getDefaultComponent(). A concrete subclass provides setViewModel and the
 * rebinding logic, and getViewModel returns whatever that setter last stored.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel;
import com.priridex.order.R;

@SuppressWarnings("unchecked")
public abstract class ActivityVerificationFailureBinding extends ViewDataBinding {

  /**
   * The two action fields use the fabric TextView widget, while titleText below is a plain
   * android.widget.TextView.
   */
  @NonNull public final TextView addPrescriptionBtn;

  @NonNull public final TextView chatBtn;

  @NonNull public final ImageView firstImage;

  @NonNull public final ImageView rxImage;

  @NonNull public final ImageView secondImage;

  /**
   * Fully qualified because the fabric TextView import already takes the short name.
   */
  @NonNull public final android.widget.TextView titleText;

  /**
   * This toolbar is the AppCompat Toolbar, not the fabric Toolbar used by the other schedule and
   * split order bindings.
   */
  @NonNull public final Toolbar toolbar;

  @Bindable public VerificationFailureViewModel mViewModel;

  public ActivityVerificationFailureBinding(Object _bindingComponent, View _root,
      TextView addPrescriptionBtn, TextView chatBtn, ImageView firstImage,
      ImageView rxImage, ImageView secondImage, android.widget.TextView titleText,
      Toolbar toolbar) {
    // Reserves five observable-field slots for the subclass to register model fields in.
    super(_bindingComponent, _root, 5);
    this.addPrescriptionBtn = addPrescriptionBtn;
    this.chatBtn = chatBtn;
    this.firstImage = firstImage;
    this.rxImage = rxImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable VerificationFailureViewModel viewModel);

  @Nullable
  public final VerificationFailureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerificationFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerificationFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVerificationFailureBinding bind(@NonNull View view) {
    // The view must be the root of activity_verification_failure for the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityVerificationFailureBinding>inflateInternal(inflater, R.layout.activity_verification_failure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view.
    return ViewDataBinding.<ActivityVerificationFailureBinding>inflateInternal(inflater, R.layout.activity_verification_failure, null, false, component);
  }

  @Deprecated
  public static ActivityVerificationFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVerificationFailureBinding)bind(component, view, R.layout.activity_verification_failure);
  }
}
