/*
 * Declares the data-binding holder for an establishment search result row: final fields for each
 * id-bearing view in the layout and one bindable variable, mResult, that drives its content. The
 * class is abstract; the generated Impl supplies setResult and the rebinding logic. The static
 * inflate and bind methods route through ViewDataBinding with the default binding component, so
 * the framework creates the concrete binding for this layout. Callers inflate or bind, then call
 * setResult; the view fields are fixed at construction, while mResult changes over the binding's
 * lifetime.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.search.establishment.ui.EstablishmentResultView;

public abstract class ItemEstablishmentSearchResultBinding extends ViewDataBinding {

  /**
   * ConstraintLayout helpers such as this barrier, the group and the guidelines are exposed like
   * any other id-bearing view even though they draw nothing themselves.
   */
  @NonNull
  public final Barrier barrierEstablishmentDetails;

  /**
   * Setting this group's visibility applies to every view it references; the Impl toggles it from
   * result.scoreVisible.
   */
  @NonNull
  public final Group groupScore;

  @NonNull
  public final Guideline guidelineHorizontalTop;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final AppCompatImageView imageViewEstablishmentThumb;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutCall;

  @NonNull
  public final ConstraintLayout layoutEstSearchItem;

  @NonNull
  public final ConstraintLayout layoutViewDoctors;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAvailability;

  @NonNull
  public final TextView textViewCenterCount;

  @NonNull
  public final TextView textViewConsultationFee;

  @NonNull
  public final TextView textViewContactClinic;

  @NonNull
  public final TextView textViewEstablishmentName;

  @NonNull
  public final TextView textViewExperiences;

  @NonNull
  public final TextView textViewInstantBooking;

  @NonNull
  public final TextView textViewProviderCount;

  @NonNull
  public final TextView textViewRating;

  @NonNull
  public final TextView textViewSpeciality;

  @NonNull
  public final TextView textViewSpecialityCount;

  @NonNull
  public final TextView textViewViewDoctors;

  @NonNull
  public final View viewButtonsTop;

  @NonNull
  public final View viewDivider;

  @Bindable
  public EstablishmentResultView mResult;

  public ItemEstablishmentSearchResultBinding(Object _bindingComponent, View _root,
      Barrier barrierEstablishmentDetails, Group groupScore,
      Guideline guidelineHorizontalTop, Guideline guidelineVerticalEnd,
      Guideline guidelineVerticalStart, ImageView imageView4, ImageView imageViewCall,
      AppCompatImageView imageViewEstablishmentThumb, ImageView imageViewNext,
      LinearLayout layoutButtons, ConstraintLayout layoutCall, ConstraintLayout layoutEstSearchItem,
      ConstraintLayout layoutViewDoctors, TextView textViewAddress, TextView textViewAvailability,
      TextView textViewCenterCount, TextView textViewConsultationFee,
      TextView textViewContactClinic, TextView textViewEstablishmentName,
      TextView textViewExperiences, TextView textViewInstantBooking,
      TextView textViewProviderCount, TextView textViewRating, TextView textViewSpeciality,
      TextView textViewSpecialityCount, TextView textViewViewDoctors, View viewButtonsTop,
      View viewDivider) {
    // The third argument is the count of observable local fields; zero means no field of this
    // layout is watched for changes, matching the Impl's onFieldChange that always returns false.
    super(_bindingComponent, _root, 0);
    this.barrierEstablishmentDetails = barrierEstablishmentDetails;
    this.groupScore = groupScore;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.imageView4 = imageView4;
    this.imageViewCall = imageViewCall;
    this.imageViewEstablishmentThumb = imageViewEstablishmentThumb;
    this.imageViewNext = imageViewNext;
    this.layoutButtons = layoutButtons;
    this.layoutCall = layoutCall;
    this.layoutEstSearchItem = layoutEstSearchItem;
    this.layoutViewDoctors = layoutViewDoctors;
    this.textViewAddress = textViewAddress;
    this.textViewAvailability = textViewAvailability;
    this.textViewCenterCount = textViewCenterCount;
    this.textViewConsultationFee = textViewConsultationFee;
    this.textViewContactClinic = textViewContactClinic;
    this.textViewEstablishmentName = textViewEstablishmentName;
    this.textViewExperiences = textViewExperiences;
    this.textViewInstantBooking = textViewInstantBooking;
    this.textViewProviderCount = textViewProviderCount;
    this.textViewRating = textViewRating;
    this.textViewSpeciality = textViewSpeciality;
    this.textViewSpecialityCount = textViewSpecialityCount;
    this.textViewViewDoctors = textViewViewDoctors;
    this.viewButtonsTop = viewButtonsTop;
    this.viewDivider = viewDivider;
  }

  /**
   * The generated subclass stores the value, marks the binding dirty and requests a rebind, so the
   * views update on the next executeBindings rather than inside this call.
   */
  public abstract void setResult(@Nullable EstablishmentResultView result);

  @Nullable
  public final EstablishmentResultView getResult() {
    return mResult;
  }

  @NonNull
  public static ItemEstablishmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Both convenience overloads supply DataBindingUtil's default component, so they behave like
    // the deprecated overloads called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEstablishmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEstablishmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the concrete binding registered for this layout id, so the object
    // returned is the generated Impl rather than this abstract type.
    return ViewDataBinding.<ItemEstablishmentSearchResultBinding>inflateInternal(inflater, R.layout.item_establishment_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEstablishmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<ItemEstablishmentSearchResultBinding>inflateInternal(inflater, R.layout.item_establishment_search_result, null, false, component);
  }

  public static ItemEstablishmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEstablishmentSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for the view and layout id; the cast assumes the
    // view was inflated from this layout.
    return (ItemEstablishmentSearchResultBinding)bind(component, view, R.layout.item_establishment_search_result);
  }
}
