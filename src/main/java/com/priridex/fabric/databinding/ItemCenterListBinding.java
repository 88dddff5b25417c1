/*
 * Wraps the item_center_list layout, a RelativeLayout holding a rating bar and three text views,
 * in a holder with one final field per view. inflate builds the view tree and passes the root to
 * bind. bind resolves the four children in a fixed order and either returns a complete holder or
 * throws on the first id it cannot find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemCenterListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatingCount;

  public ItemCenterListBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvRatingCount) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRatingCount = tvRatingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded to inflate, so the parent only supplies layout params; the
    // add on the next line needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterListBinding bind(@NonNull View rootView) {
    // Lookups run rating_bar, tv_location, tv_name, tv_rating_count. If tv_name is absent, id
    // still holds R.id.tv_name at the break, and the exception names that view even if
    // tv_rating_count is absent too.
    int id;
    missingId: {
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      TextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      return new ItemCenterListBinding((RelativeLayout) rootView, ratingBar, tvLocation, tvName,
          tvRatingCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
