/*
 * Holds typed references to the views of the audio player fragment layout: a FrameLayout root and
 * the nested player layout's own binding. Instances come from inflate, which builds the layout and
 * then calls bind, or from bind on an existing view tree. bind looks up the one child by id and
 * fails at once with a NullPointerException if it is absent, so a returned binding has every field
 * set.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.video.databinding.LayoutPlayerBinding;

public final class FragmentAudioPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself into this field rather than looking
   * up a child.
   */
  @NonNull
  public final FrameLayout audioLayout;

  @NonNull
  public final LayoutPlayerBinding audioPlayerLayout;

  public FragmentAudioPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout audioLayout, @NonNull LayoutPlayerBinding audioPlayerLayout) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.audioPlayerLayout = audioPlayerLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // deferred so the call returns the root view itself instead of the parent.
    View root = inflater.inflate(R.layout.fragment_audio_player, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View rootView) {
    FrameLayout audioLayout = (FrameLayout) rootView;

    // Searches only the children of rootView for the player layout; the root itself is not a
    // match.
    View audioPlayerLayout = ViewBindings.findChildViewById(rootView, R.id.audio_player_layout);
    if (audioPlayerLayout == null) {
      // The message carries the full resource name from getResourceName, in package:type/entry
      // form, so the absent id can be read in a crash log.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.audio_player_layout)));
    }
    // The child view is handed to the player layout's own bind, which resolves that layout's inner
    // views.
    LayoutPlayerBinding binding_audioPlayerLayout = LayoutPlayerBinding.bind(audioPlayerLayout);

    return new FragmentAudioPlayerBinding((FrameLayout) rootView, audioLayout,
        binding_audioPlayerLayout);
  }
}
