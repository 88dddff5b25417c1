/*
 * Abstract binding for the item_drug_not_found layout. It holds four views found by id
 * (description, divider, FAQ image and title) and a bindable NotFoundItemViewModel, and leaves
 * setViewModel to the concrete subclass. Factories without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component pass the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, casting the result to this type.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.newhome.NotFoundItemViewModel;
import com.priridex.order.R;

public abstract class ItemDrugNotFoundBinding extends ViewDataBinding {

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView faqImage;

  @NonNull
  public final TextView titleText;

  /**
   * Meant to be set through setViewModel so a rebind is requested; the subclass's click handling
   * reads this field when a click arrives.
   */
  @Bindable
  public NotFoundItemViewModel viewModel;

  public ItemDrugNotFoundBinding(Object _bindingComponent, View _root,
      TextView descriptionText, View dividerView, ImageView faqImage, TextView titleText) {
    // Zero observable fields: nothing inside the view model is watched for changes.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
    this.faqImage = faqImage;
    this.titleText = titleText;
  }

  /**
   * Implemented in the subclass, where it stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable NotFoundItemViewModel viewModel);

  @Nullable
  public final NotFoundItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemDrugNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDrugNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class for item_drug_not_found.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_drug_not_found, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDrugNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_drug_not_found, null, false, component);
  }

  public static ItemDrugNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugNotFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of this layout; the result is cast to this abstract type.
    return (ItemDrugNotFoundBinding) ViewDataBinding.bind(component, view, R.layout.item_drug_not_found);
  }
}
