/*
 * Declares the data-binding type for the fragment_record_delete_reason layout. The layout has four
 * selectable reason rows, each a RelativeLayout with a RadioButton and a TextView, plus a submit
 * button, a snackbar container and an included toolbar binding. A concrete subclass constructor
 * fills the fields from the views the binding library maps. The static inflate and bind methods
 * pass the layout id to ViewDataBinding's inflateInternal and bind, so the returned instance is
 * the concrete binding the library associates with that layout. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.RadioButton;
import com.priridex.fabric.core.ui.widgets.TextView;

public abstract class FragmentRecordDeleteReasonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout reason1;

  @NonNull
  public final RadioButton reason1rb;

  @NonNull
  public final TextView reason1tv;

  @NonNull
  public final RelativeLayout reason2;

  @NonNull
  public final RadioButton reason2rb;

  @NonNull
  public final TextView reason2tv;

  @NonNull
  public final RelativeLayout reason3;

  @NonNull
  public final RadioButton reason3rb;

  @NonNull
  public final TextView reason3tv;

  @NonNull
  public final RelativeLayout reason4;

  @NonNull
  public final RadioButton reason4rb;

  @NonNull
  public final TextView reason4tv;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final Button submit;

  /**
   * This is a nested binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentRecordDeleteReasonBinding(Object _bindingComponent, View _root,
      RelativeLayout reason1, RadioButton reason1rb, TextView reason1tv, RelativeLayout reason2,
      RadioButton reason2rb, TextView reason2tv, RelativeLayout reason3, RadioButton reason3rb,
      TextView reason3tv, RelativeLayout reason4, RadioButton reason4rb, TextView reason4tv,
      CoordinatorLayout snackbarContainer, Button submit, ToolbarBinding toolbar) {
    // 1 is the number of observed local fields. The included toolbar binding is that one field, at
    // local id 0.
    super(_bindingComponent, _root, 1);
    this.reason1 = reason1;
    this.reason1rb = reason1rb;
    this.reason1tv = reason1tv;
    this.reason2 = reason2;
    this.reason2rb = reason2rb;
    this.reason2tv = reason2tv;
    this.reason3 = reason3;
    this.reason3rb = reason3rb;
    this.reason3tv = reason3tv;
    this.reason4 = reason4;
    this.reason4rb = reason4rb;
    this.reason4tv = reason4tv;
    this.snackbarContainer = snackbarContainer;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRecordDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless the app installs one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library performs the inflation and any attachment to root, then binds the inflated view.
    return ViewDataBinding.<FragmentRecordDeleteReasonBinding>inflateInternal(inflater, R.layout.fragment_record_delete_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the returned binding's root has no parent.
    return ViewDataBinding.<FragmentRecordDeleteReasonBinding>inflateInternal(inflater, R.layout.fragment_record_delete_reason, null, false, component);
  }

  public static FragmentRecordDeleteReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordDeleteReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_record_delete_reason.
    return (FragmentRecordDeleteReasonBinding)bind(component, view, R.layout.fragment_record_delete_reason);
  }
}
