/*
 * Abstract binding for a substitute-drug row. It exposes the row's views and two independent
 * bindable variables, the icon resource and the Drugs.Drug shown. It also offers static factories
 * that inflate the item_drug_substitute layout or bind to a view made from it. The subclass
 * implements both setters and the copying of values into views. Callers inflate or bind, then set
 * each variable.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.order.R;

public abstract class ItemDrugSubstituteBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTvPriceBtnSelect;

  /**
   * Filled from an id lookup, not from a bound expression. This binding only stores the reference
   * and never sets its text or listener.
   */
  @NonNull
  public final AppCompatButton buttonSelect;

  @NonNull
  public final ImageView imageViewDrugIcon;

  @NonNull
  public final TextView textViewDrugName;

  @NonNull
  public final TextView textViewManufacturer;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Boxed so it can be null. The subclass unboxes null to 0 before using it as the icon resource.
   */
  @Bindable
  public Integer mDrugImage;

  @Bindable
  public Drugs.Drug mDrug;

  public ItemDrugSubstituteBinding(Object _bindingComponent, View _root,
      Barrier barrierTvPriceBtnSelect, AppCompatButton buttonSelect, ImageView imageViewDrugIcon,
      TextView textViewDrugName, TextView textViewManufacturer, TextView textViewPrice) {
    // Zero observable fields: neither variable is watched for inner changes. Edits inside a Drug
    // object after it is set stay off screen until a setter or invalidateAll runs again.
    super(_bindingComponent, _root, 0);
    this.barrierTvPriceBtnSelect = barrierTvPriceBtnSelect;
    this.buttonSelect = buttonSelect;
    this.imageViewDrugIcon = imageViewDrugIcon;
    this.textViewDrugName = textViewDrugName;
    this.textViewManufacturer = textViewManufacturer;
    this.textViewPrice = textViewPrice;
  }

  public abstract void setDrugImage(@Nullable Integer drugImage);

  @Nullable
  public final Integer getDrugImage() {
    return mDrugImage;
  }

  public abstract void setDrug(@Nullable Drugs.Drug drug);

  @Nullable
  public final Drugs.Drug getDrug() {
    return mDrug;
  }

  @NonNull
  public static ItemDrugSubstituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDrugSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrugSubstituteBinding>inflateInternal(inflater, R.layout.item_drug_substitute, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDrugSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ItemDrugSubstituteBinding>inflateInternal(inflater, R.layout.item_drug_substitute, null, false, component);
  }

  public static ItemDrugSubstituteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugSubstituteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrugSubstituteBinding)bind(component, view, R.layout.item_drug_substitute);
  }
}
