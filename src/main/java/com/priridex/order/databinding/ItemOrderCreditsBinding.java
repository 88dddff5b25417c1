/*
 * Abstract data binding for the credits item layout. It holds the image and text views from that
 * layout and the credits view-model variable. It also offers static inflate and bind entry points.
 * The overloads without a component pass DataBindingUtil's default component on to the forms that
 * take one, and those call into ViewDataBinding with R.layout.item_order_credits. Writing values
 * to the views is left to the concrete subclass's setCredits.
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
import com.priridex.fabric.module.order.newhome.CreditsItemViewModel;
import com.priridex.order.R;

public abstract class ItemOrderCreditsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView creditsImage;

  @NonNull
  public final TextView creditsText;

  @Bindable
  public CreditsItemViewModel mCredits;

  public ItemOrderCreditsBinding(View _root, ImageView creditsImage, TextView creditsText,
      Object _bindingComponent) {
    // The trailing 0 is the number of observable fields this binding tracks itself, so no
    // field-change listeners are ever registered for it.
    super(_bindingComponent, _root, 0);
    this.creditsImage = creditsImage;
    this.creditsText = creditsText;
  }

  /**
   * Abstract so that the concrete class can store the value and also schedule a rebind, while
   * getCredits only reads the field.
   */
  public abstract void setCredits(@Nullable CreditsItemViewModel credits);

  @Nullable
  public final CreditsItemViewModel getCredits() {
    // Returns the last value stored by setCredits, or null if none has been set yet.
    return mCredits;
  }

  @NonNull
  public static ItemOrderCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCreditsBinding>inflateInternal(inflater, R.layout.item_order_credits, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view whose root layout parameters come from no
    // parent.
    return ViewDataBinding.<ItemOrderCreditsBinding>inflateInternal(inflater, R.layout.item_order_credits, null, false, component);
  }

  public static ItemOrderCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from item_order_credits, since a view of another
    // layout yields a different binding type.
    return (ItemOrderCreditsBinding)bind(component, view, R.layout.item_order_credits);
  }
}
