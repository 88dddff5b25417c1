/*
 * Binds the activity_chat_detail_launcher layout, whose whole tree is a single ProgressBar. The
 * inflate overloads read the layout and pass the root to bind. bind does no id lookup and so has
 * no missing-view path; it only checks for a null root and casts it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ActivityChatDetailLauncherBinding implements ViewBinding {
  @NonNull
  public final ProgressBar rootView;

  @NonNull
  public final ProgressBar progress;

  public ActivityChatDetailLauncherBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public final ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_detail_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailLauncherBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progress and rootView end up as the same ProgressBar; a root of any other type throws
    // ClassCastException here.
    ProgressBar progress = (ProgressBar) rootView;

    return new ActivityChatDetailLauncherBinding((ProgressBar) rootView, progress);
  }
}
