/*
 * Holds direct references to the views of order_track_ctas_layout: a ConstraintLayout with two
 * MaterialButtons, a tertiary text action with its Group and label, and two divider views. inflate
 * inflates the layout without attaching it, optionally adds the root to the parent, and then calls
 * bind. bind looks up each child by id and builds the binding only when all seven are found. There
 * is no data or listener handling; callers use the public fields directly.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.priridex.order.R;

/**
 * Implements ViewBinding, so getRoot is the only required member, and there is no dirty-flag or
 * rebind cycle.
 */
public final class OrderTrackCtasLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View midDivider;

  @NonNull
  public final MaterialButton primaryCta;

  @NonNull
  public final MaterialButton secondaryCta;

  @NonNull
  public final TextView tertiaryCta;

  @NonNull
  public final Group tertiaryCtaGroup;

  @NonNull
  public final TextView tertiaryCtaText;

  @NonNull
  public final View topDivider;

  public OrderTrackCtasLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View midDivider, @NonNull MaterialButton primaryCta,
      @NonNull MaterialButton secondaryCta, @NonNull TextView tertiaryCta,
      @NonNull Group tertiaryCtaGroup, @NonNull TextView tertiaryCtaText,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.midDivider = midDivider;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
    this.tertiaryCta = tertiaryCta;
    this.tertiaryCtaGroup = tertiaryCtaGroup;
    this.tertiaryCtaText = tertiaryCtaText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTrackCtasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTrackCtasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate returns the parent rather than the new view when it is told to
    // attach. Attaching by hand keeps root pointing at the inflated layout, while the parent still
    // supplies its layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_track_ctas_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTrackCtasLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // The checks run in this order, and only the first missing view is reported. For example, if
    // both primary_cta and top_divider are missing, the message names primary_cta.
    missingId: {
      id = R.id.mid_divider;
      View midDivider = ViewBindings.findChildViewById(rootView, id);
      if (midDivider == null) {
        break missingId;
      }

      id = R.id.primary_cta;
      MaterialButton primaryCta = ViewBindings.findChildViewById(rootView, id);
      if (primaryCta == null) {
        break missingId;
      }

      id = R.id.secondary_cta;
      MaterialButton secondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCta == null) {
        break missingId;
      }

      id = R.id.tertiary_cta;
      TextView tertiaryCta = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryCta == null) {
        break missingId;
      }

      id = R.id.tertiary_cta_group;
      Group tertiaryCtaGroup = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryCtaGroup == null) {
        break missingId;
      }

      id = R.id.tertiary_cta_text;
      TextView tertiaryCtaText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryCtaText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException.
      return new OrderTrackCtasLayoutBinding((ConstraintLayout) rootView, midDivider, primaryCta,
          secondaryCta, tertiaryCta, tertiaryCtaGroup, tertiaryCtaText, topDivider);
    }
    // getResourceName returns the package:type/entry form, so the message names the id in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
