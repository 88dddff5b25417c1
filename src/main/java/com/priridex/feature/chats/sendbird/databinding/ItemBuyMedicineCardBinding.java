/*
 * Keeps typed references to a card item's views: a button, date, footer, promo, sender and title
 * texts, and an inner ConstraintLayout, all under a CardView root. There are no included layouts,
 * so every field is a plain view. bind finds each required child in a fixed order and throws a
 * NullPointerException naming the first missing one. The inflate methods create the layout and
 * pass its root to bind.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.feature.chats.sendbird.R;

public final class ItemBuyMedicineCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button ctaBt;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView footerTv;

  @NonNull
  public final TextView promoTextTv;

  @NonNull
  public final ConstraintLayout richCardLayout;

  @NonNull
  public final TextView senderTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameter order differs from field order: the root comes seventh, after titleTv, and
   * richCardLayout comes last. Several parameters share the TextView type, so swapping two of them
   * would still compile but would assign the wrong views, and callers must follow this exact order
   * as bind does.
   */
  public ItemBuyMedicineCardBinding(@NonNull Button ctaBt, @NonNull TextView dateTv,
      @NonNull TextView footerTv, @NonNull TextView promoTextTv, @NonNull TextView senderTv,
      @NonNull TextView titleTv, @NonNull CardView rootView,
      @NonNull ConstraintLayout richCardLayout) {
    this.rootView = rootView;
    this.ctaBt = ctaBt;
    this.dateTv = dateTv;
    this.footerTv = footerTv;
    this.promoTextTv = promoTextTv;
    this.richCardLayout = richCardLayout;
    this.senderTv = senderTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyMedicineCardBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup returns null the exception can name that id.
    int id;
    missingId: {
      id = R.id.cta_bt;
      Button ctaBt = ViewBindings.findChildViewById(rootView, id);
      if (ctaBt == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.footer_tv;
      TextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      id = R.id.promo_text_tv;
      TextView promoTextTv = ViewBindings.findChildViewById(rootView, id);
      if (promoTextTv == null) {
        break missingId;
      }

      // The inner ConstraintLayout is required like the text views; it is a descendant of the
      // card, not the root.
      id = R.id.rich_card_layout;
      ConstraintLayout richCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (richCardLayout == null) {
        break missingId;
      }

      id = R.id.sender_tv;
      TextView senderTv = ViewBindings.findChildViewById(rootView, id);
      if (senderTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The CardView cast happens only after every lookup passes; a root of any other type throws
      // ClassCastException here.
      return new ItemBuyMedicineCardBinding(ctaBt, dateTv, footerTv, promoTextTv, senderTv,
          titleTv, (CardView) rootView, richCardLayout);
    }
    // For example, if footer_tv is absent, cta_bt and date_tv are found, id holds R.id.footer_tv,
    // promo_text_tv and the rest are never searched, and the message ends with ":id/footer_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBuyMedicineCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no LayoutParams from its layout_ attributes until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyMedicineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the card root rather than the parent; with attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_buy_medicine_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
