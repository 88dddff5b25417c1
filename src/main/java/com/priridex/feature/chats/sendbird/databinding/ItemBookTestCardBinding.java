/*
 * Holds the views of a chat card item under a ConstraintLayout root. These are a card, a
 * call-to-action button, title, sub, promo, tat and time texts, two dividers, four guidelines and
 * an inner ConstraintLayout. It also holds three included layouts, date, dp and a trademark block,
 * each reached through a nested binding. bind searches every required id in a fixed order, binding
 * each included layout as soon as its view is found. It throws on the first absent view. The
 * inflate methods create the layout and hand its root to bind.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priridex.feature.chats.sendbird.R;

public final class ItemBookTestCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A descendant of the root, never the root itself, because child lookups skip the view they
   * start from.
   */
  @NonNull
  public final MaterialCardView chatItem;

  @NonNull
  public final MaterialButton ctaBt;

  /**
   * Views inside the included date layout are reached through this nested binding's own fields.
   */
  @NonNull
  public final LayoutChatDateBinding date;

  @NonNull
  public final LayoutChatDpBinding dp;

  /**
   * Guidelines are child views of the ConstraintLayout, so they are looked up and required like
   * any other view; a layout lacking one makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View horizontalDivider1;

  @NonNull
  public final LayoutPriridexTrademarkBinding priridexTrademark;

  @NonNull
  public final MaterialTextView promoTextTv;

  /**
   * An inner ConstraintLayout distinct from rootView, since it is found by a child lookup that
   * never returns the root.
   */
  @NonNull
  public final ConstraintLayout richCardLayout;

  @NonNull
  public final MaterialTextView subText;

  @NonNull
  public final MaterialTextView tatTv;

  @NonNull
  public final MaterialTextView timeTv;

  @NonNull
  public final MaterialTextView titleTv;

  @NonNull
  public final View verticalDivider;

  public ItemBookTestCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView chatItem, @NonNull MaterialButton ctaBt,
      @NonNull LayoutChatDateBinding date, @NonNull LayoutChatDpBinding dp,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull View horizontalDivider1, @NonNull LayoutPriridexTrademarkBinding priridexTrademark,
      @NonNull MaterialTextView promoTextTv, @NonNull ConstraintLayout richCardLayout,
      @NonNull MaterialTextView subText, @NonNull MaterialTextView tatTv,
      @NonNull MaterialTextView timeTv, @NonNull MaterialTextView titleTv,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.chatItem = chatItem;
    this.ctaBt = ctaBt;
    this.date = date;
    this.dp = dp;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.horizontalDivider1 = horizontalDivider1;
    this.priridexTrademark = priridexTrademark;
    this.promoTextTv = promoTextTv;
    this.richCardLayout = richCardLayout;
    this.subText = subText;
    this.tatTv = tatTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookTestCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; after a break it identifies the missing view in the
    // exception.
    int id;
    missingId: {
      id = R.id.chat_item;
      MaterialCardView chatItem = ViewBindings.findChildViewById(rootView, id);
      if (chatItem == null) {
        break missingId;
      }

      id = R.id.cta_bt;
      MaterialButton ctaBt = ViewBindings.findChildViewById(rootView, id);
      if (ctaBt == null) {
        break missingId;
      }

      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      // Binding the include right away means a missing view inside it throws from
      // LayoutChatDateBinding.bind with that layout's id, and the outer lookups after this one
      // never run.
      LayoutChatDateBinding binding_date = LayoutChatDateBinding.bind(date);

      id = R.id.dp;
      View dp = ViewBindings.findChildViewById(rootView, id);
      if (dp == null) {
        break missingId;
      }
      LayoutChatDpBinding binding_dp = LayoutChatDpBinding.bind(dp);

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_1;
      View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.priridex_trademark;
      View priridexTrademark = ViewBindings.findChildViewById(rootView, id);
      if (priridexTrademark == null) {
        break missingId;
      }
      // Like the date and dp includes, the trademark block is bound as soon as it is found, so its
      // inner ids are checked before promo_text_tv and the later ones.
      LayoutPriridexTrademarkBinding binding_priridexTrademark = LayoutPriridexTrademarkBinding.bind(priridexTrademark);

      id = R.id.promo_text_tv;
      MaterialTextView promoTextTv = ViewBindings.findChildViewById(rootView, id);
      if (promoTextTv == null) {
        break missingId;
      }

      id = R.id.rich_card_layout;
      ConstraintLayout richCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (richCardLayout == null) {
        break missingId;
      }

      id = R.id.sub_text;
      MaterialTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tat_tv;
      MaterialTextView tatTv = ViewBindings.findChildViewById(rootView, id);
      if (tatTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      MaterialTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view error.
      return new ItemBookTestCardBinding((ConstraintLayout) rootView, chatItem, ctaBt, binding_date,
          binding_dp, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          horizontalDivider1, binding_priridexTrademark, promoTextTv, richCardLayout, subText, tatTv,
          timeTv, titleTv, verticalDivider);
    }
    // For example, if the layout lacks tat_tv, every earlier view including the three includes has
    // been bound, id holds R.id.tat_tv, time_tv and the later views are never searched, and the
    // message ends with ":id/tat_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBookTestCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no LayoutParams are built from the root's layout_ attributes, so a list
    // adapter would normally use the three-argument form with its parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookTestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this item's own root; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_book_test_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
