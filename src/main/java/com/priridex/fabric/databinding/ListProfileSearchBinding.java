/*
 * Wraps one inflated profile-search suggestion row: the root LinearLayout, which also serves as
 * the card, and the required text view inside it. Both inflate overloads create the layout
 * unattached, optionally add it to the parent, then hand the root to bind, which looks up the
 * child and fails fast if it is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ListProfileSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sugessionItem;

  @NonNull
  public final LinearLayout sugessionItemCard;

  public ListProfileSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sugessionItemCard, @NonNull TextView sugessionItem) {
    this.rootView = rootView;
    this.sugessionItem = sugessionItem;
    this.sugessionItemCard = sugessionItemCard;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProfileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_profile_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProfileSearchBinding bind(@NonNull View rootView) {
    TextView sugessionItem = ViewBindings.findChildViewById(rootView, R.id.sugession_item);
    if (sugessionItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sugession_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is itself the card, so the same view fills both rootView and sugessionItemCard; a
    // root that is not a LinearLayout throws ClassCastException.
    LinearLayout sugessionItemCard = (LinearLayout) rootView;
    return new ListProfileSearchBinding(sugessionItemCard, sugessionItemCard, sugessionItem);
  }
}
