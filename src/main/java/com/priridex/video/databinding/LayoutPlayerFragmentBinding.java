/*
 * Wraps the player fragment layout, a constraint layout whose only bound child is a compose host,
 * in a binding with typed access to both. The inflate overloads create the root without attaching
 * it, add it to parent only when asked, and pass it to bind. bind looks up the compose host and
 * throws a NullPointerException naming its resource if it is absent.
 */
package com.priridex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.video.R;

public final class LayoutPlayerFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView videoPlayerComposeView;

  public LayoutPlayerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView videoPlayerComposeView) {
    this.rootView = rootView;
    this.videoPlayerComposeView = videoPlayerComposeView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.video_player_compose_view;
      ComposeView videoPlayerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerComposeView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type fails with
      // a ClassCastException.
      return new LayoutPlayerFragmentBinding((ConstraintLayout) rootView, videoPlayerComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
