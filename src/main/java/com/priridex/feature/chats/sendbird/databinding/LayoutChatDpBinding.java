/*
 * Binds a layout whose only view is a ShapeableImageView, so rootView and profilePicture refer to
 * the same object. inflate passes the inflated root to bind, which casts it without looking up any
 * child by ID.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.priridex.feature.chats.sendbird.R;

public final class LayoutChatDpBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView profilePicture;

  public LayoutChatDpBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView profilePicture) {
    this.rootView = rootView;
    this.profilePicture = profilePicture;
  }

  @Override
  @NonNull
  public final ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.layout_chat_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatDpBinding bind(@NonNull View rootView) {
    // Fails with the message rootView on a null argument, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup takes place; a root that is not a ShapeableImageView throws ClassCastException
    // here.
    ShapeableImageView profilePicture = (ShapeableImageView) rootView;

    return new LayoutChatDpBinding((ShapeableImageView) rootView, profilePicture);
  }
}
