/*
 * Declares the data binding type for the new onboarding layout, exposing its fragment container,
 * with concrete behaviour left to a subclass. The overloads without a component argument fetch
 * DataBindingUtil's default component. They then delegate to the deprecated overloads or to
 * ViewDataBinding, which inflates or binds the layout and returns its binding.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

/**
 * This class holds all the Views of activity_new_onboarding.xml
 */
@SuppressWarnings("unused")
public abstract class ActivityNewOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityNewOnboardingBinding(Object _bindingComponent, View _root,
      FrameLayout fragmentContainer) {
    // The last argument is the count of observable local fields, zero here, so no field changes
    // are tracked.
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityNewOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOnboardingBinding>inflateInternal(inflater, R.layout.activity_new_onboarding, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and the root is not added
    // anywhere.
    return ViewDataBinding.<ActivityNewOnboardingBinding>inflateInternal(inflater, R.layout.activity_new_onboarding, null, false, component);
  }

  public static ActivityNewOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects ViewDataBinding.bind to return a binding created for this layout id.
    return (ActivityNewOnboardingBinding) ViewDataBinding.bind(component, view, R.layout.activity_new_onboarding);
  }
}
