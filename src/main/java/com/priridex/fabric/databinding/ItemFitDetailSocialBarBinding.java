/*
 * Inflates the social bar item layout, whose root is a LinearLayout, and keeps typed references to
 * its like, share and fixed call-to-action child views. inflate builds the view tree and passes it
 * to bind. bind resolves each id in a fixed order and returns a binding only when every view is
 * present. Otherwise it throws, naming the first id it could not find. Each field is final, so
 * later code works on the same view instances for the life of the binding.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemFitDetailSocialBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is declared as a LinearLayout, not a Button. The view under this id in the layout must be
   * a LinearLayout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout buttonPrimaryCtaFixed;

  @NonNull
  public final Button buttonSecondaryCtaFixed;

  @NonNull
  public final ImageView buttonShareMore;

  @NonNull
  public final ImageView buttonShareWhatsapp;

  @NonNull
  public final ImageView detailLikeImage;

  @NonNull
  public final LinearLayout detailLikeLayout;

  /**
   * This uses the app's own TextView widget, while textViewPrimaryCtaFixed below is the platform
   * android.widget.TextView. The layout has to declare the matching class for each.
   */
  @NonNull
  public final TextView detailLikeText;

  @NonNull
  public final LinearLayout linearLayoutButtonsFixed;

  @NonNull
  public final android.widget.TextView textViewPrimaryCtaFixed;

  /**
   * This stores the views exactly as given and does no lookup or checks, so only bind guarantees
   * that the fields match the layout.
   */
  public ItemFitDetailSocialBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonPrimaryCtaFixed, @NonNull Button buttonSecondaryCtaFixed,
      @NonNull ImageView buttonShareMore, @NonNull ImageView buttonShareWhatsapp,
      @NonNull ImageView detailLikeImage, @NonNull LinearLayout detailLikeLayout,
      @NonNull TextView detailLikeText, @NonNull LinearLayout linearLayoutButtonsFixed,
      @NonNull android.widget.TextView textViewPrimaryCtaFixed) {
    this.rootView = rootView;
    this.buttonPrimaryCtaFixed = buttonPrimaryCtaFixed;
    this.buttonSecondaryCtaFixed = buttonSecondaryCtaFixed;
    this.buttonShareMore = buttonShareMore;
    this.buttonShareWhatsapp = buttonShareWhatsapp;
    this.detailLikeImage = detailLikeImage;
    this.detailLikeLayout = detailLikeLayout;
    this.detailLikeText = detailLikeText;
    this.linearLayoutButtonsFixed = linearLayoutButtonsFixed;
    this.textViewPrimaryCtaFixed = textViewPrimaryCtaFixed;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitDetailSocialBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitDetailSocialBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so passing
    // true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_fit_detail_social_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitDetailSocialBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block carries the failing id to
    // the error message after it.
    missingId: {
      id = R.id.button_primary_cta_fixed;
      LinearLayout buttonPrimaryCtaFixed = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimaryCtaFixed == null) {
        break missingId;
      }

      id = R.id.button_secondary_cta_fixed;
      Button buttonSecondaryCtaFixed = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondaryCtaFixed == null) {
        break missingId;
      }

      id = R.id.button_share_more;
      ImageView buttonShareMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareMore == null) {
        break missingId;
      }

      id = R.id.button_share_whatsapp;
      ImageView buttonShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.detail_like_image;
      ImageView detailLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (detailLikeImage == null) {
        break missingId;
      }

      id = R.id.detail_like_layout;
      LinearLayout detailLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLikeLayout == null) {
        break missingId;
      }

      id = R.id.detail_like_text;
      TextView detailLikeText = ViewBindings.findChildViewById(rootView, id);
      if (detailLikeText == null) {
        break missingId;
      }

      id = R.id.linear_layout_buttons_fixed;
      LinearLayout linearLayoutButtonsFixed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonsFixed == null) {
        break missingId;
      }

      id = R.id.text_view_primary_cta_fixed;
      // The fully qualified name is needed because the simple name TextView in this file refers to
      // the app's widget class.
      android.widget.TextView textViewPrimaryCtaFixed = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimaryCtaFixed == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups succeed. A layout root that is not a
      // LinearLayout therefore fails with ClassCastException, not with the missing-view error.
      return new ItemFitDetailSocialBarBinding((LinearLayout) rootView, buttonPrimaryCtaFixed,
          buttonSecondaryCtaFixed, buttonShareMore, buttonShareWhatsapp, detailLikeImage,
          detailLikeLayout, detailLikeText, linearLayoutButtonsFixed, textViewPrimaryCtaFixed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
