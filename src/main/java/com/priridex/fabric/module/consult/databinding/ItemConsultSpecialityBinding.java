/*
 * Declares the typed view holder for the item_consult_speciality layout. It exposes three image
 * views, an inner ConstraintLayout and two text views, plus a bindable PaymentSummarySpecialityDto
 * that the concrete subclass turns into images, texts and visibilities. Instances come from
 * inflate, which builds a fresh view tree, or from bind, which wraps a view already inflated from
 * this layout. The overloads without a component pass the library's default one to the deprecated
 * variants, which perform the work.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;
import com.priridex.fabric.module.consult.model.PaymentSummarySpecialityDto;

public abstract class ItemConsultSpecialityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkBox;

  @NonNull
  public final AppCompatImageView image;

  /**
   * label holds an AppCompatImageView, into which the subclass loads the speciality's label URL.
   */
  @NonNull
  public final AppCompatImageView label;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  public PaymentSummarySpecialityDto mSpeciality;

  public ItemConsultSpecialityBinding(Object _bindingComponent, View _root,
      AppCompatImageView checkBox, AppCompatImageView image, AppCompatImageView label,
      ConstraintLayout layout, AppCompatTextView subtitle, AppCompatTextView title) {
    // Zero local fields: changes inside a speciality object are not observed, so setSpeciality
    // must be called again to refresh the card.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.image = image;
    this.label = label;
    this.layout = layout;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setSpeciality(@Nullable PaymentSummarySpecialityDto speciality);

  @Nullable
  public final PaymentSummarySpecialityDto getSpeciality() {
    return mSpeciality;
  }

  @NonNull
  public static ItemConsultSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsultSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_consult_speciality, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemConsultSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_consult_speciality, null, false, component);
  }

  public static ItemConsultSpecialityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultSpecialityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConsultSpecialityBinding)ViewDataBinding.bind(component, view, R.layout.item_consult_speciality);
  }
}
