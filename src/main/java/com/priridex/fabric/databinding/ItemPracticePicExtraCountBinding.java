/*
 * Holds the views of the item_practice_pic_extra_count layout: a FrameLayout root and the TextView
 * with id tv_extra_count. Callers use either inflate overload or pass an existing view to bind.
 * Every path ends in bind, which resolves the child, or throws a NullPointerException naming the
 * id when the child is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemPracticePicExtraCountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvExtraCount;

  public ItemPracticePicExtraCountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvExtraCount) {
    this.rootView = rootView;
    this.tvExtraCount = tvExtraCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticePicExtraCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticePicExtraCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // adding it. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_practice_pic_extra_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticePicExtraCountBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.tv_extra_count;
      TextView tvExtraCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCount == null) {
        break missingId;
      }

      return new ItemPracticePicExtraCountBinding((FrameLayout) rootView, tvExtraCount);
    }
    // id still holds the last id that was looked up, so the message names exactly the view that
    // was not found, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
