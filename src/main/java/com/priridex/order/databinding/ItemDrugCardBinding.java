/*
 * Abstract data-binding class for the item_drug_card layout. It exposes the card's add button,
 * button containers, two images and a text view, plus one bindable DrugSearchItemViewModel named
 * mDrug whose setter a subclass provides. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given, DataBindingUtil's default component is used, and the result is cast to this type.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.newhome.DrugSearchItemViewModel;
import com.priridex.order.R;

public abstract class ItemDrugCardBinding extends ViewDataBinding {
  /**
   * Button and TextView here are the com.priridex.fabric.core.ui.widgets types, not the
   * android.widget ones.
   */
  @NonNull
  public final Button addButton;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Typed as a RelativeLayout, so the layout must declare this view as one for the cast during
   * binding to succeed.
   */
  @NonNull
  public final RelativeLayout quantityButtonsLayout;

  @NonNull
  public final TextView textview1;

  @Bindable
  public DrugSearchItemViewModel mDrug;

  public ItemDrugCardBinding(Object _bindingComponent, View _root,
      Button addButton, ConstraintLayout buttonsLayout, ImageView image1, ImageView image2,
      RelativeLayout quantityButtonsLayout, TextView textview1) {
    // The 3 is the superclass's local field count: the number of observable slots a concrete
    // subclass may register for this layout.
    super(_bindingComponent, _root, 3);
    this.addButton = addButton;
    this.buttonsLayout = buttonsLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.quantityButtonsLayout = quantityButtonsLayout;
    this.textview1 = textview1;
  }

  /**
   * Subclasses store the model and schedule a rebind, so the views change on the next binding pass
   * rather than inside this call.
   */
  public abstract void setDrug(@Nullable DrugSearchItemViewModel drug);

  @Nullable
  public final DrugSearchItemViewModel getDrug() {
    return mDrug;
  }

  @NonNull
  public static ItemDrugCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the layout is inflated only in the component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDrugCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for item_drug_card extends this class; otherwise it
    // throws ClassCastException.
    return (ItemDrugCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_drug_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDrugCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDrugCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_drug_card, null, false, component);
  }

  public static ItemDrugCardBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding class to build for this view's
    // tree.
    return (ItemDrugCardBinding)ViewDataBinding.bind(component, view, R.layout.item_drug_card);
  }
}
