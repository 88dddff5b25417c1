/*
 * Wraps an inflated item_partner_lab layout whose root is its only view, a ShapeableImageView, so
 * rootView and labPartner always refer to the same object. Callers get an instance from inflate,
 * or from bind when the view already exists.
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

public final class ItemPartnerLabBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView labPartner;

  public ItemPartnerLabBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView labPartner) {
    this.rootView = rootView;
    this.labPartner = labPartner;
  }

  @Override
  @NonNull
  public final ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself while still letting parent, if
    // any, supply layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_partner_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerLabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here: the root is cast directly, so a root that is not a
    // ShapeableImageView fails with ClassCastException.
    ShapeableImageView labPartner = (ShapeableImageView) rootView;

    return new ItemPartnerLabBinding((ShapeableImageView) rootView, labPartner);
  }
}
