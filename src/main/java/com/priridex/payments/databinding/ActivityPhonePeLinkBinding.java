/*
 * Declares the data-binding holder for the PhonePe link layout, with a FrameLayout fragment
 * container and the Toolbar widget. Unlike the view-binding holders, it builds instances through
 * ViewDataBinding: inflate and bind pass the layout's resource id and a binding component to the
 * library, which creates the instance for that layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.payments.R;

public abstract class ActivityPhonePeLinkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPhonePeLinkBinding(Object _bindingComponent, View _root, FrameLayout layoutFragment,
      Toolbar toolbar) {
    // The 0 is the count of observable local fields; this layout tracks none.
    super(_bindingComponent, _root, 0);
    this.layoutFragment = layoutFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPhonePeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app sets
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhonePeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the returned instance is the one the library builds for this
    // layout id.
    return ViewDataBinding.<ActivityPhonePeLinkBinding>inflateInternal(inflater, R.layout.activity_phone_pe_link, null, false, component);
  }

  @NonNull
  public static ActivityPhonePeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhonePeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through as given, so a true value needs a non-null root.
    return ViewDataBinding.<ActivityPhonePeLinkBinding>inflateInternal(inflater, R.layout.activity_phone_pe_link, root, attachToRoot, component);
  }

  public static ActivityPhonePeLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonePeLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(Object, View, int), not this class's two-argument
    // overload; note the component comes first here.
    return (ActivityPhonePeLinkBinding)bind(component, view, R.layout.activity_phone_pe_link);
  }
}
