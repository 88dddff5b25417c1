/*
 * Typed binding for the consult payment summary layout, exposing a FrameLayout container and an
 * included toolbar's binding. All inflate overloads inflate activity_consult_payment_summary, and
 * the shorter ones supply the default binding component. The bind methods instead wrap a view that
 * already shows that layout. ActivityConsultPaymentSummaryBindingImpl extends this class to wire
 * the fields and handle rebinding.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.module.consult.R;

public abstract class ActivityConsultPaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarBinding layout;

  /**
   * The 1 handed to ViewDataBinding is the number of watched local fields, and the subclass
   * registers the toolbar as local field 0.
   */
  public ActivityConsultPaymentSummaryBinding(Object _bindingComponent, View _root,
      FrameLayout container, ToolbarBinding layout) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.layout = layout;
  }

  @NonNull
  public static ActivityConsultPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Other overloads route here, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityConsultPaymentSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_payment_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned view is left detached for
   * the caller to place.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityConsultPaymentSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consult_payment_summary, null, false, component);
  }

  public static ActivityConsultPaymentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies this layout's id so the library can map the given view tree onto this binding type.
   */
  @Deprecated
  public static ActivityConsultPaymentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsultPaymentSummaryBinding) ViewDataBinding.bind(component, view, R.layout.activity_consult_payment_summary);
  }
}
