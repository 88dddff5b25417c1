/*
 * Wraps a layout whose ConstraintLayout root holds one required PlusUpSellView, giving typed
 * access to both. The two-argument inflate inflates against the parent and passes the root to
 * bind. bind looks the child up by id and either builds the holder or throws.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.view.PlusUpSellView;
import com.priridex.order.R;

public final class ItemUpsellBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlusUpSellView layoutPlusUpsell;

  public ItemUpsellBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlusUpSellView layoutPlusUpsell) {
    this.rootView = rootView;
    this.layoutPlusUpsell = layoutPlusUpsell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpsellBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpsellBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_upsell_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpsellBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.layout_plus_upsell;
      PlusUpSellView layoutPlusUpsell = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlusUpsell == null) {
        // Jumps past the return to the error path, with id still set to the view that was not
        // found.
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemUpsellBannerBinding((ConstraintLayout) rootView, layoutPlusUpsell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
