/*
 * Gives typed access to every view in the provider-profile activity layout and holds the view
 * model that layout binds to. The static inflate and bind methods all end in the data-binding base
 * class, keyed on R.layout.activity_provider_profile_v1, which builds a concrete binding and
 * passes each located view or included-layout binding into the constructor. Callers then reach
 * sections through the final fields and hand in data with setViewModel, which getViewModel reads
 * back. Included layouts appear as their own binding objects, lazily inflated sections as
 * ViewStubProxy wrappers, and ConstraintLayout Group and Barrier helpers as plain fields.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.priridex.fabric.core.databinding.LayoutProgressBarBinding;
import com.priridex.fabric.core.ui.MoreTextView;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

/**
 * Abstract because setViewModel has no body here; the object returned by inflate or bind is a
 * concrete subtype of this class, so code should depend only on the members declared below.
 */
public abstract class ActivityProviderProfileV1Binding extends ViewDataBinding {
  /**
   * Barriers take their edge from the furthest of the views they reference, so sections placed
   * against them move as those views change size or visibility; they are exposed as fields but
   * hold no data of their own.
   */
  @NonNull
  public final Barrier barrierCtaSection;

  @NonNull
  public final Barrier barrierEstablishmentInfo;

  @NonNull
  public final Barrier barrierFooterCtaTop;

  @NonNull
  public final Barrier barrierPcdComponents;

  @NonNull
  public final Barrier barrierProfileHeader;

  @NonNull
  public final Barrier barrierRecommendationSection;

  @NonNull
  public final Barrier barrierStoriesViews;

  /**
   * ComposeView fields host Compose content inside this view-based layout; they show nothing until
   * content is set on them.
   */
  @NonNull
  public final ComposeView beforeAfterImageView;

  @NonNull
  public final View campaignBottomDivider;

  @NonNull
  public final ImageView campaignImageView;

  @NonNull
  public final View campaignTopDivider;

  @NonNull
  public final ComposeView clinicExcellenceRating;

  @NonNull
  public final ComposeView clinicHighlights;

  @NonNull
  public final View dividerHeaderView;

  /**
   * A ConstraintLayout Group applies one visibility to all the views it references, so hiding a
   * section is done through its group rather than view by view; setting visibility on a member
   * directly can be overridden when the group next applies its own.
   */
  @NonNull
  public final Group doctorInfo;

  /**
   * Fields typed as another binding class stand for included layouts, so views inside a section
   * are reached through that binding's own fields, for example doctorInfoPcd followed by one of
   * its views.
   */
  @NonNull
  public final LayoutDoctorInfoPcdBinding doctorInfoPcd;

  @NonNull
  public final ItemEstablishmentDetailsPcdBinding establishmentDetailPcd;

  @NonNull
  public final ItemEstablishmentMapPcdBinding establishmentMapPcd;

  @NonNull
  public final ItemEstablishmentTimingPcdBinding establishmentTimingPcd;

  @NonNull
  public final FrameLayout fragmentContainerWithFooter;

  @NonNull
  public final FrameLayout fragmentContainerWithoutFooter;

  @NonNull
  public final Group groupArticles;

  @NonNull
  public final Group groupAwards;

  @NonNull
  public final Group groupDoctorInfoPcd;

  @NonNull
  public final Group groupEducation;

  @NonNull
  public final Group groupEstablishmentDetail;

  @NonNull
  public final Group groupExperience;

  @NonNull
  public final Group groupInsurances;

  @NonNull
  public final Group groupMemberships;

  @NonNull
  public final Group groupQna;

  @NonNull
  public final Group groupRegistration;

  @NonNull
  public final Group groupServicePcd;

  @NonNull
  public final Group groupServices;

  @NonNull
  public final Group groupSpecializations;

  @NonNull
  public final ImageView imageViewArticlesNext;

  @NonNull
  public final ImageView imageViewQnaNext;

  @NonNull
  public final ImageView imageViewToolbarDoctorPhoto;

  @NonNull
  public final ItemMedicalRegUnverifiedBinding itemMedicalRegistrationUnverified;

  @NonNull
  public final LayoutContextualBannerV2Binding layoutContextualBanner;

  @NonNull
  public final ItemEstablishmentDetailsBinding layoutEstablishmentInfo;

  @NonNull
  public final ItemEstablishmentDetailsNewBinding layoutEstablishmentInfoNew;

  /**
   * Two progress indicators exist: this included layout has its own binding, and progressBar below
   * is a MaterialProgressBar placed directly in this layout, so showing or hiding one leaves the
   * other as it was.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgressBar;

  /**
   * layoutProviderBookCtaNew and layoutProviderConsultCtaNew share the binding type
   * ItemProfileCtaSectionViewBinding, so the same layout is included twice and each field drives
   * its own copy.
   */
  @NonNull
  public final ItemProfileCtaSectionViewBinding layoutProviderBookCtaNew;

  @NonNull
  public final ItemProfileCtaSectionViewBinding layoutProviderConsultCtaNew;

  @NonNull
  public final ItemProfileOldCtaSectionViewBinding layoutProviderCtaOld;

  @NonNull
  public final Group profileFeedbackGroup;

  @NonNull
  public final MaterialProgressBar progressBar;

  /**
   * Three footer bindings of different types sit side by side here; each is a separate included
   * layout with its own visibility, and none is hidden by the others.
   */
  @NonNull
  public final ProviderFooterCtaBinding providerFooterCta;

  @NonNull
  public final ProviderFooterCtaNewBinding providerFooterCtaNew;

  @NonNull
  public final ProviderFooterInstantCtaBinding providerFooterInstantCta;

  @NonNull
  public final ComposeView qna;

  /**
   * The NestedScrollView wraps the scrolling body of the profile, so scrolling to a section is
   * done through this field.
   */
  @NonNull
  public final NestedScrollView scrollViewProfile;

  @NonNull
  public final ComposeView servicesPcd;

  @NonNull
  public final LayoutSlotPickerBinding slotPicker;

  @NonNull
  public final TextView textViewArticlesTitle;

  @NonNull
  public final TextView textViewAwards;

  @NonNull
  public final TextView textViewContextFeedbackTitle;

  @NonNull
  public final TextView textViewEducation;

  @NonNull
  public final TextView textViewExperience;

  @NonNull
  public final TextView textViewMemberships;

  @NonNull
  public final TextView textViewMoreTitle;

  @NonNull
  public final TextView textViewQnaTitle;

  @NonNull
  public final TextView textViewRegistration;

  /**
   * Typed as AppCompatTextView rather than the plain TextView used for the other labels, so
   * AppCompat-specific calls are available only on this one.
   */
  @NonNull
  public final AppCompatTextView textViewReportError;

  @NonNull
  public final TextView textViewSpecializations;

  /**
   * MoreTextView is a project-specific TextView subclass from the fabric core UI package; only its
   * type is fixed here.
   */
  @NonNull
  public final MoreTextView textViewSummary;

  @NonNull
  public final TextView textViewToolbarDoctorName;

  @NonNull
  public final TextView textViewToolbarDoctorSpeciality;

  @NonNull
  public final ConstraintLayout toolbarDoctorDetails;

  @NonNull
  public final Toolbar toolbarProviderProfile;

  @NonNull
  public final Group treatmentOfferedGroup;

  @NonNull
  public final ComposeView treatmentsOfferedCard;

  @NonNull
  public final LayoutSearchCouponsCarouselBinding viewApplicableCouponsSection;

  @NonNull
  public final View viewBoxArticles;

  @NonNull
  public final View viewBoxMoreDetails;

  @NonNull
  public final View viewBoxQna;

  @NonNull
  public final View viewDividerArticles;

  @NonNull
  public final View viewDividerAwards;

  @NonNull
  public final View viewDividerDoctorInfoPcd;

  @NonNull
  public final View viewDividerEducation;

  @NonNull
  public final View viewDividerEstablishmentDetailPcd;

  @NonNull
  public final View viewDividerEstablishmentInfo;

  @NonNull
  public final View viewDividerExperience;

  @NonNull
  public final View viewDividerHighlights;

  @NonNull
  public final View viewDividerInsurances;

  @NonNull
  public final View viewDividerMemberships;

  @NonNull
  public final View viewDividerMoreDetails;

  @NonNull
  public final View viewDividerProfileFeedback;

  @NonNull
  public final View viewDividerQna;

  @NonNull
  public final View viewDividerRegistration;

  @NonNull
  public final View viewDividerReport;

  @NonNull
  public final View viewDividerServices;

  @NonNull
  public final View viewDividerServicesPcd;

  @NonNull
  public final View viewDividerSpecializations;

  @NonNull
  public final View viewDividerSummary;

  @NonNull
  public final View viewDividerTreatmentsOfferedCard;

  @NonNull
  public final ItemDoctorRecommendationsSectionBinding viewDoctorRecommendationsSection;

  @NonNull
  public final ItemProfileInstantConsultSectionBinding viewInstantConsult;

  @NonNull
  public final View viewNoBookingSection;

  @NonNull
  public final ItemProviderInfoSectionBinding viewProviderInfoSection;

  @NonNull
  public final ItemProviderInfoSectionNewBinding viewProviderInfoSectionNew;

  @NonNull
  public final ItemProviderInfoSectionPcdBinding viewProviderInfoSectionPcd;

  /**
   * A ViewStubProxy wraps a ViewStub whose layout is inflated on demand; until it is inflated, its
   * root and binding are null, so check isInflated() or inflate through getViewStub() before
   * touching the views inside.
   */
  @NonNull
  public final ViewStubProxy viewStubInsurances;

  @NonNull
  public final ViewStubProxy viewStubProfileFeedback;

  @NonNull
  public final ViewStubProxy viewStubProfileServices;

  @Bindable
  public ProviderProfileViewModelV1 mViewModel;

  /**
   * Receives each view and included binding already located in the inflated hierarchy and keeps
   * them in the matching final fields; the order of parameters follows the order of the fields, so
   * any change to one list must be made to the other.
   */
  public ActivityProviderProfileV1Binding(Object _bindingComponent, View _root,
      Barrier barrierCtaSection, Barrier barrierEstablishmentInfo, Barrier barrierFooterCtaTop,
      Barrier barrierPcdComponents, Barrier barrierProfileHeader, Barrier barrierRecommendationSection,
      Barrier barrierStoriesViews, ComposeView beforeAfterImageView, View campaignBottomDivider,
      ImageView campaignImageView, View campaignTopDivider, ComposeView clinicExcellenceRating,
      ComposeView clinicHighlights, View dividerHeaderView, Group doctorInfo,
      LayoutDoctorInfoPcdBinding doctorInfoPcd, ItemEstablishmentDetailsPcdBinding establishmentDetailPcd,
      ItemEstablishmentMapPcdBinding establishmentMapPcd, ItemEstablishmentTimingPcdBinding establishmentTimingPcd,
      FrameLayout fragmentContainerWithFooter, FrameLayout fragmentContainerWithoutFooter, Group groupArticles,
      Group groupAwards, Group groupDoctorInfoPcd, Group groupEducation, Group groupEstablishmentDetail,
      Group groupExperience, Group groupInsurances, Group groupMemberships, Group groupQna, Group groupRegistration,
      Group groupServicePcd, Group groupServices, Group groupSpecializations, ImageView imageViewArticlesNext,
      ImageView imageViewQnaNext, ImageView imageViewToolbarDoctorPhoto,
      ItemMedicalRegUnverifiedBinding itemMedicalRegistrationUnverified,
      LayoutContextualBannerV2Binding layoutContextualBanner, ItemEstablishmentDetailsBinding layoutEstablishmentInfo,
      ItemEstablishmentDetailsNewBinding layoutEstablishmentInfoNew, LayoutProgressBarBinding layoutProgressBar,
      ItemProfileCtaSectionViewBinding layoutProviderBookCtaNew,
      ItemProfileCtaSectionViewBinding layoutProviderConsultCtaNew,
      ItemProfileOldCtaSectionViewBinding layoutProviderCtaOld, Group profileFeedbackGroup,
      MaterialProgressBar progressBar, ProviderFooterCtaBinding providerFooterCta,
      ProviderFooterCtaNewBinding providerFooterCtaNew,
      ProviderFooterInstantCtaBinding providerFooterInstantCta, ComposeView qna, NestedScrollView scrollViewProfile,
      ComposeView servicesPcd, LayoutSlotPickerBinding slotPicker, TextView textViewArticlesTitle,
      TextView textViewAwards, TextView textViewContextFeedbackTitle, TextView textViewEducation,
      TextView textViewExperience, TextView textViewMemberships, TextView textViewMoreTitle,
      TextView textViewQnaTitle, TextView textViewRegistration, AppCompatTextView textViewReportError,
      TextView textViewSpecializations, MoreTextView textViewSummary, TextView textViewToolbarDoctorName,
      TextView textViewToolbarDoctorSpeciality, ConstraintLayout toolbarDoctorDetails,
      Toolbar toolbarProviderProfile, Group treatmentOfferedGroup, ComposeView treatmentsOfferedCard,
      LayoutSearchCouponsCarouselBinding viewApplicableCouponsSection, View viewBoxArticles, View viewBoxMoreDetails,
      View viewBoxQna, View viewDividerArticles, View viewDividerAwards, View viewDividerDoctorInfoPcd,
      View viewDividerEducation, View viewDividerEstablishmentDetailPcd, View viewDividerEstablishmentInfo,
      View viewDividerExperience, View viewDividerHighlights, View viewDividerInsurances, View viewDividerMemberships,
      View viewDividerMoreDetails, View viewDividerProfileFeedback, View viewDividerQna, View viewDividerRegistration,
      View viewDividerReport, View viewDividerServices, View viewDividerServicesPcd, View viewDividerSpecializations,
      View viewDividerSummary, View viewDividerTreatmentsOfferedCard,
      ItemDoctorRecommendationsSectionBinding viewDoctorRecommendationsSection,
      ItemProfileInstantConsultSectionBinding viewInstantConsult, View viewNoBookingSection,
      ItemProviderInfoSectionBinding viewProviderInfoSection,
      ItemProviderInfoSectionNewBinding viewProviderInfoSectionNew,
      ItemProviderInfoSectionPcdBinding viewProviderInfoSectionPcd, ViewStubProxy viewStubInsurances,
      ViewStubProxy viewStubProfileFeedback, ViewStubProxy viewStubProfileServices) {
    // The third argument is the local field count, which the base class uses to size its table of
    // observers for observable values read by the layout's expressions.
    super(_bindingComponent, _root, 35);
    // Every argument is stored as given, with no null checks, so the @NonNull annotations on the
    // fields rest on the values the caller passes in.
    this.barrierCtaSection = barrierCtaSection;
    this.barrierEstablishmentInfo = barrierEstablishmentInfo;
    this.barrierFooterCtaTop = barrierFooterCtaTop;
    this.barrierPcdComponents = barrierPcdComponents;
    this.barrierProfileHeader = barrierProfileHeader;
    this.barrierRecommendationSection = barrierRecommendationSection;
    this.barrierStoriesViews = barrierStoriesViews;
    this.beforeAfterImageView = beforeAfterImageView;
    this.campaignBottomDivider = campaignBottomDivider;
    this.campaignImageView = campaignImageView;
    this.campaignTopDivider = campaignTopDivider;
    this.clinicExcellenceRating = clinicExcellenceRating;
    this.clinicHighlights = clinicHighlights;
    this.dividerHeaderView = dividerHeaderView;
    this.doctorInfo = doctorInfo;
    this.doctorInfoPcd = doctorInfoPcd;
    this.establishmentDetailPcd = establishmentDetailPcd;
    this.establishmentMapPcd = establishmentMapPcd;
    this.establishmentTimingPcd = establishmentTimingPcd;
    this.fragmentContainerWithFooter = fragmentContainerWithFooter;
    this.fragmentContainerWithoutFooter = fragmentContainerWithoutFooter;
    this.groupArticles = groupArticles;
    this.groupAwards = groupAwards;
    this.groupDoctorInfoPcd = groupDoctorInfoPcd;
    this.groupEducation = groupEducation;
    this.groupEstablishmentDetail = groupEstablishmentDetail;
    this.groupExperience = groupExperience;
    this.groupInsurances = groupInsurances;
    this.groupMemberships = groupMemberships;
    this.groupQna = groupQna;
    this.groupRegistration = groupRegistration;
    this.groupServicePcd = groupServicePcd;
    this.groupServices = groupServices;
    this.groupSpecializations = groupSpecializations;
    this.imageViewArticlesNext = imageViewArticlesNext;
    this.imageViewQnaNext = imageViewQnaNext;
    this.imageViewToolbarDoctorPhoto = imageViewToolbarDoctorPhoto;
    this.itemMedicalRegistrationUnverified = itemMedicalRegistrationUnverified;
    this.layoutContextualBanner = layoutContextualBanner;
    this.layoutEstablishmentInfo = layoutEstablishmentInfo;
    this.layoutEstablishmentInfoNew = layoutEstablishmentInfoNew;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutProviderBookCtaNew = layoutProviderBookCtaNew;
    this.layoutProviderConsultCtaNew = layoutProviderConsultCtaNew;
    this.layoutProviderCtaOld = layoutProviderCtaOld;
    this.profileFeedbackGroup = profileFeedbackGroup;
    this.progressBar = progressBar;
    this.providerFooterCta = providerFooterCta;
    this.providerFooterCtaNew = providerFooterCtaNew;
    this.providerFooterInstantCta = providerFooterInstantCta;
    this.qna = qna;
    this.scrollViewProfile = scrollViewProfile;
    this.servicesPcd = servicesPcd;
    this.slotPicker = slotPicker;
    this.textViewArticlesTitle = textViewArticlesTitle;
    this.textViewAwards = textViewAwards;
    this.textViewContextFeedbackTitle = textViewContextFeedbackTitle;
    this.textViewEducation = textViewEducation;
    this.textViewExperience = textViewExperience;
    this.textViewMemberships = textViewMemberships;
    this.textViewMoreTitle = textViewMoreTitle;
    this.textViewQnaTitle = textViewQnaTitle;
    this.textViewRegistration = textViewRegistration;
    this.textViewReportError = textViewReportError;
    this.textViewSpecializations = textViewSpecializations;
    this.textViewSummary = textViewSummary;
    this.textViewToolbarDoctorName = textViewToolbarDoctorName;
    this.textViewToolbarDoctorSpeciality = textViewToolbarDoctorSpeciality;
    this.toolbarDoctorDetails = toolbarDoctorDetails;
    this.toolbarProviderProfile = toolbarProviderProfile;
    this.treatmentOfferedGroup = treatmentOfferedGroup;
    this.treatmentsOfferedCard = treatmentsOfferedCard;
    this.viewApplicableCouponsSection = viewApplicableCouponsSection;
    this.viewBoxArticles = viewBoxArticles;
    this.viewBoxMoreDetails = viewBoxMoreDetails;
    this.viewBoxQna = viewBoxQna;
    this.viewDividerArticles = viewDividerArticles;
    this.viewDividerAwards = viewDividerAwards;
    this.viewDividerDoctorInfoPcd = viewDividerDoctorInfoPcd;
    this.viewDividerEducation = viewDividerEducation;
    this.viewDividerEstablishmentDetailPcd = viewDividerEstablishmentDetailPcd;
    this.viewDividerEstablishmentInfo = viewDividerEstablishmentInfo;
    this.viewDividerExperience = viewDividerExperience;
    this.viewDividerHighlights = viewDividerHighlights;
    this.viewDividerInsurances = viewDividerInsurances;
    this.viewDividerMemberships = viewDividerMemberships;
    this.viewDividerMoreDetails = viewDividerMoreDetails;
    this.viewDividerProfileFeedback = viewDividerProfileFeedback;
    this.viewDividerQna = viewDividerQna;
    this.viewDividerRegistration = viewDividerRegistration;
    this.viewDividerReport = viewDividerReport;
    this.viewDividerServices = viewDividerServices;
    this.viewDividerServicesPcd = viewDividerServicesPcd;
    this.viewDividerSpecializations = viewDividerSpecializations;
    this.viewDividerSummary = viewDividerSummary;
    this.viewDividerTreatmentsOfferedCard = viewDividerTreatmentsOfferedCard;
    this.viewDoctorRecommendationsSection = viewDoctorRecommendationsSection;
    this.viewInstantConsult = viewInstantConsult;
    this.viewNoBookingSection = viewNoBookingSection;
    this.viewProviderInfoSection = viewProviderInfoSection;
    this.viewProviderInfoSectionNew = viewProviderInfoSectionNew;
    this.viewProviderInfoSectionPcd = viewProviderInfoSectionPcd;
    this.viewStubInsurances = viewStubInsurances;
    this.viewStubProfileFeedback = viewStubProfileFeedback;
    // Once this last assignment runs, every view field is set; the model is not set here, so
    // mViewModel stays null until setViewModel is called.
    this.viewStubProfileServices = viewStubProfileServices;
  }

  /**
   * The body lives in the concrete subtype, and this is the only entry point that stores a model
   * and causes the layout's expressions to use it; passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

  /**
   * Returns the field directly, so the result is null before setViewModel has stored a model or
   * after null was passed to it.
   */
  @Nullable
  public final ProviderProfileViewModelV1 getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component, so the result is a binding for a fresh view tree
   * that is not attached to any parent; the caller must install binding.getRoot(), for example as
   * the activity's content view.
   */
  @NonNull
  public static ActivityProviderProfileV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot to the inflater unchanged: with attachToRoot true the new view is
   * added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityProviderProfileV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated overloads
   * reach it with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityProviderProfileV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and builds the binding, so the layout
    // file and this class must stay in step for the field types to match the inflated views.
    return ViewDataBinding.<ActivityProviderProfileV1Binding>inflateInternal(inflater, R.layout.activity_provider_profile_v1, root, attachToRoot, component);
  }

  /**
   * Deprecated two-argument form, fixed to a null root and attachToRoot false, so the new view
   * hierarchy is never added to a parent here.
   */
  @NonNull
  @Deprecated
  public static ActivityProviderProfileV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so layout parameters
    // from a parent are not applied to the new root.
    return ViewDataBinding.<ActivityProviderProfileV1Binding>inflateInternal(inflater, R.layout.activity_provider_profile_v1, null, false, component);
  }

  /**
   * Binds to a view tree that already exists, using the default component; the view must be the
   * root of a hierarchy inflated from activity_provider_profile_v1.
   */
  public static ActivityProviderProfileV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of bind that takes an explicit binding component.
   */
  @Deprecated
  public static ActivityProviderProfileV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the base-class bind with this layout's resource id and casts the result; a view from
    // another layout makes the base class fail instead of returning a mismatched binding.
    return (ActivityProviderProfileV1Binding)bind(component, view, R.layout.activity_provider_profile_v1);
  }
}
