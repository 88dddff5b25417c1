/*
 * Binds the floating social bar layout, whose LinearLayoutCompat root holds share, like and
 * call-to-action controls, to nine typed child fields. Either inflate overload builds the view
 * tree from the layout resource and hands the root to bind. bind looks up each child by id in a
 * fixed order. The first lookup that returns null ends the search, and the thrown
 * NullPointerException names that id's resource entry, so a layout edit that drops one of these
 * ids fails at bind time and not at a later use of the field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FitFloatingSocialBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView buttonFloatingShareMore;

  @NonNull
  public final ImageView buttonFloatingShareWhatsapp;

  @NonNull
  public final LinearLayout buttonPrimaryCtaFloating;

  @NonNull
  public final Button buttonSecondaryCtaFloating;

  @NonNull
  public final ImageView floatingLikeImage;

  @NonNull
  public final LinearLayout floatingLikeLayout;

  /**
   * Declared with the project TextView widget imported above, while textViewPrimaryCtaFloating
   * below is declared as the platform android.widget.TextView.
   */
  @NonNull
  public final TextView floatingLikeText;

  @NonNull
  public final LinearLayout linearLayoutButtonsFloating;

  /**
   * Fully qualified because the imported TextView name refers to the project widget.
   */
  @NonNull
  public final android.widget.TextView textViewPrimaryCtaFloating;

  public FitFloatingSocialBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView buttonFloatingShareMore, @NonNull ImageView buttonFloatingShareWhatsapp,
      @NonNull LinearLayout buttonPrimaryCtaFloating, @NonNull Button buttonSecondaryCtaFloating,
      @NonNull ImageView floatingLikeImage, @NonNull LinearLayout floatingLikeLayout,
      @NonNull TextView floatingLikeText, @NonNull LinearLayout linearLayoutButtonsFloating,
      @NonNull android.widget.TextView textViewPrimaryCtaFloating) {
    this.rootView = rootView;
    this.buttonFloatingShareMore = buttonFloatingShareMore;
    this.buttonFloatingShareWhatsapp = buttonFloatingShareWhatsapp;
    this.buttonPrimaryCtaFloating = buttonPrimaryCtaFloating;
    this.buttonSecondaryCtaFloating = buttonSecondaryCtaFloating;
    this.floatingLikeImage = floatingLikeImage;
    this.floatingLikeLayout = floatingLikeLayout;
    this.floatingLikeText = floatingLikeText;
    this.linearLayoutButtonsFloating = linearLayoutButtonsFloating;
    this.textViewPrimaryCtaFloating = textViewPrimaryCtaFloating;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FitFloatingSocialBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached. The
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitFloatingSocialBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout params here. Attaching happens afterwards so
    // that bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fit_floating_social_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitFloatingSocialBarBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first is
      // reported. For example, with both share buttons missing the message names the share-more
      // id.
      id = R.id.button_floating_share_more;
      ImageView buttonFloatingShareMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonFloatingShareMore == null) {
        break missingId;
      }

      id = R.id.button_floating_share_whatsapp;
      ImageView buttonFloatingShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (buttonFloatingShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.button_primary_cta_floating;
      // The primary call-to-action is bound as a LinearLayout container, unlike the secondary
      // action, which is a Button.
      LinearLayout buttonPrimaryCtaFloating = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimaryCtaFloating == null) {
        break missingId;
      }

      id = R.id.button_secondary_cta_floating;
      Button buttonSecondaryCtaFloating = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondaryCtaFloating == null) {
        break missingId;
      }

      id = R.id.floating_like_image;
      ImageView floatingLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (floatingLikeImage == null) {
        break missingId;
      }

      id = R.id.floating_like_layout;
      LinearLayout floatingLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingLikeLayout == null) {
        break missingId;
      }

      id = R.id.floating_like_text;
      TextView floatingLikeText = ViewBindings.findChildViewById(rootView, id);
      if (floatingLikeText == null) {
        break missingId;
      }

      id = R.id.linear_layout_buttons_floating;
      LinearLayout linearLayoutButtonsFloating = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonsFloating == null) {
        break missingId;
      }

      id = R.id.text_view_primary_cta_floating;
      android.widget.TextView textViewPrimaryCtaFloating = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimaryCtaFloating == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayoutCompat. It is reached only
      // after all nine children are found.
      return new FitFloatingSocialBarBinding((LinearLayoutCompat) rootView, buttonFloatingShareMore,
          buttonFloatingShareWhatsapp, buttonPrimaryCtaFloating, buttonSecondaryCtaFloating,
          floatingLikeImage, floatingLikeLayout, floatingLikeText, linearLayoutButtonsFloating,
          textViewPrimaryCtaFloating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
