/*
 * Holds the views of the item_chat_rich_card layout: a CardView root containing a ConstraintLayout
 * with a button and five text views. inflate creates the view tree, optionally adds it to the
 * parent, then calls bind. bind resolves seven children by id, from cta_bt through title_tv, and
 * returns a full holder or throws naming the first id it cannot find.
 */
package com.priridex.fabric.databinding;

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

import com.priridex.fabric.R;

public final class ItemChatRichCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button ctaBt;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView promoTextTv;

  @NonNull
  public final ConstraintLayout richCardLayout;

  @NonNull
  public final TextView senderTv;

  @NonNull
  public final TextView tatTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Argument order differs from field order: the six leaf views come first, then the CardView
   * root, then the inner ConstraintLayout. Callers must pass rootView seventh; swapping two
   * TextView arguments would compile but bind the wrong views.
   */
  public ItemChatRichCardBinding(@NonNull Button ctaBt, @NonNull TextView dateTv,
      @NonNull TextView promoTextTv, @NonNull TextView senderTv, @NonNull TextView tatTv,
      @NonNull TextView titleTv, @NonNull CardView rootView,
      @NonNull ConstraintLayout richCardLayout) {
    this.rootView = rootView;
    this.ctaBt = ctaBt;
    this.dateTv = dateTv;
    this.promoTextTv = promoTextTv;
    this.richCardLayout = richCardLayout;
    this.senderTv = senderTv;
    this.tatTv = tatTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRichCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRichCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true also requires it to be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_chat_rich_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRichCardBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable. A missing sender_tv, for instance, breaks with id equal
    // to R.id.sender_tv, and the later lookups are skipped.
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

      id = R.id.promo_text_tv;
      TextView promoTextTv = ViewBindings.findChildViewById(rootView, id);
      if (promoTextTv == null) {
        break missingId;
      }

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

      id = R.id.tat_tv;
      TextView tatTv = ViewBindings.findChildViewById(rootView, id);
      if (tatTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Passes arguments in the constructor's own order, with the root cast to CardView; a root of
      // any other type throws ClassCastException.
      return new ItemChatRichCardBinding(ctaBt, dateTv, promoTextTv, senderTv, tatTv, titleTv,
          (CardView) rootView, richCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
