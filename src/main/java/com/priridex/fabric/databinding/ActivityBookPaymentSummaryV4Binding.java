/*
 * Declares the data-binding holder for the activity_book_payment_summary_v4 layout. It holds a
 * root ConstraintLayout container, a FrameLayout fragment container, and two nested bindings for
 * included error and progress-bar layouts. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads into
 * ViewDataBinding.bind. Each uses DataBindingUtil's default component when none is given. The
 * class is abstract; ActivityBookPaymentSummaryV4BindingImpl fills the fields and runs the
 * bindings.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarBinding;

public abstract class ActivityBookPaymentSummaryV4Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerPaymentSummaryFragment;

  /**
   * Binding of the included error layout rather than a View; its root view is reached through its
   * own getRoot.
   */
  @NonNull
  public final LayoutErrorGenericBinding errorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Also a nested binding rather than a View; the subclass builds it by calling
   * LayoutProgressBarBinding.bind on the view found for the progress bar.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  public ActivityBookPaymentSummaryV4Binding(Object _bindingComponent, View _root,
      ConstraintLayout containerPaymentSummaryFragment,
      LayoutErrorGenericBinding errorLayout, FrameLayout fragmentContainer,
      LayoutProgressBarBinding progressBar) {
    // The 1 is the count of locally observed fields; it matches the single slot, number 0, that
    // the subclass uses to watch errorLayout.
    super(_bindingComponent, _root, 1);
    this.containerPaymentSummaryFragment = containerPaymentSummaryFragment;
    this.errorLayout = errorLayout;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityBookPaymentSummaryV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookPaymentSummaryV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookPaymentSummaryV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding class the library has on record for this layout id and
    // returns it cast to this abstract type.
    return ViewDataBinding.<ActivityBookPaymentSummaryV4Binding>inflateInternal(inflater, R.layout.activity_book_payment_summary_v4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBookPaymentSummaryV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookPaymentSummaryV4Binding>inflateInternal(inflater, R.layout.activity_book_payment_summary_v4, null, false, component);
  }

  public static ActivityBookPaymentSummaryV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookPaymentSummaryV4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityBookPaymentSummaryV4Binding)bind(component, view, R.layout.activity_book_payment_summary_v4);
  }
}
