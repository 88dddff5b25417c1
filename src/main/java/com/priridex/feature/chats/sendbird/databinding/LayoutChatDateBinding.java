/*
 * Binds a layout whose only view is a MaterialTextView, so rootView and dateView are the same
 * object. inflate hands the inflated root to bind, which casts it directly with no child lookup.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priridex.feature.chats.sendbird.R;

public final class LayoutChatDateBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView dateView;

  public LayoutChatDateBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView dateView) {
    this.rootView = rootView;
    this.dateView = dateView;
  }

  @Override
  @NonNull
  public final MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_chat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatDateBinding bind(@NonNull View rootView) {
    // Checks for null first, so a null argument fails with the message rootView before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so a root of any other type throws ClassCastException
    // here.
    MaterialTextView dateView = (MaterialTextView) rootView;

    return new LayoutChatDateBinding((MaterialTextView) rootView, dateView);
  }
}
