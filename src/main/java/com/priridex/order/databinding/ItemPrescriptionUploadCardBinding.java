/*
 * Declares the data-binding base for the item_prescription_upload_card layout: it keeps the card,
 * the image and two text views, plus a bindable PrescriptionCardViewModel slot that the subclass
 * fills through setPrescriptionCardViewModel. Each static inflate or bind overload passes this
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, with DataBindingUtil's
 * default component unless one is given. The result is then cast to this type.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.newhome.PrescriptionCardViewModel;
import com.priridex.order.R;

public abstract class ItemPrescriptionUploadCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView prescriptionCard;

  @NonNull
  public final ImageView rxImage;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  /**
   * ItemPrescriptionUploadCardBindingImpl reads this when a click arrives, so it may still be null
   * then, and the getter returns null until a model is set.
   */
  @Bindable
  public PrescriptionCardViewModel mPrescriptionCardViewModel;

  public ItemPrescriptionUploadCardBinding(Object _bindingComponent, View _root,
      CardView prescriptionCard, ImageView rxImage, TextView textView2,
      TextView title) {
    // The 0 tells ViewDataBinding that this layout has no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.prescriptionCard = prescriptionCard;
    this.rxImage = rxImage;
    this.textView2 = textView2;
    this.title = title;
  }

  /**
   * In ItemPrescriptionUploadCardBindingImpl this stores the model, sets a dirty bit and requests
   * a rebind.
   */
  public abstract void setPrescriptionCardViewModel(
      @Nullable PrescriptionCardViewModel prescriptionCardViewModel);

  @Nullable
  public final PrescriptionCardViewModel getPrescriptionCardViewModel() {
    return mPrescriptionCardViewModel;
  }

  @NonNull
  public static ItemPrescriptionUploadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component filled in, so
    // callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrescriptionUploadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescriptionUploadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrescriptionUploadCardBinding>inflateInternal(inflater, R.layout.item_prescription_upload_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrescriptionUploadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrescriptionUploadCardBinding>inflateInternal(inflater, R.layout.item_prescription_upload_card, null, false, component);
  }

  public static ItemPrescriptionUploadCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrescriptionUploadCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for the given layout id, and the cast
    // narrows the result to this type.
    return (ItemPrescriptionUploadCardBinding)ViewDataBinding.bind(component, view, R.layout.item_prescription_upload_card);
  }
}
