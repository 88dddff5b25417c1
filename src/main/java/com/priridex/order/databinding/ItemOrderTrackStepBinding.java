/*
 * Binds the item_order_track_step layout, giving direct references to its eight required children,
 * among them a ShimmerFrameLayout and the stateLayout and stateText views. inflate creates the
 * tree and passes its root to bind. bind searches for each id in a fixed order and builds the
 * binding only if all eight exist. The first missing id ends the search and is reported in a
 * NullPointerException; none of the children is wrapped in a nested binding.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.priridex.order.R;

public final class ItemOrderTrackStepBinding implements ViewBinding {
  /**
   * Top element of the layout; bind fills it by casting its argument to ConstraintLayout, and
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class carrying the connector id passes bind.
   */
  @NonNull
  public final View connector;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final ShimmerFrameLayout stateShimmer;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView title;

  public ItemOrderTrackStepBinding(@NonNull ConstraintLayout rootView, @NonNull View connector,
      @NonNull FrameLayout container, @NonNull TextView description,
      @NonNull ImageView descriptionImage, @NonNull ConstraintLayout stateLayout,
      @NonNull ShimmerFrameLayout stateShimmer, @NonNull TextView stateText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.connector = connector;
    this.container = container;
    this.description = description;
    this.descriptionImage = descriptionImage;
    this.stateLayout = stateLayout;
    this.stateShimmer = stateShimmer;
    this.stateText = stateText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view, so the parent is used only for layout
    // params. The view is attached below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_track_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break reports the right view. If stateShimmer is
    // absent, the four lookups from connector through state_layout succeed, id becomes
    // R.id.state_shimmer, the last two lookups are skipped, and that id appears in the message.
    missingId: {
      id = R.id.connector;
      View connector = ViewBindings.findChildViewById(rootView, id);
      if (connector == null) {
        break missingId;
      }

      id = R.id.container;
      // The typed local casts the found view, so a view with this id but another class throws
      // ClassCastException rather than the missing-view exception.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_image;
      ImageView descriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.state_layout;
      ConstraintLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_shimmer;
      ShimmerFrameLayout stateShimmer = ViewBindings.findChildViewById(rootView, id);
      if (stateShimmer == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight children were found; rootView must be a ConstraintLayout or
      // the cast throws.
      return new ItemOrderTrackStepBinding((ConstraintLayout) rootView, connector, container,
          description, descriptionImage, stateLayout, stateShimmer, stateText, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
