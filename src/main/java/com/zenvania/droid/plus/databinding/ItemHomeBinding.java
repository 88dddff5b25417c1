/*
 * Holds direct references to the views of item_home, a card whose children are looked up by id.
 * inflate creates the card without attaching it, optionally adds it to the parent, and then passes
 * it through bind. bind is also the entry point for an already inflated view. It searches for each
 * required child in turn and builds the binding only when all five are found; otherwise it throws
 * with the resource name of the first missing id.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageViewOfferLogo;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final ConstraintLayout layoutAddMember;

  @NonNull
  public final TextView textViewPlusMessage;

  @NonNull
  public final TextView textViewPlusTitle;

  public ItemHomeBinding(@NonNull CardView rootView, @NonNull ImageView imageViewOfferLogo,
      @NonNull ImageView imageViewRight, @NonNull ConstraintLayout layoutAddMember,
      @NonNull TextView textViewPlusMessage, @NonNull TextView textViewPlusTitle) {
    this.rootView = rootView;
    this.imageViewOfferLogo = imageViewOfferLogo;
    this.imageViewRight = imageViewRight;
    this.layoutAddMember = layoutAddMember;
    this.textViewPlusMessage = textViewPlusMessage;
    this.textViewPlusTitle = textViewPlusTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added on the next line when requested.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id,
    // skipping the constructor. For example, if image_view_right is absent, id ends as
    // R.id.image_view_right and the later lookups never run.
    missingId: {
      id = R.id.image_view_offer_logo;
      ImageView imageViewOfferLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOfferLogo == null) {
        break missingId;
      }

      id = R.id.image_view_right;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.layout_add_member;
      ConstraintLayout layoutAddMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMember == null) {
        break missingId;
      }

      id = R.id.text_view_plus_message;
      TextView textViewPlusMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlusMessage == null) {
        break missingId;
      }

      id = R.id.text_view_plus_title;
      TextView textViewPlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlusTitle == null) {
        break missingId;
      }

      // The root is cast to CardView; a root of another type fails here with ClassCastException.
      return new ItemHomeBinding((CardView) rootView, imageViewOfferLogo, imageViewRight,
          layoutAddMember, textViewPlusMessage, textViewPlusTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
