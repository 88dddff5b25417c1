/*
 * Declares the typed view holder for the fragment_new_patient_details layout. It holds final
 * fields for the included section, toolbar and error bindings plus the cards, list, progress bar
 * and retry views, and one bindable BookPaymentSummaryViewModel. All the static inflate and bind
 * factories route through ViewDataBinding with the same layout id and cast the result to this
 * type. FragmentNewPatientDetailsBindingImpl is the subclass that supplies the abstract setter.
 * Callers inflate or bind first, then set the view model and lifecycle owner on the returned
 * instance.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel;

public abstract class FragmentNewPatientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ChangePatientStickySectionBinding changePatientSection;

  @NonNull
  public final CardView changePatientSectionCard;

  @NonNull
  public final ConfirmAppointmentSectionBinding confirmAppointmentSection;

  @NonNull
  public final CardView confirmAppointmentSectionCard;

  @NonNull
  public final LayoutErrorGenericBinding errorLayout;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final ToolbarBookCheckoutBinding toolbar;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final Group groupRetry;

  /**
   * Read by the subclass's executeBindings to fetch the toolbar, change-patient and
   * confirm-appointment view models; when null, those sections receive null view models.
   */
  @Bindable
  public BookPaymentSummaryViewModel mPatientDetailsViewModel;

  public FragmentNewPatientDetailsBinding(Object _bindingComponent, View _root,
      ChangePatientStickySectionBinding changePatientSection, CardView changePatientSectionCard,
      ConfirmAppointmentSectionBinding confirmAppointmentSection,
      CardView confirmAppointmentSectionCard, LayoutErrorGenericBinding errorLayout,
      RecyclerView rvSections, ToolbarBookCheckoutBinding toolbar, ProgressBar indeterminateBar,
      Button buttonRetry, Group groupRetry) {
    // The count 4 matches the four local field ids, 0 to 3, that the subclass's onFieldChange
    // handles for the included bindings.
    super(_bindingComponent, _root, 4);
    this.changePatientSection = changePatientSection;
    this.changePatientSectionCard = changePatientSectionCard;
    this.confirmAppointmentSection = confirmAppointmentSection;
    this.confirmAppointmentSectionCard = confirmAppointmentSectionCard;
    this.errorLayout = errorLayout;
    this.rvSections = rvSections;
    this.toolbar = toolbar;
    this.indeterminateBar = indeterminateBar;
    this.buttonRetry = buttonRetry;
    this.groupRetry = groupRetry;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views update on
   * the next executeBindings rather than inside this call.
   */
  public abstract void setPatientDetailsViewModel(@Nullable BookPaymentSummaryViewModel patientDetailsViewModel);

  @Nullable
  public BookPaymentSummaryViewModel getPatientDetailsViewModel() {
    // Returns whatever was last set, or null before any set.
    return mPatientDetailsViewModel;
  }

  @NonNull
  public static FragmentNewPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; same as passing it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_patient_details under the given parent and returns its binding, cast
    // to this type.
    return (FragmentNewPatientDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_patient_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a parent
    // itself.
    return (FragmentNewPatientDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_patient_details, null, false, component);
  }

  public static FragmentNewPatientDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPatientDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_new_patient_details, since that layout id tells
    // ViewDataBinding which binding to build.
    return (FragmentNewPatientDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_patient_details);
  }
}
