/*
 * Binds the item_slot layout, whose root is a single android.widget.TextView that serves both as
 * the root and as the slot label. No child lookups are made.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ItemSlotBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView slotInfo;

  /**
   * The two arguments may be the same view, and bind passes the root for each.
   */
  public ItemSlotBinding(@NonNull TextView rootView, @NonNull TextView slotInfo) {
    this.rootView = rootView;
    this.slotInfo = slotInfo;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than at a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // slotInfo is the root itself, so slotInfo and rootView refer to one object. Setting text
    // through either one changes the same view.
    TextView slotInfo = (TextView) rootView;

    return new ItemSlotBinding((TextView) rootView, slotInfo);
  }
}
