/*
 * Declares the typed view fields of the item_covid_home data-binding layout and the static
 * factories that create an instance through the data-binding library. Each inflate or bind
 * overload without a component falls back to the default binding component. It then hands the
 * layout resource to ViewDataBinding, which builds the concrete subclass and fills these fields.
 * The two included layouts are exposed as nested bindings rather than plain views, so their own
 * views are reached through doctorAssigned and doctorNotAssigned.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCovidHomeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnGotoConsultation;

  @NonNull
  public final MaterialButton btnViewConsultationHistory;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Nested binding for the included doctor-assigned layout; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutDoctorAssignedBinding doctorAssigned;

  /**
   * Nested binding for the included doctor-not-assigned layout, tracked separately from
   * doctorAssigned.
   */
  @NonNull
  public final LayoutDoctorNotAssignedBinding doctorNotAssigned;

  @NonNull
  public final MaterialCardView layoutCovidCare;

  @NonNull
  public final MaterialTextView textConsultationNote;

  @NonNull
  public final MaterialTextView textConsultationTime;

  @NonNull
  public final MaterialTextView textConsultationTimeSlotChange;

  @NonNull
  public final MaterialTextView textConsultationTitle;

  public ItemCovidHomeBinding(Object _bindingComponent, View _root,
      Barrier barrier, MaterialButton btnGotoConsultation,
      MaterialButton btnViewConsultationHistory, View divider1, View divider2,
      LayoutDoctorAssignedBinding doctorAssigned,
      LayoutDoctorNotAssignedBinding doctorNotAssigned, MaterialCardView layoutCovidCare,
      MaterialTextView textConsultationNote, MaterialTextView textConsultationTime,
      MaterialTextView textConsultationTimeSlotChange, MaterialTextView textConsultationTitle) {
    // The 2 is the count of observed local fields; it matches the two included bindings whose
    // changes the subclass tracks as local field ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.barrier = barrier;
    this.btnGotoConsultation = btnGotoConsultation;
    this.btnViewConsultationHistory = btnViewConsultationHistory;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.doctorAssigned = doctorAssigned;
    this.doctorNotAssigned = doctorNotAssigned;
    this.layoutCovidCare = layoutCovidCare;
    this.textConsultationNote = textConsultationNote;
    this.textConsultationTime = textConsultationTime;
    this.textConsultationTimeSlotChange = textConsultationTimeSlotChange;
    this.textConsultationTitle = textConsultationTitle;
  }

  @NonNull
  public static ItemCovidHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCovidHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCovidHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and construction to the library for this layout id; root supplies layout
    // params and is the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemCovidHomeBinding>inflateInternal(inflater, R.layout.item_covid_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCovidHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemCovidHomeBinding>inflateInternal(inflater, R.layout.item_covid_home, null, false, component);
  }

  public static ItemCovidHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCovidHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the library returning the binding it
    // created for item_covid_home.
    return (ItemCovidHomeBinding)bind(component, view, R.layout.item_covid_home);
  }
}
