/*
 * Declares the data-binding holder for the item_missing_drugs layout: a divider, an empty-state
 * container, a message text, two no-results images and a bindable MissingDrugsItemViewModel. The
 * concrete binding supplies setViewModel and the reactions to the model. The static inflate and
 * bind overloads add the default binding component and let ViewDataBinding create the concrete
 * binding for this layout id.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.newhome.MissingDrugsItemViewModel;
import com.priridex.order.R;

public abstract class ItemMissingDrugsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView missingDrugsMsgText;

  @NonNull
  public final ImageView noResultsImage;

  @NonNull
  public final ImageView noResultsImageFull;

  /**
   * Holds the model last passed to setViewModel. It may be null, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  public MissingDrugsItemViewModel mViewModel;

  public ItemMissingDrugsBinding(Object _bindingComponent, View _root, View dividerView,
      ConstraintLayout emptyView, TextView missingDrugsMsgText, ImageView noResultsImage,
      ImageView noResultsImageFull) {
    // The 2 reserves two observed-field slots. The concrete binding uses them for the model's
    // requestItemEnabled and noResultsMessage.
    super(_bindingComponent, _root, 2);
    this.dividerView = dividerView;
    this.emptyView = emptyView;
    this.missingDrugsMsgText = missingDrugsMsgText;
    this.noResultsImage = noResultsImage;
    this.noResultsImageFull = noResultsImageFull;
  }

  public abstract void setViewModel(@Nullable MissingDrugsItemViewModel viewModel);

  @Nullable
  public final MissingDrugsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMissingDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMissingDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissingDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns its binding. The type argument holds only
    // because the layout id matches this class.
    return ViewDataBinding.<ItemMissingDrugsBinding>inflateInternal(inflater, R.layout.item_missing_drugs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMissingDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMissingDrugsBinding>inflateInternal(inflater, R.layout.item_missing_drugs, null, false, component);
  }

  public static ItemMissingDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissingDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_missing_drugs.
    return (ItemMissingDrugsBinding)bind(component, view, R.layout.item_missing_drugs);
  }
}
