/*
 * Binds the views of the player control layout to typed fields, so callers reach the bottom bar,
 * the buttons, the position text and the time bar without their own lookups. inflate adds the
 * layout's views straight into a given parent and then hands that parent to bind. bind searches
 * for six ids in a fixed order and builds the binding only when all six are present. A missing
 * view ends the search at once and surfaces as a NullPointerException naming that view's resource.
 */
package com.priridex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.video.R;

/**
 * All fields are final and set once in the constructor, so a binding always describes the view
 * tree it was bound to.
 */
public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout exoBottomBar;

  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoVolumeControl;

  public ExoPlayerControlViewBinding(@NonNull View rootView, @NonNull LinearLayout exoBottomBar,
      @NonNull ImageButton exoFullscreen, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoVolumeControl) {
    this.rootView = rootView;
    this.exoBottomBar = exoBottomBar;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoVolumeControl = exoVolumeControl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.exo_bottom_bar;
      LinearLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_volume_control;
      ImageButton exoVolumeControl = ViewBindings.findChildViewById(rootView, id);
      if (exoVolumeControl == null) {
        break missingId;
      }

      return new ExoPlayerControlViewBinding(rootView, exoBottomBar, exoFullscreen, exoPlayPause,
          exoPosition, exoProgress, exoVolumeControl);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name, so
    // the exception shows a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects a null parent before inflation, because this layout has no
    // separate root here: its views are added into parent, and parent itself becomes rootView.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exo_player_control_view, parent);
    return bind(parent);
  }
}
