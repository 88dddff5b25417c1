/*
 * Declares the view references and the bindable ReorderItemViewModel for the reorder card layout.
 * Its static entry points either inflate R.layout.item_reorder_card or wrap a view that already
 * holds it. Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass
 * that implements setData pushes the model into amountText and drugsLayout on each rebind.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.newhome.ReorderItemViewModel;
import com.priridex.order.R;

public abstract class ItemReorderCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout drugsLayout;

  @NonNull
  public final Button reorderButton;

  @NonNull
  public final TextView titleText;

  /**
   * May be null. getData returns the reference that setData stored last.
   */
  @Bindable
  public ReorderItemViewModel mData;

  public ItemReorderCardBinding(Object _bindingComponent, View _root,
      TextView amountText, View dividerView, LinearLayout drugsLayout, Button reorderButton,
      TextView titleText) {
    // The 0 is the number of observable fields tracked, which fits a subclass whose onFieldChange
    // handles none.
    super(_bindingComponent, _root, 0);
    this.amountText = amountText;
    this.dividerView = dividerView;
    this.drugsLayout = drugsLayout;
    this.reorderButton = reorderButton;
    this.titleText = titleText;
  }

  public abstract void setData(@Nullable ReorderItemViewModel data);

  @Nullable
  public final ReorderItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemReorderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. root supplies layout
    // parameters and, when attachToRoot is true, receives the inflated card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReorderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reorder_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReorderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card is not attached and the caller must add it to a
    // hierarchy itself.
    return (ItemReorderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reorder_card, null, false, component);
  }

  public static ItemReorderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReorderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_reorder_card layout, because ViewDataBinding.bind
    // resolves the binding by that layout id.
    return (ItemReorderCardBinding) ViewDataBinding.bind(component, view, R.layout.item_reorder_card);
  }
}
