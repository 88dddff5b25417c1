/*
 * Binds the item_default_chat_view layout, which exposes no child views, so the binding only keeps
 * the inflated root and returns it from getRoot.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ItemDefaultChatViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemDefaultChatViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the layout root rather than the parent;
    // adding it afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_default_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultChatViewBinding bind(@NonNull View rootView) {
    // Any view is accepted, since there are no children to look up; only null is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDefaultChatViewBinding(rootView);
  }
}
