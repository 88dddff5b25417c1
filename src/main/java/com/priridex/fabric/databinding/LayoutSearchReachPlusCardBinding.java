/*
 * Holds typed references to every view of the reach-plus card layout, so callers need no lookups
 * of their own. Either inflate overload builds the tree from
 * R.layout.layout_search_reach_plus_card and hands its root to bind. bind checks each child id in
 * a fixed order and passes the results to the constructor. A binding is created only when every
 * view is present; otherwise bind throws a NullPointerException naming the first absent id. All
 * fields are final and set once, so an instance describes one inflated tree for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class LayoutSearchReachPlusCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout cardReachPlus;

  @NonNull
  public final ImageView imageViewClinicLogo;

  @NonNull
  public final ImageView imageViewReachPlusBanner;

  @NonNull
  public final ImageView imageViewReachPlusCtaIcon;

  @NonNull
  public final LinearLayout layoutReachPlusCta;

  @NonNull
  public final TextView textViewAllCenter;

  @NonNull
  public final TextView textViewClinicLocation;

  @NonNull
  public final TextView textViewClinicName;

  @NonNull
  public final TextView textViewPromotionalLine;

  @NonNull
  public final TextView textViewReachPlusCta;

  @NonNull
  public final TextView textViewSponsored;

  /**
   * This is a positioning helper for the ConstraintLayout's other children, but bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Stores the views as given without checking them. Going through bind is what ensures each
   * argument was actually found in the layout.
   */
  public LayoutSearchReachPlusCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardReachPlus, @NonNull ImageView imageViewClinicLogo,
      @NonNull ImageView imageViewReachPlusBanner, @NonNull ImageView imageViewReachPlusCtaIcon,
      @NonNull LinearLayout layoutReachPlusCta, @NonNull TextView textViewAllCenter,
      @NonNull TextView textViewClinicLocation, @NonNull TextView textViewClinicName,
      @NonNull TextView textViewPromotionalLine, @NonNull TextView textViewReachPlusCta,
      @NonNull TextView textViewSponsored, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.cardReachPlus = cardReachPlus;
    this.imageViewClinicLogo = imageViewClinicLogo;
    this.imageViewReachPlusBanner = imageViewReachPlusBanner;
    this.imageViewReachPlusCtaIcon = imageViewReachPlusCtaIcon;
    this.layoutReachPlusCta = layoutReachPlusCta;
    this.textViewAllCenter = textViewAllCenter;
    this.textViewClinicLocation = textViewClinicLocation;
    this.textViewClinicName = textViewClinicName;
    this.textViewPromotionalLine = textViewPromotionalLine;
    this.textViewReachPlusCta = textViewReachPlusCta;
    this.textViewSponsored = textViewSponsored;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the inflated tree, the same ConstraintLayout held in cardReachPlus.
    return rootView;
  }

  @NonNull
  public static LayoutSearchReachPlusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchReachPlusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout parameters for that
    // container type; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_search_reach_plus_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the newly inflated root, not parent, so lookups stay inside this layout's own tree.
    return bind(root);
  }

  @NonNull
  public static LayoutSearchReachPlusCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found.
    int id;
    // This is a labeled block: any missing view breaks past the return to the error path below, so
    // only a complete set of views reaches the constructor.
    missingId: {
      // The root itself serves as the card container. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      ConstraintLayout cardReachPlus = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss. For example, if the logo is found
      // but the banner is absent, id still holds the banner id, the message names the banner, and
      // the later views are never searched.
      id = R.id.image_view_clinic_logo;
      // findChildViewById searches below rootView and returns null, rather than throwing, when no
      // view carries the id.
      ImageView imageViewClinicLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClinicLogo == null) {
        break missingId;
      }

      id = R.id.image_view_reach_plus_banner;
      ImageView imageViewReachPlusBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReachPlusBanner == null) {
        break missingId;
      }

      id = R.id.image_view_reach_plus_cta_icon;
      ImageView imageViewReachPlusCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReachPlusCtaIcon == null) {
        break missingId;
      }

      id = R.id.layout_reach_plus_cta;
      LinearLayout layoutReachPlusCta = ViewBindings.findChildViewById(rootView, id);
      if (layoutReachPlusCta == null) {
        break missingId;
      }

      id = R.id.text_view_all_center;
      TextView textViewAllCenter = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllCenter == null) {
        break missingId;
      }

      id = R.id.text_view_clinic_location;
      TextView textViewClinicLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewClinicLocation == null) {
        break missingId;
      }

      id = R.id.text_view_clinic_name;
      TextView textViewClinicName = ViewBindings.findChildViewById(rootView, id);
      if (textViewClinicName == null) {
        break missingId;
      }

      id = R.id.text_view_promotional_line;
      TextView textViewPromotionalLine = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionalLine == null) {
        break missingId;
      }

      id = R.id.text_view_reach_plus_cta;
      TextView textViewReachPlusCta = ViewBindings.findChildViewById(rootView, id);
      if (textViewReachPlusCta == null) {
        break missingId;
      }

      id = R.id.text_view_sponsored;
      TextView textViewSponsored = ViewBindings.findChildViewById(rootView, id);
      if (textViewSponsored == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as cardReachPlus, so both fields refer to one
      // view.
      return new LayoutSearchReachPlusCardBinding((ConstraintLayout) rootView, cardReachPlus,
          imageViewClinicLogo, imageViewReachPlusBanner, imageViewReachPlusCtaIcon,
          layoutReachPlusCta, textViewAllCenter, textViewClinicLocation, textViewClinicName,
          textViewPromotionalLine, textViewReachPlusCta, textViewSponsored, verticalGuideline);
    }
    // The resource name has the form package:type/entry, e.g.
    // com.priridex.fabric:id/vertical_guideline, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a mismatch between layout and binding surface at bind time, not at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
