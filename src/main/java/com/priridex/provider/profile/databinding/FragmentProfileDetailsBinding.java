/*
 * Describes the fragment_profile_details layout: a toolbar, two guidelines and an included layout
 * whose own binding is exposed as a field. It also declares one bindable DetailsSnippetObject.
 * Instances come from the static inflate or bind methods, and each overload passes down to one
 * that hands R.layout.fragment_profile_details to the data binding library. The subclass
 * implements setDetails, which stores the object and forwards it to the included binding.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.DetailsSnippetObject;

public abstract class FragmentProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  /**
   * This field holds the included layout's own binding, not a view, so its views are reached
   * through it and it keeps its own state.
   */
  @NonNull
  public final LayoutProfileOtherDetailsWithoutButtonBinding layoutProfileOtherDetailsWithoutButton;

  @NonNull
  public final Toolbar toolbarProfileDetails;

  /**
   * The subclass passes this value to the included binding as its snippet. Set it through
   * setDetails so that a rebind is scheduled.
   */
  @Bindable
  public DetailsSnippetObject mDetails;

  public FragmentProfileDetailsBinding(Object _bindingComponent, View _root,
      Guideline guidelineVerticalEnd, Guideline guidelineVerticalStart,
      LayoutProfileOtherDetailsWithoutButtonBinding layoutProfileOtherDetailsWithoutButton,
      Toolbar toolbarProfileDetails) {
    // One observable local field slot, which the subclass uses to watch the included binding.
    super(_bindingComponent, _root, 1);
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.layoutProfileOtherDetailsWithoutButton = layoutProfileOtherDetailsWithoutButton;
    this.toolbarProfileDetails = toolbarProfileDetails;
  }

  public abstract void setDetails(@Nullable DetailsSnippetObject details);

  @Nullable
  public final DetailsSnippetObject getDetails() {
    return mDetails;
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes down with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes down with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds the layout. When attachToRoot is true the view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_profile_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_profile_details, null, false, component);
  }

  public static FragmentProfileDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds, and the cast assumes the view came
    // from this layout.
    return (FragmentProfileDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_profile_details);
  }
}
