/*
 * Binds the item_limited_choice_doctor_count layout, a ConstraintLayout root holding one required
 * text view, to typed fields. The inflate overloads build the view tree and pass its root to bind.
 * bind finds the child by ID and either returns a binding or throws a NullPointerException that
 * names the missing ID.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemLimitedChoiceDoctorCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewListHeader;

  public ItemLimitedChoiceDoctorCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewListHeader) {
    this.rootView = rootView;
    this.textViewListHeader = textViewListHeader;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedChoiceDoctorCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitedChoiceDoctorCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return this layout's own root rather than parent, which is
    // what bind needs; parent still supplies layout params. A true attachToParent requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_limited_choice_doctor_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedChoiceDoctorCountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_view_list_header;
      TextView textViewListHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewListHeader == null) {
        break missingId;
      }

      return new ItemLimitedChoiceDoctorCountBinding((ConstraintLayout) rootView, textViewListHeader);
    }
    // getResourceName turns the int ID into a package:type/entry name, so the message ends in a
    // form such as ...:id/text_view_list_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
