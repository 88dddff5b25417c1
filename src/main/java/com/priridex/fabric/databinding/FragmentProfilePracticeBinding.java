/*
 * Binds the views of the fragment_profile_practice layout to typed, final fields, so callers reach
 * each widget without doing their own lookups. Either inflate overload creates the view tree and
 * passes its root to bind. bind looks up every required id under that root, binds the included
 * clinic_timing_item through ItemTimingsHorizontalBinding, and hands everything to the constructor
 * in one call. A missing id stops bind at the first failure with a NullPointerException naming
 * that id, so a binding is only returned after every view lookup has succeeded. The binding keeps
 * no other state, and getRoot returns the same root that was bound.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.ui.AutoScrollViewPager;
import com.priridex.fabric.ui.CirclePageIndicator;
import com.priridex.fabric.ui.scrollviewplus.ObservableScrollviewPlus;
import com.priridex.fabric.ui.zdepth.ZDepthShadowLayout;

/**
 * Holds one reference per required view; every field is final and set once by the constructor, so
 * a binding never changes after it is created.
 */
public final class FragmentProfilePracticeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the bound view to RelativeLayout, so a layout whose
   * root has another type fails with a ClassCastException rather than a missing-id error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final LinearLayout clinicAddressLayout;

  @NonNull
  public final RatingBar clinicRating;

  /**
   * Unlike the other fields this is a nested binding, not a View; it is built from the included
   * view found under the clinic_timing_item id.
   */
  @NonNull
  public final ItemTimingsHorizontalBinding clinicTimingItem;

  @NonNull
  public final ListView doctorList;

  @NonNull
  public final ConstraintLayout doctorListContainer;

  @NonNull
  public final ImageView doctorListImageView;

  @NonNull
  public final TextView doctorSeeAll;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout llOffers;

  @NonNull
  public final LinearLayoutCompat llReviews;

  @NonNull
  public final LinearLayout noDataContainer;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView paymentDiscountTv;

  @NonNull
  public final LinearLayout paymentsLayout;

  @NonNull
  public final AutoScrollViewPager photosPager;

  @NonNull
  public final FrameLayout practiceLocationContainer;

  @NonNull
  public final LinearLayoutCompat practiceProfileLayout;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  /**
   * Written with the fully qualified platform type because the simple name TextView is imported
   * from the app's own widgets package; this field and storyTitle use the platform class, the
   * other text fields use the imported one.
   */
  @NonNull
  public final android.widget.TextView progressText;

  @NonNull
  public final LinearLayout reviewsLayout;

  @NonNull
  public final ObservableScrollviewPlus scrollView;

  /**
   * Platform TextView, like progressText, so it cannot be treated as the app's TextView without a
   * matching change in the layout and in bind.
   */
  @NonNull
  public final android.widget.TextView storyTitle;

  @NonNull
  public final TextView textViewRating;

  @NonNull
  public final LinearLayout timingsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ZDepthShadowLayout toolbarContainer;

  @NonNull
  public final TextView tvAllCentres;

  @NonNull
  public final TextView tvAllReviews;

  @NonNull
  public final TextView tvAllTimings;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final LabelTextView tvClinicAvailability;

  @NonNull
  public final TextView tvOfferText;

  @NonNull
  public final TextView tvOfferTnc;

  @NonNull
  public final LinearLayout viewRating;

  public FragmentProfilePracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBookAppointment, @NonNull LinearLayout clinicAddressLayout,
      @NonNull RatingBar clinicRating, @NonNull ItemTimingsHorizontalBinding clinicTimingItem,
      @NonNull ListView doctorList, @NonNull ConstraintLayout doctorListContainer,
      @NonNull ImageView doctorListImageView, @NonNull TextView doctorSeeAll,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout header,
      @NonNull CirclePageIndicator indicator, @NonNull LinearLayout llOffers,
      @NonNull LinearLayoutCompat llReviews, @NonNull LinearLayout noDataContainer,
      @NonNull TextView noDataText, @NonNull TextView paymentDiscountTv,
      @NonNull LinearLayout paymentsLayout, @NonNull AutoScrollViewPager photosPager,
      @NonNull FrameLayout practiceLocationContainer,
      @NonNull LinearLayoutCompat practiceProfileLayout, @NonNull MaterialProgressBar progressBar,
      @NonNull LinearLayout progressContainer, @NonNull android.widget.TextView progressText,
      @NonNull LinearLayout reviewsLayout, @NonNull ObservableScrollviewPlus scrollView,
      @NonNull android.widget.TextView storyTitle, @NonNull TextView textViewRating,
      @NonNull LinearLayout timingsLayout, @NonNull Toolbar toolbar,
      @NonNull ZDepthShadowLayout toolbarContainer, @NonNull TextView tvAllCentres,
      @NonNull TextView tvAllReviews, @NonNull TextView tvAllTimings,
      @NonNull TextView tvClinicAddress, @NonNull LabelTextView tvClinicAvailability,
      @NonNull TextView tvOfferText, @NonNull TextView tvOfferTnc,
      @NonNull LinearLayout viewRating) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.clinicAddressLayout = clinicAddressLayout;
    this.clinicRating = clinicRating;
    this.clinicTimingItem = clinicTimingItem;
    this.doctorList = doctorList;
    this.doctorListContainer = doctorListContainer;
    this.doctorListImageView = doctorListImageView;
    this.doctorSeeAll = doctorSeeAll;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.indicator = indicator;
    this.llOffers = llOffers;
    this.llReviews = llReviews;
    this.noDataContainer = noDataContainer;
    this.noDataText = noDataText;
    this.paymentDiscountTv = paymentDiscountTv;
    this.paymentsLayout = paymentsLayout;
    this.photosPager = photosPager;
    this.practiceLocationContainer = practiceLocationContainer;
    this.practiceProfileLayout = practiceProfileLayout;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.reviewsLayout = reviewsLayout;
    this.scrollView = scrollView;
    this.storyTitle = storyTitle;
    this.textViewRating = textViewRating;
    this.timingsLayout = timingsLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvAllCentres = tvAllCentres;
    this.tvAllReviews = tvAllReviews;
    this.tvAllTimings = tvAllTimings;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicAvailability = tvClinicAvailability;
    this.tvOfferText = tvOfferText;
    this.tvOfferTnc = tvOfferTnc;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, the root's layout attributes
    // from the XML are not turned into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. A non-null parent is still used to generate the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile_practice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the same error path below it; only a pass in
    // which every lookup succeeds reaches the return inside it. Lookups run in this fixed order
    // and stop at the first missing id, so only that one is reported. For example, if
    // clinic_rating is absent, id still holds R.id.clinic_rating at the break, and none of the
    // later ids are tried.
    missingId: {
      id = R.id.btnBookAppointment;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id. The generic result is cast to the declared type on assignment, so a view of the wrong
      // class under this id raises a ClassCastException instead of the missing-id error.
      Button btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.clinic_address_layout;
      LinearLayout clinicAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clinicAddressLayout == null) {
        break missingId;
      }

      id = R.id.clinic_rating;
      RatingBar clinicRating = ViewBindings.findChildViewById(rootView, id);
      if (clinicRating == null) {
        break missingId;
      }

      id = R.id.clinic_timing_item;
      // Looked up as a plain View because the include is wrapped in its own binding class in the
      // next step.
      View clinicTimingItem = ViewBindings.findChildViewById(rootView, id);
      if (clinicTimingItem == null) {
        break missingId;
      }
      // The included layout is bound only after the include itself was found, so a missing include
      // is reported under the clinic_timing_item id by the check above.
      ItemTimingsHorizontalBinding binding_clinicTimingItem = ItemTimingsHorizontalBinding.bind(clinicTimingItem);

      id = R.id.doctorList;
      ListView doctorList = ViewBindings.findChildViewById(rootView, id);
      if (doctorList == null) {
        break missingId;
      }

      id = R.id.doctorListContainer;
      ConstraintLayout doctorListContainer = ViewBindings.findChildViewById(rootView, id);
      if (doctorListContainer == null) {
        break missingId;
      }

      id = R.id.doctor_list_image_view;
      ImageView doctorListImageView = ViewBindings.findChildViewById(rootView, id);
      if (doctorListImageView == null) {
        break missingId;
      }

      id = R.id.doctor_see_all;
      TextView doctorSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (doctorSeeAll == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_offers;
      LinearLayout llOffers = ViewBindings.findChildViewById(rootView, id);
      if (llOffers == null) {
        break missingId;
      }

      id = R.id.ll_reviews;
      LinearLayoutCompat llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.noDataContainer;
      LinearLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.payment_discount_tv;
      TextView paymentDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentDiscountTv == null) {
        break missingId;
      }

      id = R.id.payments_layout;
      LinearLayout paymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentsLayout == null) {
        break missingId;
      }

      id = R.id.photos_pager;
      AutoScrollViewPager photosPager = ViewBindings.findChildViewById(rootView, id);
      if (photosPager == null) {
        break missingId;
      }

      id = R.id.practice_location_container;
      FrameLayout practiceLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (practiceLocationContainer == null) {
        break missingId;
      }

      id = R.id.practice_profile_layout;
      LinearLayoutCompat practiceProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceProfileLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      // Declared with the platform TextView to match the progressText field; the app's TextView
      // type would not match the constructor parameter.
      android.widget.TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.reviews_layout;
      LinearLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ObservableScrollviewPlus scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.story_title;
      // Platform TextView again, matching the storyTitle field and constructor parameter.
      android.widget.TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.text_view_rating;
      TextView textViewRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.timings_layout;
      LinearLayout timingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (timingsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      ZDepthShadowLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_all_centres;
      TextView tvAllCentres = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCentres == null) {
        break missingId;
      }

      id = R.id.tv_all_reviews;
      TextView tvAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReviews == null) {
        break missingId;
      }

      id = R.id.tv_all_timings;
      TextView tvAllTimings = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTimings == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_clinic_availability;
      // The only LabelTextView in this binding; its type must match what the layout declares under
      // tv_clinic_availability, or the assignment fails with a ClassCastException.
      LabelTextView tvClinicAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAvailability == null) {
        break missingId;
      }

      id = R.id.tv_offer_text;
      TextView tvOfferText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferText == null) {
        break missingId;
      }

      id = R.id.tv_offer_tnc;
      TextView tvOfferTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTnc == null) {
        break missingId;
      }

      id = R.id.view_rating;
      LinearLayout viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view. The root is cast to RelativeLayout
      // only here, after all ids are checked, so a wrong root type surfaces only when every child
      // is present.
      return new FragmentProfilePracticeBinding((RelativeLayout) rootView, btnBookAppointment,
          clinicAddressLayout, clinicRating, binding_clinicTimingItem, doctorList,
          doctorListContainer, doctorListImageView, doctorSeeAll, fragmentContainer, header,
          indicator, llOffers, llReviews, noDataContainer, noDataText, paymentDiscountTv,
          paymentsLayout, photosPager, practiceLocationContainer, practiceProfileLayout,
          progressBar, progressContainer, progressText, reviewsLayout, scrollView, storyTitle,
          textViewRating, timingsLayout, toolbar, toolbarContainer, tvAllCentres, tvAllReviews,
          tvAllTimings, tvClinicAddress, tvClinicAvailability, tvOfferText, tvOfferTnc, viewRating);
    }
    // getResourceName turns the recorded integer id into its full resource name, in the form
    // package:type/entry, so the message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the fixed prefix with that name. For a missing clinic_rating, the message ends with
    // the resource name of that id, of the form package:id/clinic_rating.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
