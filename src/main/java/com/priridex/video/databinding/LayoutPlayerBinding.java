/*
 * Gives typed access to the player screen's views: an aspect-ratio frame at the root holding the
 * player view, a compose host, an image and an embedded error layout. Both inflate overloads
 * create the layout without attaching it, add it to a parent only on request, and then pass the
 * new root to bind. bind resolves each child id in order and stops at the first one missing,
 * throwing a NullPointerException with that resource's name. The error section is bound through
 * its own binding, so its retry button must be present too.
 */
package com.priridex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.video.R;

public final class LayoutPlayerBinding implements ViewBinding {
  @NonNull
  public final AspectRatioFrameLayout rootView;

  @NonNull
  public final LayoutVideoErrorBinding layoutError;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AspectRatioFrameLayout playerViewContainer;

  @NonNull
  public final ComposeView profileLazyColumn;

  @NonNull
  public final ImageView topLeftImage;

  /**
   * When built through bind, rootView and playerViewContainer are the same object, because the
   * container is the root itself.
   */
  public LayoutPlayerBinding(@NonNull AspectRatioFrameLayout rootView,
      @NonNull LayoutVideoErrorBinding layoutError, @NonNull PlayerView playerView,
      @NonNull AspectRatioFrameLayout playerViewContainer, @NonNull ComposeView profileLazyColumn,
      @NonNull ImageView topLeftImage) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.playerView = playerView;
    this.playerViewContainer = playerViewContainer;
    this.profileLazyColumn = profileLazyColumn;
    this.topLeftImage = topLeftImage;
  }

  @Override
  @NonNull
  public final AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout parameters from parent without adding the view;
    // the add happens below only when attachToParent is true, and then a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Binding the nested layout right after finding it means a missing retry button throws from
      // LayoutVideoErrorBinding.bind before the remaining ids are checked.
      LayoutVideoErrorBinding binding_layoutError = LayoutVideoErrorBinding.bind(layoutError);

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      AspectRatioFrameLayout playerViewContainer = (AspectRatioFrameLayout) rootView;

      id = R.id.profile_lazy_column;
      ComposeView profileLazyColumn = ViewBindings.findChildViewById(rootView, id);
      if (profileLazyColumn == null) {
        break missingId;
      }

      id = R.id.top_left_image;
      ImageView topLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      return new LayoutPlayerBinding((AspectRatioFrameLayout) rootView, binding_layoutError,
          playerView, playerViewContainer, profileLazyColumn, topLeftImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
