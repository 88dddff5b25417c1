/*
 * Abstract data-binding base for the edit-record screen. It exposes the screen's views, an
 * included toolbar's own binding and a bindable EditRecordViewModel. Every inflate and bind
 * overload goes through ViewDataBinding, which creates the concrete binding for
 * fragment_edit_record. setEdit is left to that concrete class, while getEdit only reads mEdit.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recordedit.EditRecordViewModel;
import com.priridex.fabric.ui.EditText;

public abstract class FragmentEditRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout nameRl;

  @NonNull
  public final EditText nameTv;

  @NonNull
  public final ImageView patientEdit;

  @NonNull
  public final TextView patientText;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final ImageView titleEdit;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText titleTv;

  /**
   * Binding of an included toolbar layout rather than a single view, so the toolbar's own views
   * are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  public EditRecordViewModel mEdit;

  public FragmentEditRecordBinding(Object _bindingComponent, View _root,
      RelativeLayout nameRl, EditText nameTv, ImageView patientEdit, TextView patientText,
      CoordinatorLayout snackbarContainer, ImageView titleEdit, RelativeLayout titleRl,
      TextView titleText, EditText titleTv, ToolbarBinding toolbar) {
    // The third argument is the base class's count of tracked local fields, which sizes its
    // per-field observer bookkeeping.
    super(_bindingComponent, _root, 5);
    this.nameRl = nameRl;
    this.nameTv = nameTv;
    this.patientEdit = patientEdit;
    this.patientText = patientText;
    this.snackbarContainer = snackbarContainer;
    this.titleEdit = titleEdit;
    this.titleRl = titleRl;
    this.titleText = titleText;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  public abstract void setEdit(@Nullable EditRecordViewModel edit);

  @Nullable
  public final EditRecordViewModel getEdit() {
    return mEdit;
  }

  @NonNull
  public static FragmentEditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller choose the binding component. The shorter overloads
   * supply the default.
   */
  @Deprecated
  @NonNull
  public static FragmentEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal infers its return type from this method's return, so a binding of another
    // type surfaces as ClassCastException here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_record, null, false, component);
  }

  /**
   * Unlike the view-binding classes, this bind does not look up children by ID itself. The
   * data-binding library maps the view to the binding for this layout.
   */
  public static FragmentEditRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast fails if the view belongs to a binding for a different layout.
    return (FragmentEditRecordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_edit_record);
  }
}
