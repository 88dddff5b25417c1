/*
 * Wraps the inflated layout_paid_doc_profile view tree in an object whose final fields point
 * straight at its views, so callers skip repeated id lookups. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up every required child by id in a fixed order and
 * builds the binding only when all of them exist. The first child not found stops the lookups and
 * raises a NullPointerException naming that view's resource. The root must also be a FrameLayout,
 * which bind enforces with a cast after all lookups succeed.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutPaidDocProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; every other field is a descendant found by
   * bind.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Each view field below is set once in the constructor and is non-null when built through bind,
   * since bind refuses to construct the binding if any lookup fails.
   */
  @NonNull
  public final ImageView docFeesImageView;

  @NonNull
  public final ImageView docReviewsImageView;

  @NonNull
  public final ImageView doctorExpImageView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayoutCompat llReviews;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final FrameLayout noInternetFl;

  @NonNull
  public final Button paidDocConsultNowButton;

  @NonNull
  public final TextView paidDocConsultTimeTv;

  @NonNull
  public final TextView paidDocProfileConsultationFees;

  @NonNull
  public final TextView paidDocProfileExpTv;

  @NonNull
  public final RelativeLayout paidDocProfileExperienceLl;

  @NonNull
  public final BezelImageView paidDocProfileImage;

  @NonNull
  public final TextView paidDocProfileName;

  @NonNull
  public final TextView paidDocProfileQualifications;

  @NonNull
  public final TextView paidDocProfileRecoTv;

  @NonNull
  public final TextView paidDocProfileSpeciality;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RelativeLayout reviewsLayout;

  @NonNull
  public final TextView tvPaidDocAllReviews;

  /**
   * Stores the given views as they are and checks nothing; only bind guarantees that they come
   * from one inflated tree and that none is null.
   */
  public LayoutPaidDocProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView docFeesImageView,
      @NonNull ImageView docReviewsImageView, @NonNull ImageView doctorExpImageView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayoutCompat llReviews,
      @NonNull FrameLayout loaderLayout, @NonNull FrameLayout noInternetFl,
      @NonNull Button paidDocConsultNowButton, @NonNull TextView paidDocConsultTimeTv,
      @NonNull TextView paidDocProfileConsultationFees, @NonNull TextView paidDocProfileExpTv,
      @NonNull RelativeLayout paidDocProfileExperienceLl, @NonNull BezelImageView paidDocProfileImage,
      @NonNull TextView paidDocProfileName, @NonNull TextView paidDocProfileQualifications,
      @NonNull TextView paidDocProfileRecoTv, @NonNull TextView paidDocProfileSpeciality,
      @NonNull MaterialProgressBar progressBar, @NonNull RelativeLayout reviewsLayout,
      @NonNull TextView tvPaidDocAllReviews) {
    this.rootView = rootView;
    this.docFeesImageView = docFeesImageView;
    this.docReviewsImageView = docReviewsImageView;
    this.doctorExpImageView = doctorExpImageView;
    this.fragmentContainer = fragmentContainer;
    this.llReviews = llReviews;
    this.loaderLayout = loaderLayout;
    this.noInternetFl = noInternetFl;
    this.paidDocConsultNowButton = paidDocConsultNowButton;
    this.paidDocConsultTimeTv = paidDocConsultTimeTv;
    this.paidDocProfileConsultationFees = paidDocProfileConsultationFees;
    this.paidDocProfileExpTv = paidDocProfileExpTv;
    this.paidDocProfileExperienceLl = paidDocProfileExperienceLl;
    this.paidDocProfileImage = paidDocProfileImage;
    this.paidDocProfileName = paidDocProfileName;
    this.paidDocProfileQualifications = paidDocProfileQualifications;
    this.paidDocProfileRecoTv = paidDocProfileRecoTv;
    this.paidDocProfileSpeciality = paidDocProfileSpeciality;
    this.progressBar = progressBar;
    this.reviewsLayout = reviewsLayout;
    this.tvPaidDocAllReviews = tvPaidDocAllReviews;
  }

  /**
   * Declared as FrameLayout rather than View, so callers get the root's concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaidDocProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaidDocProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the layout's own root is returned and can go
    // to bind. Passing parent still lets layout params matching that parent's type be generated
    // for the root.
    View root = inflater.inflate(R.layout.layout_paid_doc_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding happens right after inflation, so a layout missing a required id fails here rather
    // than at first use of a field.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the root's children
   * and their descendants but not rootView itself, and returns null when rootView is not a
   * ViewGroup.
   */
  @NonNull
  public static LayoutPaidDocProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block with break, skipping the constructor call and
    // landing on the error path below with id still set to the view that was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss; if rootView is not a ViewGroup this
      // first lookup already returns null, so the error names doc_fees_imageView.
      id = R.id.doc_fees_imageView;
      ImageView docFeesImageView = ViewBindings.findChildViewById(rootView, id);
      if (docFeesImageView == null) {
        break missingId;
      }

      id = R.id.doc_reviews_imageView;
      ImageView docReviewsImageView = ViewBindings.findChildViewById(rootView, id);
      if (docReviewsImageView == null) {
        break missingId;
      }

      id = R.id.doctor_exp_imageView;
      ImageView doctorExpImageView = ViewBindings.findChildViewById(rootView, id);
      if (doctorExpImageView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_reviews;
      LinearLayoutCompat llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      FrameLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.no_internet_fl;
      FrameLayout noInternetFl = ViewBindings.findChildViewById(rootView, id);
      if (noInternetFl == null) {
        break missingId;
      }

      id = R.id.paid_doc_consult_now_button;
      Button paidDocConsultNowButton = ViewBindings.findChildViewById(rootView, id);
      if (paidDocConsultNowButton == null) {
        break missingId;
      }

      id = R.id.paid_doc_consult_time_tv;
      TextView paidDocConsultTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (paidDocConsultTimeTv == null) {
        break missingId;
      }

      id = R.id.paid_doc_profile_consultation_fees;
      TextView paidDocProfileConsultationFees = ViewBindings.findChildViewById(rootView, id);
      if (paidDocProfileConsultationFees == null) {
        break missingId;
      }

      id = R.id.paid_doc_profile_exp_tv;
      TextView paidDocProfileExpTv = ViewBindings.findChildViewById(rootView, id);
      if (paidDocProfileExpTv == null) {
        break missingId;
      }

      id = R.id.paid_doc_profile_experience_ll;
      RelativeLayout paidDocProfileExperienceLl = ViewBindings.findChildViewById(rootView, id);
      if (paidDocProfileExperienceLl == null) {
        break missingId;
      }

      id = R.id.paid_doc_profile_image;
      BezelImageView paidDocProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (paidDocProfileImage == null) {
        break missingId;
      }

      // Example: if paid_doc_profile_name is absent, id holds its resource id when the block is
      // left, and the ids from paid_doc_profile_qualifications onward are never checked.
      id = R.id.paid_doc_profile_name;
      TextView paidDocProfileName = ViewBindings.findChildViewById(rootView, id);
      if (paidDocProfileName == null) {
        break missingId;
      }

      id = R.id.paid_doc_profile_qualifications;
      TextView paidDocProfileQualifications = ViewBindings.findChildViewById(rootView, id);
      if (paidDocProfileQualifications == null) {
        break missingId;
      }

      id = R.id.paid_doc_profile_reco_tv;
      TextView paidDocProfileRecoTv = ViewBindings.findChildViewById(rootView, id);
      if (paidDocProfileRecoTv == null) {
        break missingId;
      }

      id = R.id.paid_doc_profile_speciality;
      TextView paidDocProfileSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (paidDocProfileSpeciality == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reviews_layout;
      RelativeLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }

      id = R.id.tv_paid_doc_all_reviews;
      TextView tvPaidDocAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidDocAllReviews == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned views; the cast still throws ClassCastException
      // if rootView is a ViewGroup of another type.
      return new LayoutPaidDocProfileBinding((FrameLayout) rootView, docFeesImageView,
          docReviewsImageView, doctorExpImageView, fragmentContainer, llReviews, loaderLayout,
          noInternetFl, paidDocConsultNowButton, paidDocConsultTimeTv, paidDocProfileConsultationFees,
          paidDocProfileExpTv, paidDocProfileExperienceLl, paidDocProfileImage, paidDocProfileName,
          paidDocProfileQualifications, paidDocProfileRecoTv, paidDocProfileSpeciality,
          progressBar, reviewsLayout, tvPaidDocAllReviews);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate and bind see this exception instead of receiving a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
