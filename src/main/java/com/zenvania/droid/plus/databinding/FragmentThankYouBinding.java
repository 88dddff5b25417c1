/*
 * Declares typed handles for the thank-you layout (a button, an image, two text views and the
 * included toolbar binding) along with the ThankYouViewModel variable, plus static factories that
 * inflate or bind R.layout.fragment_thank_you. Each factory goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type;
 * storing the variable and updating the views is left to setThankYouViewModel in the subclass.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding;
import com.zenvania.droid.plus.view.init.viewmodel.ThankYouViewModel;

public abstract class FragmentThankYouBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookCheckup;

  @NonNull
  public final ImageView imageViewMemberHome;

  /**
   * Nested binding for the included toolbar layout; the subclass passes it the toolbar view model
   * taken from ThankYouViewModel.
   */
  @NonNull
  public final ToolbarWithButtonBinding layoutToolbarMarketing;

  @NonNull
  public final TextView textViewMemberOnboard;

  @NonNull
  public final TextView textViewMemberTitle;

  /**
   * Assigning this field directly skips the dirty bit and rebind that setThankYouViewModel
   * performs.
   */
  @Bindable
  public ThankYouViewModel mThankYouViewModel;

  public FragmentThankYouBinding(Object _bindingComponent, View _root,
      Button btnBookCheckup, ImageView imageViewMemberHome,
      ToolbarWithButtonBinding layoutToolbarMarketing, TextView textViewMemberOnboard,
      TextView textViewMemberTitle) {
    // 1 is the number of observed local field ids, matching the single id 0 handled in the
    // subclass's onFieldChange.
    super(_bindingComponent, _root, 1);
    this.btnBookCheckup = btnBookCheckup;
    this.imageViewMemberHome = imageViewMemberHome;
    this.layoutToolbarMarketing = layoutToolbarMarketing;
    this.textViewMemberOnboard = textViewMemberOnboard;
    this.textViewMemberTitle = textViewMemberTitle;
  }

  public abstract void setThankYouViewModel(@Nullable ThankYouViewModel thankYouViewModel);

  @Nullable
  public final ThankYouViewModel getThankYouViewModel() {
    return mThankYouViewModel;
  }

  /**
   * Delegates with the default component registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater.inflate: root provides layout parameters and, when
   * attachToRoot is true, receives the view.
   */
  @Deprecated
  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentThankYouBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thank_you, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentThankYouBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thank_you, null, false, component);
  }

  /**
   * The view must come from fragment_thank_you for the cast to hold.
   */
  public static FragmentThankYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThankYouBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThankYouBinding)ViewDataBinding.bind(component, view, R.layout.fragment_thank_you);
  }
}
