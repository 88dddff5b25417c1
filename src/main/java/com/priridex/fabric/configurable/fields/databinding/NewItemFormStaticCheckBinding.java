/*
 * Declares typed handles for the static check row (a group layout, the error text and the label)
 * and a formField slot, plus static factories. The inflate overloads inflate the
 * new_item_form_static_check layout, and the bind overloads wrap a view already inflated from it.
 * Variants without a component argument pass DataBindingUtil's default component. The concrete
 * subclass supplies setFormField and the logic that updates the views.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.model.FormField;

public abstract class NewItemFormStaticCheckBinding extends ViewDataBinding {
  /**
   * Holds the current field and may be null until one is set; setFormField in the subclass writes
   * it and getFormField returns it.
   */
  @Bindable
  public FormField mFormField;

  /**
   * The group layout and the error view are reached by id rather than by a binding expression, and
   * they are fixed at construction.
   */
  @NonNull
  public final LinearLayout layoutGroupFormStaticCheck;

  @NonNull
  public final TextView textViewErrorStaticCheck;

  @NonNull
  public final TextView textViewLabelStaticCheck;

  public NewItemFormStaticCheckBinding(Object _bindingComponent, View _root,
      LinearLayout layoutGroupFormStaticCheck,
      TextView textViewErrorStaticCheck, TextView textViewLabelStaticCheck) {
    // The 0 means this binding watches no observable local fields.
    super(_bindingComponent, _root, 0);
    this.layoutGroupFormStaticCheck = layoutGroupFormStaticCheck;
    this.textViewErrorStaticCheck = textViewErrorStaticCheck;
    this.textViewLabelStaticCheck = textViewLabelStaticCheck;
  }

  /**
   * The shown implementation stores the value, raises a dirty flag and requests a rebind;
   * assigning mFormField directly updates no view.
   */
  public abstract void setFormField(@Nullable FormField formField);

  @Nullable
  public final FormField getFormField() {
    return mFormField;
  }

  @NonNull
  public static NewItemFormStaticCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and goes through the overload that passes a null parent, so
    // the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewItemFormStaticCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemFormStaticCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding it
    // creates; attachToRoot decides whether the root joins the given parent.
    return ViewDataBinding.<NewItemFormStaticCheckBinding>inflateInternal(inflater, R.layout.new_item_form_static_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewItemFormStaticCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewItemFormStaticCheckBinding>inflateInternal(inflater, R.layout.new_item_form_static_check, null, false, component);
  }

  public static NewItemFormStaticCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemFormStaticCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the lookup chooses the
    // binding class by layout id.
    return (NewItemFormStaticCheckBinding)bind(component, view, R.layout.new_item_form_static_check);
  }
}
