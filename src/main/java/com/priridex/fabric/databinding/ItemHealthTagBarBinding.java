/*
 * Binds the item_health_tag_bar layout: a RelativeLayout root with a layer view, a
 * NetworkImageView, a selection ImageView, a ProgressBar and an AutofitTextView. inflate creates
 * the tree and passes its root to bind. bind resolves five children by id in a fixed order and
 * reuses the root itself as healthTagLayout. A complete set yields a binding, and the first
 * missing id aborts with a NullPointerException carrying that id's resource name.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.fit.misc.AutofitTextView;

public final class ItemHealthTagBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View blackLayer;

  @NonNull
  public final NetworkImageView healthTagImage;

  /**
   * Same object as rootView, because bind casts the root instead of looking this view up by id.
   */
  @NonNull
  public final RelativeLayout healthTagLayout;

  @NonNull
  public final ImageView healthTagSelection;

  @NonNull
  public final ProgressBar healthTagSelectionProgress;

  @NonNull
  public final AutofitTextView healthTagText;

  public ItemHealthTagBarBinding(@NonNull final RelativeLayout rootView,
      @NonNull final View blackLayer, @NonNull final NetworkImageView healthTagImage,
      @NonNull final RelativeLayout healthTagLayout, @NonNull final ImageView healthTagSelection,
      @NonNull final ProgressBar healthTagSelectionProgress,
      @NonNull final AutofitTextView healthTagText) {
    this.rootView = rootView;
    this.blackLayer = blackLayer;
    this.healthTagImage = healthTagImage;
    this.healthTagLayout = healthTagLayout;
    this.healthTagSelection = healthTagSelection;
    this.healthTagSelectionProgress = healthTagSelectionProgress;
    this.healthTagText = healthTagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthTagBarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthTagBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps parent out of the return value, so root is the inflated RelativeLayout; parent
    // gets the view added only on request.
    final View root = inflater.inflate(R.layout.item_health_tag_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthTagBarBinding bind(@NonNull final View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    // id always holds the last id tried, so the message after the block names the first view
    // missing in this order; with health_tag_image and health_tag_text both absent, it reports
    // health_tag_image.
    missingId: {
      id = R.id.black_layer;
      final View blackLayer = ViewBindings.findChildViewById(rootView, id);
      if (blackLayer == null) {
        break missingId;
      }

      id = R.id.health_tag_image;
      final NetworkImageView healthTagImage = ViewBindings.findChildViewById(rootView, id);
      if (healthTagImage == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds health_tag_image; a failed cast throws
      // ClassCastException rather than the missing-view error.
      final RelativeLayout healthTagLayout = (RelativeLayout) rootView;

      id = R.id.health_tag_selection;
      final ImageView healthTagSelection = ViewBindings.findChildViewById(rootView, id);
      if (healthTagSelection == null) {
        break missingId;
      }

      id = R.id.health_tag_selection_progress;
      final ProgressBar healthTagSelectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (healthTagSelectionProgress == null) {
        break missingId;
      }

      id = R.id.health_tag_text;
      final AutofitTextView healthTagText = ViewBindings.findChildViewById(rootView, id);
      if (healthTagText == null) {
        break missingId;
      }

      // The first argument and healthTagLayout are the same RelativeLayout.
      return new ItemHealthTagBarBinding((RelativeLayout) rootView, blackLayer, healthTagImage,
          healthTagLayout, healthTagSelection, healthTagSelectionProgress, healthTagText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // This is reached only after a break; concat appends the resource name to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
