/*
 * Abstract data binding for the FAQ item layout. It exposes the divider, image, message text,
 * title text and reorder button views, plus the FAQ view-model variable. The static inflate and
 * bind overloads mirror each other: those without a component pass DataBindingUtil's default
 * component, and the rest call into ViewDataBinding with R.layout.item_order_faq. The subclass's
 * setter is what pushes model values into the views and wires the button.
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

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.newhome.FaqItemViewModel;
import com.priridex.order.R;

public abstract class ItemOrderFaqBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView faqImage;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final Button reorderButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  public FaqItemViewModel mFaqItemViewModel;

  public ItemOrderFaqBinding(Object _bindingComponent, View _root,
      View divider, ImageView faqImage, TextView msgText, Button reorderButton,
      TextView titleText) {
    // The 0 means no observable fields are tracked locally, so field changes inside the model
    // never trigger a rebind on their own.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.faqImage = faqImage;
    this.msgText = msgText;
    this.reorderButton = reorderButton;
    this.titleText = titleText;
  }

  /**
   * Abstract so that the concrete class can both store the model and mark the binding dirty.
   */
  public abstract void setFaqItemViewModel(@Nullable FaqItemViewModel faqItemViewModel);

  @Nullable
  public final FaqItemViewModel getFaqItemViewModel() {
    // Returns the model most recently set, or null before any set.
    return mFaqItemViewModel;
  }

  @NonNull
  public static ItemOrderFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderFaqBinding>inflateInternal(inflater, R.layout.item_order_faq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and no attach.
    return ViewDataBinding.<ItemOrderFaqBinding>inflateInternal(inflater, R.layout.item_order_faq, null, false, component);
  }

  public static ItemOrderFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_order_faq.
    return (ItemOrderFaqBinding)bind(component, view, R.layout.item_order_faq);
  }
}
