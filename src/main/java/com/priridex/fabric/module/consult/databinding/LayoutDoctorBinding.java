/*
 * Declares final references to one image and three text views of the doctor layout, plus static
 * factories. The inflate overloads build from R.layout.layout_doctor through inflateInternal, and
 * the bind overloads wrap an existing hierarchy through ViewDataBinding.bind. Either way, the
 * library's mapper supplies the concrete subclass that fills the fields. Calls without a component
 * fall back to DataBindingUtil's default component.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

/**
 * A caller receives this abstract type; the concrete subclass decides how the fields are located
 * in the tree.
 */
public abstract class LayoutDoctorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView subtitle1;

  @NonNull
  public final AppCompatTextView subtitle2;

  @NonNull
  public final AppCompatTextView title;

  public LayoutDoctorBinding(Object _bindingComponent, View _root,
      AppCompatImageView image, AppCompatTextView subtitle1, AppCompatTextView subtitle2,
      AppCompatTextView title) {
    // With 0 observed local fields, no field-change listeners are set up.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.title = title;
  }

  @NonNull
  public static LayoutDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the root's XML layout params are not applied until
    // it is added somewhere.
    return LayoutDoctorBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent receives the root, but the returned binding still covers
    // the inflated layout.
    return LayoutDoctorBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDoctorBinding>inflateInternal(inflater, R.layout.layout_doctor, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDoctorBinding>inflateInternal(inflater, R.layout.layout_doctor, null, false, component);
  }

  /**
   * Expects the root view of a layout_doctor hierarchy, because the lookup is keyed on that layout
   * id.
   */
  public static LayoutDoctorBinding bind(@NonNull View view) {
    return LayoutDoctorBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns a LayoutDoctorBinding for layout_doctor.
    return (LayoutDoctorBinding) ViewDataBinding.<LayoutDoctorBinding>bind(component, view, R.layout.layout_doctor);
  }
}
