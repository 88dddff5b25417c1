/*
 * Inflates or wraps the item_corporate_banner layout and keeps typed references to its
 * ConstraintLayout root, its banner text and its logo image. Both inflate overloads end in bind,
 * which looks up the two children and throws naming the first one absent, so a built binding
 * always holds both.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ItemCorporateBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ImageView logoImage;

  /**
   * Parameter order is logo, text, root, unlike the field order; bind passes them in this order.
   */
  public ItemCorporateBannerBinding(@NonNull ImageView logoImage,
      @NonNull TextView bannerText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; adding to
    // parent happens separately when asked.
    View root = inflater.inflate(R.layout.item_corporate_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporateBannerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried: with banner_text present but logo_image absent, the exception
    // names logo_image; with banner_text absent, the logo is never looked up.
    missingId: {
      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCorporateBannerBinding(logoImage, bannerText, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
