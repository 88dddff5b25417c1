/*
 * Binds the fragment_video_player layout by finding each required child by id, and wraps the
 * nested player layout in its own LayoutPlayerBinding. bind runs its lookups in order inside a
 * labeled block. The first lookup that returns null jumps out and ends in a NullPointerException
 * that names the id. inflate inflates without attaching, adds the view to the parent only on
 * request, then calls bind.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.provider.profile.R;
import com.priridex.video.databinding.LayoutPlayerBinding;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LayoutPlayerBinding playerLayout;

  /**
   * The same object as rootView, cast in bind and exposed under the layout's root id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView videoFooter;

  @NonNull
  public final ComposeView videoPlayList;

  public FragmentVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LayoutPlayerBinding playerLayout, @NonNull ConstraintLayout root,
      @NonNull ComposeView videoFooter, @NonNull ComposeView videoPlayList) {
    this.rootView = rootView;
    this.back = back;
    this.playerLayout = playerLayout;
    this.root = root;
    this.videoFooter = videoFooter;
    this.videoPlayList = videoPlayList;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the lookup that failed, which is what the error message reports.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.player_layout;
      View playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }
      // The nested binding checks its own children and can fail independently of the checks here.
      LayoutPlayerBinding binding_playerLayout = LayoutPlayerBinding.bind(playerLayout);

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.video_footer;
      ComposeView videoFooter = ViewBindings.findChildViewById(rootView, id);
      if (videoFooter == null) {
        break missingId;
      }

      id = R.id.video_play_list;
      ComposeView videoPlayList = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayList == null) {
        break missingId;
      }

      return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, back, binding_playerLayout,
          root, videoFooter, videoPlayList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
