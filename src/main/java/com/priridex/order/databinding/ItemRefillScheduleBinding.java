/*
 * Declares the view references and the bindable view model for the refill schedule row layout, and
 * offers static ways to get a binding for it. The inflate overloads inflate
 * R.layout.item_refill_schedule through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that already holds that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass that implements setRefillViewModel copies
 * the model's values into the view fields below each time it rebinds.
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

import com.priridex.fabric.core.ui.widgets.ProfileProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.subscription.viewmodel.ActiveScheduleItemViewModel;
import com.priridex.order.R;

public abstract class ItemRefillScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView drugsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProfileProgressBar refillProgress;

  @NonNull
  public final TextView refillProgressText;

  @Bindable
  public ActiveScheduleItemViewModel mRefillViewModel;

  public ItemRefillScheduleBinding(Object _bindingComponent, View _root,
      ImageView arrowImage, TextView dateText, TextView drugsText, TextView nameText,
      ProfileProgressBar refillProgress, TextView refillProgressText) {
    // The 0 is the number of observable fields this binding tracks. It matches the subclass's
    // onFieldChange, which handles no field ids.
    super(_bindingComponent, _root, 0);
    this.arrowImage = arrowImage;
    this.dateText = dateText;
    this.drugsText = drugsText;
    this.nameText = nameText;
    this.refillProgress = refillProgress;
    this.refillProgressText = refillProgressText;
  }

  public abstract void setRefillViewModel(@Nullable ActiveScheduleItemViewModel refillViewModel);

  @Nullable
  public final ActiveScheduleItemViewModel getRefillViewModel() {
    return mRefillViewModel;
  }

  @NonNull
  public static ItemRefillScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies no component of its own, so the default component registered with DataBindingUtil
    // is used. root and attachToRoot pass through unchanged to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefillScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRefillScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_refill_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefillScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefillScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the layout gets no parent layout parameters and
    // the caller must add the root view to a hierarchy itself.
    return (ItemRefillScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_refill_schedule, null, false, component);
  }

  public static ItemRefillScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefillScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_refill_schedule layout, because
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (ItemRefillScheduleBinding) ViewDataBinding.bind(component, view, R.layout.item_refill_schedule);
  }
}
