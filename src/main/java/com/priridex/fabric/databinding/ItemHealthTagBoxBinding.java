/*
 * Binds the item_health_tag_box layout, whose root is a CardView, to typed fields for an image, an
 * inner RelativeLayout, an overlay view and an AutofitTextView. inflate builds the tree and passes
 * its root to bind. bind uses the root itself as healthTagBox, then finds the other four views by
 * id in order. It returns the binding when all of them exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.fit.misc.AutofitTextView;

public final class ItemHealthTagBoxBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same CardView as rootView; bind does no id lookup for it.
   */
  @NonNull
  public final CardView healthTagBox;

  @NonNull
  public final NetworkImageView healthTagImage;

  @NonNull
  public final RelativeLayout healthTagLayout;

  @NonNull
  public final View healthTagOverlay;

  @NonNull
  public final AutofitTextView healthTagText;

  public ItemHealthTagBoxBinding(@NonNull final CardView rootView,
      @NonNull final CardView healthTagBox, @NonNull final NetworkImageView healthTagImage,
      @NonNull final RelativeLayout healthTagLayout, @NonNull final View healthTagOverlay,
      @NonNull final AutofitTextView healthTagText) {
    this.rootView = rootView;
    this.healthTagBox = healthTagBox;
    this.healthTagImage = healthTagImage;
    this.healthTagLayout = healthTagLayout;
    this.healthTagOverlay = healthTagOverlay;
    this.healthTagText = healthTagText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthTagBoxBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthTagBoxBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false makes inflate return the CardView root rather than parent, which bind requires.
    final View root = inflater.inflate(R.layout.item_health_tag_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthTagBoxBinding bind(@NonNull final View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    missingId: {
      // This cast runs before id is first assigned, so a root that is not a CardView throws
      // ClassCastException here rather than the missing-view error.
      final CardView healthTagBox = (CardView) rootView;

      id = R.id.health_tag_image;
      final NetworkImageView healthTagImage = ViewBindings.findChildViewById(rootView, id);
      if (healthTagImage == null) {
        break missingId;
      }

      // healthTagLayout is a child found by id, not the root, so its absence is reported as
      // health_tag_layout.
      id = R.id.health_tag_layout;
      final RelativeLayout healthTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthTagLayout == null) {
        break missingId;
      }

      id = R.id.health_tag_overlay;
      final View healthTagOverlay = ViewBindings.findChildViewById(rootView, id);
      if (healthTagOverlay == null) {
        break missingId;
      }

      id = R.id.health_tag_text;
      final AutofitTextView healthTagText = ViewBindings.findChildViewById(rootView, id);
      if (healthTagText == null) {
        break missingId;
      }

      // The root is cast again, so rootView and healthTagBox end up as the same object.
      return new ItemHealthTagBoxBinding((CardView) rootView, healthTagBox, healthTagImage,
          healthTagLayout, healthTagOverlay, healthTagText);
    }
    // id holds the failing lookup; for example, a missing health_tag_overlay yields a message
    // ending in that view's resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
