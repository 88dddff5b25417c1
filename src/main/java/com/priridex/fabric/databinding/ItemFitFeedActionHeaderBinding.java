/*
 * Inflates the feed action header layout, rooted at a RelativeLayout, and keeps typed references
 * to a card, two alternative header containers and the text and button views inside them. inflate
 * builds the tree and passes it to bind. bind looks up every id in order, returns a binding only
 * when all are found, and otherwise throws naming the first missing id. Both header containers are
 * always bound together; nothing here decides which of them is shown.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemFitFeedActionHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a CardView child, found by id. It is separate from the root, which is a
   * RelativeLayout.
   */
  @NonNull
  public final CardView actionHeaderCard;

  /**
   * The contextual container and actionHeaderNormal below are both required, so the layout must
   * keep both views even if only one is visible at a time.
   */
  @NonNull
  public final LinearLayout actionHeaderContextual;

  /**
   * Button here is the app's widget class, not android.widget.Button. The layout must declare that
   * class under this id, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Button actionHeaderContextualCta;

  @NonNull
  public final Button actionHeaderContextualRemind;

  @NonNull
  public final RelativeLayout actionHeaderNormal;

  @NonNull
  public final TextView actionHeaderText;

  @NonNull
  public final TextView contextualBannerDesc;

  @NonNull
  public final TextView contextualBannerHeader;

  /**
   * Arguments are stored as given, with no lookup or checks. The parameter order matches the field
   * order.
   */
  public ItemFitFeedActionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView actionHeaderCard, @NonNull LinearLayout actionHeaderContextual,
      @NonNull Button actionHeaderContextualCta, @NonNull Button actionHeaderContextualRemind,
      @NonNull RelativeLayout actionHeaderNormal, @NonNull TextView actionHeaderText,
      @NonNull TextView contextualBannerDesc, @NonNull TextView contextualBannerHeader) {
    this.rootView = rootView;
    this.actionHeaderCard = actionHeaderCard;
    this.actionHeaderContextual = actionHeaderContextual;
    this.actionHeaderContextualCta = actionHeaderContextualCta;
    this.actionHeaderContextualRemind = actionHeaderContextualRemind;
    this.actionHeaderNormal = actionHeaderNormal;
    this.actionHeaderText = actionHeaderText;
    this.contextualBannerDesc = contextualBannerDesc;
    this.contextualBannerHeader = contextualBannerHeader;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitFeedActionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitFeedActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. addView below does the attaching, so a true
    // attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_fit_feed_action_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitFeedActionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so a break from this labeled block leaves the failing
    // id for the error below.
    missingId: {
      id = R.id.action_header_card;
      CardView actionHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (actionHeaderCard == null) {
        break missingId;
      }

      id = R.id.action_header_contextual;
      LinearLayout actionHeaderContextual = ViewBindings.findChildViewById(rootView, id);
      if (actionHeaderContextual == null) {
        break missingId;
      }

      id = R.id.action_header_contextual_cta;
      Button actionHeaderContextualCta = ViewBindings.findChildViewById(rootView, id);
      if (actionHeaderContextualCta == null) {
        break missingId;
      }

      id = R.id.action_header_contextual_remind;
      Button actionHeaderContextualRemind = ViewBindings.findChildViewById(rootView, id);
      if (actionHeaderContextualRemind == null) {
        break missingId;
      }

      id = R.id.action_header_normal;
      RelativeLayout actionHeaderNormal = ViewBindings.findChildViewById(rootView, id);
      if (actionHeaderNormal == null) {
        break missingId;
      }

      id = R.id.action_header_text;
      TextView actionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (actionHeaderText == null) {
        break missingId;
      }

      id = R.id.contextual_banner_desc;
      TextView contextualBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (contextualBannerDesc == null) {
        break missingId;
      }

      id = R.id.contextual_banner_header;
      TextView contextualBannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (contextualBannerHeader == null) {
        break missingId;
      }

      // The root is cast only after all eight child lookups succeed. A root that is not a
      // RelativeLayout therefore throws ClassCastException rather than the missing-view error.
      return new ItemFitFeedActionHeaderBinding((RelativeLayout) rootView, actionHeaderCard,
          actionHeaderContextual, actionHeaderContextualCta, actionHeaderContextualRemind,
          actionHeaderNormal, actionHeaderText, contextualBannerDesc, contextualBannerHeader);
    }
    // getResourceName turns the stored id into the full resource name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
