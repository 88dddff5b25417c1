/*
 * Declares the doctor information layout's views and its one bindable variable, a
 * ProviderProfileViewModelV1, and provides the static inflate and bind routes into the data
 * binding library. The fields cover text views, an image view, a MoreTextView, a Group and several
 * ComposeView hosts. setViewModel is left to LayoutDoctorInfoPcdBindingImpl, which stores the
 * model, sets a dirty bit and schedules a rebind. getViewModel only returns whatever was last set.
 * Each factory resolves layout_doctor_info_pcd and casts the library's result to this type.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.MoreTextView;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class LayoutDoctorInfoPcdBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView awardsAndRecognition;

  @NonNull
  public final ComposeView education;

  @NonNull
  public final TextView educationalInfo;

  @NonNull
  public final TextView educationalInfo2;

  @NonNull
  public final ImageView imageViewDoctorPhoto;

  @NonNull
  public final ComposeView membership;

  @NonNull
  public final Group profileOtherDetails;

  @NonNull
  public final TextView quationMark;

  @NonNull
  public final ComposeView registration;

  @NonNull
  public final ComposeView specialization;

  @NonNull
  public final TextView textViewCouncilVerifiedPractitioner;

  @NonNull
  public final TextView textViewDoctorName;

  @NonNull
  public final TextView textViewDoctorProfileClaimed;

  @NonNull
  public final TextView textViewMoreTitle;

  @NonNull
  public final TextView textViewMoreTitle2;

  @NonNull
  public final TextView textViewProEducation;

  @NonNull
  public final MoreTextView textViewSummary;

  @NonNull
  public final ComposeView viewMoreDetails;

  /**
   * The model read by the Impl's executeBindings. Null is allowed; in that case the Impl binds
   * null texts and a null image URL and hides the details group.
   */
  @Bindable
  public ProviderProfileViewModelV1 mViewModel;

  public LayoutDoctorInfoPcdBinding(Object _bindingComponent, View _root,
      ComposeView awardsAndRecognition, ComposeView education, TextView educationalInfo,
      TextView educationalInfo2, ImageView imageViewDoctorPhoto, ComposeView membership,
      Group profileOtherDetails, TextView quationMark, ComposeView registration,
      ComposeView specialization, TextView textViewCouncilVerifiedPractitioner,
      TextView textViewDoctorName, TextView textViewDoctorProfileClaimed,
      TextView textViewMoreTitle, TextView textViewMoreTitle2, TextView textViewProEducation,
      MoreTextView textViewSummary, ComposeView viewMoreDetails) {
    // Two local observable slots: the Impl registers the provider LiveData in slot 0 and the
    // details-visibility LiveData in slot 1.
    super(_bindingComponent, _root, 2);
    this.awardsAndRecognition = awardsAndRecognition;
    this.education = education;
    this.educationalInfo = educationalInfo;
    this.educationalInfo2 = educationalInfo2;
    this.imageViewDoctorPhoto = imageViewDoctorPhoto;
    this.membership = membership;
    this.profileOtherDetails = profileOtherDetails;
    this.quationMark = quationMark;
    this.registration = registration;
    this.specialization = specialization;
    this.textViewCouncilVerifiedPractitioner = textViewCouncilVerifiedPractitioner;
    this.textViewDoctorName = textViewDoctorName;
    this.textViewDoctorProfileClaimed = textViewDoctorProfileClaimed;
    this.textViewMoreTitle = textViewMoreTitle;
    this.textViewMoreTitle2 = textViewMoreTitle2;
    this.textViewProEducation = textViewProEducation;
    this.textViewSummary = textViewSummary;
    this.viewMoreDetails = viewMoreDetails;
  }

  /**
   * The Impl stores the model, sets its dirty bit and requests a rebind, so the views pick up the
   * new model on the next binding pass.
   */
  public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

  @Nullable
  public final ProviderProfileViewModelV1 getViewModel() {
    // Returns the last model passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static LayoutDoctorInfoPcdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDoctorInfoPcdBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from layout_doctor_info_pcd.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDoctorInfoPcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the component-taking overload, so every inflate with a parent shares one path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoctorInfoPcdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_doctor_info_pcd, otherwise the cast to this type fails.
    return (LayoutDoctorInfoPcdBinding)ViewDataBinding.bind(component, view, R.layout.layout_doctor_info_pcd);
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorInfoPcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    LayoutDoctorInfoPcdBinding e;
    // The library picks the concrete subclass registered for this layout id, and the cast depends
    // on that pairing.
    e = (LayoutDoctorInfoPcdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_doctor_info_pcd, root, attachToRoot, component);
    return e;
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorInfoPcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    LayoutDoctorInfoPcdBinding e;
    // Inflates detached, with no parent and no attachment.
    e = (LayoutDoctorInfoPcdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_doctor_info_pcd, null, false, component);
    return e;
  }
}
