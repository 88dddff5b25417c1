/*
 * Abstract data-binding base for the fragment_new_boarding layout. It exposes its views and the
 * binding of the included mobile-number box as final fields. The non-deprecated inflate and bind
 * overloads fill in the default DataBindingComponent and forward to the deprecated ones. Those
 * call ViewDataBinding, which builds the concrete subclass chosen for this layout id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.CirclePageIndicator;

public abstract class FragmentNewBoardingBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * A nested binding for the included layout rather than a view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutMobileNumberBoxBinding layoutMobileNumberBox;

  @NonNull
  public final TextView loginHelp;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ConstraintLayout loginView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ScrollView scrollView;

  public FragmentNewBoardingBinding(Object _bindingComponent, View _root,
      CirclePageIndicator indicator, LayoutMobileNumberBoxBinding layoutMobileNumberBox,
      TextView loginHelp, TextView loginTitle, ConstraintLayout loginView, ViewPager pager,
      ScrollView scrollView) {
    // The 1 tells ViewDataBinding that there is one observed local field. It matches the single
    // case, field 0 (the included box), that the implementation's onFieldChange handles.
    super(_bindingComponent, _root, 1);
    this.indicator = indicator;
    this.layoutMobileNumberBox = layoutMobileNumberBox;
    this.loginHelp = loginHelp;
    this.loginTitle = loginTitle;
    this.loginView = loginView;
    this.pager = pager;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentNewBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. attachToRoot is handed straight
    // to it, so true needs a non-null root.
    return ViewDataBinding.<FragmentNewBoardingBinding>inflateInternal(inflater, R.layout.fragment_new_boarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentNewBoardingBinding>inflateInternal(inflater, R.layout.fragment_new_boarding, null, false, component);
  }

  @Deprecated
  public static FragmentNewBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the matching implementation is built for the view, then casts the
    // result to this abstract type.
    return (FragmentNewBoardingBinding)bind(component, view, R.layout.fragment_new_boarding);
  }
}
