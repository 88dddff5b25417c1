/*
 * Holds typed references to the views of the item_order_track_image_card layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id, wraps the ctas_layout child in its own
 * OrderTrackCtasLayoutBinding, and then builds an instance whose fields never change afterwards.
 * If a child is missing, binding stops with a NullPointerException that names the id, so every
 * field of a built instance refers to a view that was found.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.priridex.order.R;

public final class ItemOrderTrackImageCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind fills it by casting the view
   * it is given, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView animationContainer;

  @NonNull
  public final View borderView;

  /**
   * A nested binding for the included ctas_layout subtree rather than a plain View, so that
   * subtree's own children are reached through this object.
   */
  @NonNull
  public final OrderTrackCtasLayoutBinding ctasLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView descriptionCta;

  @NonNull
  public final View fakeBarrier;

  @NonNull
  public final TextView linkCta;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView tipDescription;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the references without checking them; bind is the path that makes sure each one was
   * actually found before this runs.
   */
  public ItemOrderTrackImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView animationContainer, @NonNull View borderView,
      @NonNull OrderTrackCtasLayoutBinding ctasLayout, @NonNull TextView description,
      @NonNull ImageView descriptionCta, @NonNull View fakeBarrier, @NonNull TextView linkCta,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView tipDescription,
      @NonNull ImageView tipImage, @NonNull ConstraintLayout tipLayout,
      @NonNull TextView tipTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.borderView = borderView;
    this.ctasLayout = ctasLayout;
    this.description = description;
    this.descriptionCta = descriptionCta;
    this.fakeBarrier = fakeBarrier;
    this.linkCta = linkCta;
    this.lottieAnimation = lottieAnimation;
    this.tipDescription = tipDescription;
    this.tipImage = tipImage;
    this.tipLayout = tipLayout;
    this.tipTitle = tipTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below lets the parent supply layout params, while
    // attaching is left to the attachToParent flag. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_order_track_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackImageCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so when a lookup returns null and the labelled block
    // is left early, id still holds that view's id. For example, if description is absent, the
    // first three lookups succeed, id becomes R.id.description, the break skips every later
    // lookup, and the message names description.
    missingId: {
      id = R.id.animationContainer;
      MaterialCardView animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.ctas_layout;
      View ctasLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctasLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, before any of the lookups
      // that follow.
      OrderTrackCtasLayoutBinding binding_ctasLayout = OrderTrackCtasLayoutBinding.bind(ctasLayout);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_cta;
      ImageView descriptionCta = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCta == null) {
        break missingId;
      }

      id = R.id.fake_barrier;
      View fakeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fakeBarrier == null) {
        break missingId;
      }

      id = R.id.link_cta;
      TextView linkCta = ViewBindings.findChildViewById(rootView, id);
      if (linkCta == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      // Assigning the result to a typed local casts it, so a view with this id but another class
      // throws ClassCastException here, not the missing-view exception.
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.tip_description;
      TextView tipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tipDescription == null) {
        break missingId;
      }

      id = R.id.tip_image;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemOrderTrackImageCardBinding((ConstraintLayout) rootView, animationContainer,
          borderView, binding_ctasLayout, description, descriptionCta, fakeBarrier, linkCta,
          lottieAnimation, tipDescription, tipImage, tipLayout, tipTitle, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
