/*
 * Holds references to every view in the consult payment summary layout and offers static factories
 * that build them. Callers use either inflate, which creates the views, or bind, which wraps a
 * view that already exists. Each factory routes through ViewDataBinding with the layout id and
 * casts the result to this type. After that, the fields give direct access to the individual
 * views, to the ConstraintLayout helpers, and to the nested bindings of included layouts. The base
 * class tracks six observable local fields for this binding.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.fabric.core.ui.LinePagerIndicator;
import com.priridex.fabric.module.consult.R;

/**
 * Abstract, so callers never construct it directly; the concrete instance comes back from the
 * static inflate and bind methods, which cast whatever ViewDataBinding returns to this type.
 */
public abstract class FragmentConsultPaymentSummaryBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
   * references, so views constrained to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier bottomView;

  /**
   * Visibility set on a ConstraintLayout Group is applied to every view it references, so changing
   * one member view's visibility on its own can be overridden when the group's visibility is set
   * again.
   */
  @NonNull
  public final Group breakupViews;

  /**
   * Fields typed as another binding class stand for included layouts; their inner views are
   * reached through that binding rather than as fields here.
   */
  @NonNull
  public final LayoutInsuranceUpsellCardBinding cardInsuranceUpsell;

  @NonNull
  public final AppCompatTextView consultationText;

  @NonNull
  public final Group couponGroup;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final LayoutDataPrivacyBinding dataPrivacyCard;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ItemDisplayCardBinding displayCard;

  @NonNull
  public final Group displayCardGroup;

  /**
   * Six fields share the DividerPaymentSummaryBinding type. Each one is a separate include of that
   * layout and therefore a distinct instance, so styling one divider does not affect the others.
   */
  @NonNull
  public final DividerPaymentSummaryBinding dividerChatWithVerifiedDr;

  @NonNull
  public final DividerPaymentSummaryBinding dividerCoupon;

  /**
   * Unlike the other divider fields, this one is a plain View and not an included binding, so it
   * exposes no inner views.
   */
  @NonNull
  public final View dividerDisplayCard;

  @NonNull
  public final DividerPaymentSummaryBinding dividerPaymentDetails;

  @NonNull
  public final DividerPaymentSummaryBinding dividerPreferredLanguage;

  @NonNull
  public final DividerPaymentSummaryBinding dividerSpeciality;

  @NonNull
  public final DividerPaymentSummaryBinding dividerUpsellCard;

  @NonNull
  public final Group doctorDetailsView;

  @NonNull
  public final Guideline endGuideline;

  /**
   * The error layout binding comes from the controller module's databinding package rather than
   * this module's.
   */
  @NonNull
  public final LayoutErrorGenericBinding errorView;

  @NonNull
  public final AppCompatTextView finalAmount;

  @NonNull
  public final Group followupGroup;

  @NonNull
  public final RecyclerView footerRv;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final Group freeConsultationGroup;

  @NonNull
  public final AppCompatTextView freeText;

  /**
   * A custom view from the core ui package; nothing in this file links it to any particular
   * RecyclerView.
   */
  @NonNull
  public final LinePagerIndicator indicator;

  @NonNull
  public final LayoutCouponBinding layoutCoupon;

  @NonNull
  public final LayoutDoctorBinding layoutDoctor;

  /**
   * A ComposeView shows nothing until content is set on it, and the same holds for the quick pay,
   * loader and see-more fields.
   */
  @NonNull
  public final ComposeView layoutFollowup;

  /**
   * A NestedScrollView hosts a single direct child, so the scrollable content is wrapped inside
   * one container under this view.
   */
  @NonNull
  public final NestedScrollView layoutPaymentSummary;

  @NonNull
  public final ComposeView layoutQuickPay;

  @NonNull
  public final ComposeView layoutQuickPayLoader;

  @NonNull
  public final ComposeView layoutQuickSeeMoreOption;

  @NonNull
  public final AppCompatTextView preferredLanguageError;

  @NonNull
  public final Group preferredLanguageGroup;

  @NonNull
  public final RecyclerView preferredLanguageRecyclerview;

  @NonNull
  public final AppCompatTextView preferredLanguageSubtitle;

  @NonNull
  public final AppCompatTextView preferredLanguageTitle;

  /**
   * This is the binding of an included progress layout, not a ProgressBar itself; its root view is
   * the one to show or hide.
   */
  @NonNull
  public final LayoutProgressBarTransparentBinding progressBar;

  @NonNull
  public final RecyclerView rlChatWithVerifiedDoctorDetails;

  @NonNull
  public final RecyclerView rlChatWithVerifiedDr;

  @NonNull
  public final AppCompatTextView selectionTitle;

  @NonNull
  public final Group specialityGroup;

  @NonNull
  public final RecyclerView specialityRecyclerView;

  /**
   * Guidelines are invisible anchors for constraints; moving either guideline shifts every view
   * constrained to it.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView subTitleChatWithVerifiedDr;

  @NonNull
  public final AppCompatTextView subTitleChatWithVerifiedDrBottom;

  @NonNull
  public final AppCompatTextView titleChatWithVerifiedDr;

  @NonNull
  public final AppCompatTextView titleChatWithVerifiedDrBottom;

  @NonNull
  public final RecyclerView upsellRecyclerView;

  @NonNull
  public final RecyclerView valueProps;

  @NonNull
  public final View viewBottomDetailsBg;

  @NonNull
  public final AppCompatTextView viewBreakup;

  @NonNull
  public final View viewEmptyTopSpaceForBottomDetails;

  /**
   * Parameters arrive positionally in the same order as the fields, so reordering them breaks
   * every caller that constructs this binding.
   */
  public FragmentConsultPaymentSummaryBinding(Object _bindingComponent, View _root,
      Barrier bottomView, Group breakupViews,
      LayoutInsuranceUpsellCardBinding cardInsuranceUpsell, AppCompatTextView consultationText,
      Group couponGroup, AppCompatButton cta, LayoutDataPrivacyBinding dataPrivacyCard,
      ImageView dismissButton, ItemDisplayCardBinding displayCard, Group displayCardGroup,
      DividerPaymentSummaryBinding dividerChatWithVerifiedDr,
      DividerPaymentSummaryBinding dividerCoupon, View dividerDisplayCard,
      DividerPaymentSummaryBinding dividerPaymentDetails,
      DividerPaymentSummaryBinding dividerPreferredLanguage,
      DividerPaymentSummaryBinding dividerSpeciality, DividerPaymentSummaryBinding dividerUpsellCard,
      Group doctorDetailsView, Guideline endGuideline, LayoutErrorGenericBinding errorView,
      AppCompatTextView finalAmount, Group followupGroup, RecyclerView footerRv,
      AppCompatTextView footerText, Group freeConsultationGroup, AppCompatTextView freeText,
      LinePagerIndicator indicator, LayoutCouponBinding layoutCoupon, LayoutDoctorBinding layoutDoctor,
      ComposeView layoutFollowup, NestedScrollView layoutPaymentSummary, ComposeView layoutQuickPay,
      ComposeView layoutQuickPayLoader, ComposeView layoutQuickSeeMoreOption,
      AppCompatTextView preferredLanguageError, Group preferredLanguageGroup,
      RecyclerView preferredLanguageRecyclerview, AppCompatTextView preferredLanguageSubtitle,
      AppCompatTextView preferredLanguageTitle, LayoutProgressBarTransparentBinding progressBar,
      RecyclerView rlChatWithVerifiedDoctorDetails, RecyclerView rlChatWithVerifiedDr,
      AppCompatTextView selectionTitle, Group specialityGroup,
      RecyclerView specialityRecyclerView, Guideline startGuideline,
      AppCompatTextView subTitleChatWithVerifiedDr,
      AppCompatTextView subTitleChatWithVerifiedDrBottom,
      AppCompatTextView titleChatWithVerifiedDr,
      AppCompatTextView titleChatWithVerifiedDrBottom, RecyclerView upsellRecyclerView,
      RecyclerView valueProps, View viewBottomDetailsBg, AppCompatTextView viewBreakup,
      View viewEmptyTopSpaceForBottomDetails) {
    // 6 local fields are observed by this binding
    super(_bindingComponent, _root, 6);
    // Each field is final, so these assignments are the only place its reference is set; the
    // argument is stored as given.
    this.bottomView = bottomView;
    this.breakupViews = breakupViews;
    this.cardInsuranceUpsell = cardInsuranceUpsell;
    this.consultationText = consultationText;
    this.couponGroup = couponGroup;
    this.cta = cta;
    this.dataPrivacyCard = dataPrivacyCard;
    this.dismissButton = dismissButton;
    this.displayCard = displayCard;
    this.displayCardGroup = displayCardGroup;
    this.dividerChatWithVerifiedDr = dividerChatWithVerifiedDr;
    this.dividerCoupon = dividerCoupon;
    this.dividerDisplayCard = dividerDisplayCard;
    this.dividerPaymentDetails = dividerPaymentDetails;
    this.dividerPreferredLanguage = dividerPreferredLanguage;
    this.dividerSpeciality = dividerSpeciality;
    this.dividerUpsellCard = dividerUpsellCard;
    this.doctorDetailsView = doctorDetailsView;
    this.endGuideline = endGuideline;
    this.errorView = errorView;
    this.finalAmount = finalAmount;
    this.followupGroup = followupGroup;
    this.footerRv = footerRv;
    this.footerText = footerText;
    this.freeConsultationGroup = freeConsultationGroup;
    this.freeText = freeText;
    this.indicator = indicator;
    this.layoutCoupon = layoutCoupon;
    this.layoutDoctor = layoutDoctor;
    this.layoutFollowup = layoutFollowup;
    this.layoutPaymentSummary = layoutPaymentSummary;
    this.layoutQuickPay = layoutQuickPay;
    this.layoutQuickPayLoader = layoutQuickPayLoader;
    this.layoutQuickSeeMoreOption = layoutQuickSeeMoreOption;
    this.preferredLanguageError = preferredLanguageError;
    this.preferredLanguageGroup = preferredLanguageGroup;
    this.preferredLanguageRecyclerview = preferredLanguageRecyclerview;
    this.preferredLanguageSubtitle = preferredLanguageSubtitle;
    this.preferredLanguageTitle = preferredLanguageTitle;
    this.progressBar = progressBar;
    this.rlChatWithVerifiedDoctorDetails = rlChatWithVerifiedDoctorDetails;
    this.rlChatWithVerifiedDr = rlChatWithVerifiedDr;
    this.selectionTitle = selectionTitle;
    this.specialityGroup = specialityGroup;
    this.specialityRecyclerView = specialityRecyclerView;
    this.startGuideline = startGuideline;
    this.subTitleChatWithVerifiedDr = subTitleChatWithVerifiedDr;
    this.subTitleChatWithVerifiedDrBottom = subTitleChatWithVerifiedDrBottom;
    this.titleChatWithVerifiedDr = titleChatWithVerifiedDr;
    this.titleChatWithVerifiedDrBottom = titleChatWithVerifiedDrBottom;
    this.upsellRecyclerView = upsellRecyclerView;
    this.valueProps = valueProps;
    this.viewBottomDetailsBg = viewBottomDetailsBg;
    this.viewBreakup = viewBreakup;
    this.viewEmptyTopSpaceForBottomDetails = viewEmptyTopSpaceForBottomDetails;
  }

  /**
   * Inflates with the default binding component and a null parent, so the root view is not
   * attached to any container.
   */
  @NonNull
  public static FragmentConsultPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent means the root gets no layout params from a parent, and false means it
   * is not attached; the caller has to add it to a container.
   */
  @Deprecated
  @NonNull
  public static FragmentConsultPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the fragment_consult_payment_summary layout and returns its
    // binding, which is cast to this type.
    return (FragmentConsultPaymentSummaryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_consult_payment_summary, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating new views, using
   * the default component.
   */
  public static FragmentConsultPaymentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultPaymentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the fragment_consult_payment_summary layout id for the given
    // view, and the result is cast to this type.
    return (FragmentConsultPaymentSummaryBinding) ViewDataBinding.bind(component,
        view, R.layout.fragment_consult_payment_summary);
  }

  /**
   * The root parent supplies layout params for the inflated view; when attachToRoot is true, the
   * view is also added to that parent.
   */
  @NonNull
  public static FragmentConsultPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the variant above, but with an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentConsultPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through unchanged, so their LayoutInflater
    // meaning holds here as well.
    return (FragmentConsultPaymentSummaryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_consult_payment_summary, root, attachToRoot, component);
  }
}
