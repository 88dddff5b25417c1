/*
 * Gives typed access to the item_prime_badge_with_wait_time layout: a LinearLayout root with a
 * badge ImageView and a wait-time TextView. New inflation and binding of an existing view both end
 * in bind. bind resolves the two children in a fixed order and builds the holder only when both
 * exist.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemPrimeBadgeWithWaitTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView primeBadgeIv;

  @NonNull
  public final TextView primeWaitTimeTv;

  public ItemPrimeBadgeWithWaitTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView primeBadgeIv, @NonNull TextView primeWaitTimeTv) {
    this.rootView = rootView;
    this.primeBadgeIv = primeBadgeIv;
    this.primeWaitTimeTv = primeWaitTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrimeBadgeWithWaitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimeBadgeWithWaitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout parameters, and is
    // attached below when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_prime_badge_with_wait_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimeBadgeWithWaitTimeBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The badge is looked up first, so when both children are missing the exception names
      // prime_badge_iv.
      id = R.id.prime_badge_iv;
      ImageView primeBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (primeBadgeIv == null) {
        break missingId;
      }

      id = R.id.prime_wait_time_tv;
      TextView primeWaitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (primeWaitTimeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemPrimeBadgeWithWaitTimeBinding((LinearLayout) rootView, primeBadgeIv,
          primeWaitTimeTv);
    }
    // Turns the numeric id left in id into its resource name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
