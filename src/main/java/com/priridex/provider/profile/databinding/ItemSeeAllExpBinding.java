/*
 * Declares the binding type for the item_see_all_exp layout. It holds the layout's button text
 * view and box view and exposes a bindable count. Static inflate and bind helpers resolve that
 * layout and return the concrete binding. setCount is abstract; the concrete class turns a count
 * change into a pending rebind.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;

public abstract class ItemSeeAllExpBinding extends ViewDataBinding {
  @Nullable
  public final Integer getCount() {
    return count;
  }

  @NonNull
  public final TextView buttonSeeAllExp;

  @NonNull
  public final View viewBoxSeeAllExp;

  /**
   * This is a plain public field. Assigning it directly notifies nothing and schedules no rebind,
   * unlike setCount.
   */
  @Bindable
  public Integer count;

  /**
   * The parameter order is root, box, button, component, while the superclass takes the component
   * first. The 0 tells the base class that this layout observes no fields.
   */
  public ItemSeeAllExpBinding(View _root, View viewBoxSeeAllExp, TextView buttonSeeAllExp,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.buttonSeeAllExp = buttonSeeAllExp;
    this.viewBoxSeeAllExp = viewBoxSeeAllExp;
  }

  public abstract void setCount(@Nullable Integer count);

  @NonNull
  public static ItemSeeAllExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeeAllExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_see_all_exp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeeAllExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeeAllExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_see_all_exp, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout; the base result is cast to this type.
   */
  public static ItemSeeAllExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeeAllExpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeeAllExpBinding)ViewDataBinding.bind(component, view, R.layout.item_see_all_exp);
  }
}
