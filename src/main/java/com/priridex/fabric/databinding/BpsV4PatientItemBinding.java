/*
 * Gives typed access to the views of the bps_v4_patient_item layout and holds the one bindable
 * variable, mItem, whose values fill them. Callers get an instance from an inflate overload, which
 * creates the view tree, or from bind, which wraps a view already created from that layout.
 * Overloads without a component pass DataBindingUtil's default, and all of them end in
 * ViewDataBinding. The concrete subclass supplies setItem, which stores the item and schedules the
 * views to be refreshed from it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4PatientListItemView;

public abstract class BpsV4PatientItemBinding extends ViewDataBinding {
  @NonNull
  public final Button ctaEdit;

  @NonNull
  public final Button ctaSelect;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout patientItem;

  @NonNull
  public final TextView patientPhoto;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView relationAndAge;

  @NonNull
  public final Barrier userDetails;

  /**
   * Assign it through setItem: writing this public field directly skips the dirty bit and the
   * rebind request, so the views keep showing the previous item.
   */
  @Bindable
  public BpsV4PatientListItemView mItem;

  public BpsV4PatientItemBinding(Object bindingComponent, View root,
      Button ctaEdit, Button ctaSelect, View divider, TextView email, TextView name,
      ConstraintLayout patientItem, TextView patientPhoto, TextView phoneNumber,
      TextView relationAndAge, Barrier userDetails) {
    // The 0 tells ViewDataBinding there are no observable fields, so no change listeners are
    // registered for this binding.
    super(bindingComponent, root, 0);
    this.ctaEdit = ctaEdit;
    this.ctaSelect = ctaSelect;
    this.divider = divider;
    this.email = email;
    this.name = name;
    this.patientItem = patientItem;
    this.patientPhoto = patientPhoto;
    this.phoneNumber = phoneNumber;
    this.relationAndAge = relationAndAge;
    this.userDetails = userDetails;
  }

  /**
   * A null item is accepted; the subclass then clears every bound text and hides the optional
   * views.
   */
  public abstract void setItem(@Nullable BpsV4PatientListItemView item);

  @Nullable
  public final BpsV4PatientListItemView getItem() {
    return mItem;
  }

  @NonNull
  public static BpsV4PatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4PatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BpsV4PatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BpsV4PatientItemBinding>inflateInternal(inflater, R.layout.bps_v4_patient_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BpsV4PatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned view is detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<BpsV4PatientItemBinding>inflateInternal(inflater, R.layout.bps_v4_patient_item, null, false, component);
  }

  public static BpsV4PatientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4PatientItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view created from bps_v4_patient_item.
    return (BpsV4PatientItemBinding)bind(component, view, R.layout.bps_v4_patient_item);
  }
}
