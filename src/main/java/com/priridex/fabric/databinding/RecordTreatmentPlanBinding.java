/*
 * Declares the fourteen views of the record_treatment_plan layout and the TreatmentPlan variable
 * bound to them. Instances come from the static inflate and bind methods; the overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Subclasses implement setTreatmentPlan, and getTreatmentPlan reads back the mTreatmentPlan that
 * the setter stored.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public abstract class RecordTreatmentPlanBinding extends ViewDataBinding {

  @NonNull public final TextView discount;

  @NonNull public final TextView discountValue;

  @NonNull public final TextView downloadBtn;

  @NonNull public final RelativeLayout footer;

  @NonNull public final TextView headerText;

  @NonNull public final TextView headingKey;

  @NonNull public final TextView headingValue;

  @NonNull public final ImageView menu;

  @NonNull public final LabelTextView newTag;

  @NonNull public final TextView total;

  @NonNull public final TextView totalValue;

  @NonNull public final CardView treatmentPlan;

  @NonNull public final LinearLayout treatments;

  @NonNull public final TextView viewOriginalBtn;

  /**
   * Written by a subclass's setTreatmentPlan and read back by getTreatmentPlan.
   */
  @Bindable public RecordViewModels.TreatmentPlan mTreatmentPlan;

  public RecordTreatmentPlanBinding(Object _bindingComponent, View _root,
      TextView discount, TextView discountValue, TextView downloadBtn, RelativeLayout footer,
      TextView headerText, TextView headingKey, TextView headingValue, ImageView menu,
      LabelTextView newTag, TextView total, TextView totalValue, CardView treatmentPlan,
      LinearLayout treatments, TextView viewOriginalBtn) {
    // Reserves four listener slots for the observed fields that an implementation registers.
    super(_bindingComponent, _root, 4);
    this.discount = discount;
    this.discountValue = discountValue;
    this.downloadBtn = downloadBtn;
    this.footer = footer;
    this.headerText = headerText;
    this.headingKey = headingKey;
    this.headingValue = headingValue;
    this.menu = menu;
    this.newTag = newTag;
    this.total = total;
    this.totalValue = totalValue;
    this.treatmentPlan = treatmentPlan;
    this.treatments = treatments;
    this.viewOriginalBtn = viewOriginalBtn;
  }

  public abstract void setTreatmentPlan(@Nullable RecordViewModels.TreatmentPlan treatmentPlan);

  @Nullable
  public final RecordViewModels.TreatmentPlan getTreatmentPlan() {
    return mTreatmentPlan;
  }

  @NonNull
  public static RecordTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so that callers with no component of their own can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecordTreatmentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates record_treatment_plan under root, attaching it only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<RecordTreatmentPlanBinding>inflateInternal(inflater, R.layout.record_treatment_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordTreatmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the returned root view must be added by the caller.
    return ViewDataBinding.<RecordTreatmentPlanBinding>inflateInternal(inflater, R.layout.record_treatment_plan, null, false, component);
  }

  @Deprecated
  public static RecordTreatmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for record_treatment_plan on the given view and casts it to this type.
    return (RecordTreatmentPlanBinding)bind(component, view, R.layout.record_treatment_plan);
  }
}
