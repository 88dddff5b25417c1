/*
 * Wraps a layout whose root is itself a single TextView, so the binding holds just that view and
 * also returns it as the root. Both inflate overloads inflate the view without attaching it, then
 * hand it to bind, which casts it to TextView.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.provider.profile.R;

public final class LayoutContextualBannerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutContextualBannerBinding(@NonNull final TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContextualBannerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContextualBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards; when
    // attachToParent is true the parent must be non-null, because addView is called on it.
    final View root = inflater.inflate(R.layout.layout_contextual_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContextualBannerBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    return new LayoutContextualBannerBinding((TextView) rootView);
  }
}
