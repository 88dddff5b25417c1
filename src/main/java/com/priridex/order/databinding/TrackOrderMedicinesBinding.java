/*
 * Binds the track_order_medicines layout, exposing a RecyclerView of medicines, a count label and
 * a view-all label under a ConstraintLayout root. inflate builds the layout detached and attaches
 * it only when asked. bind then resolves the three children in a fixed order and builds the
 * binding only when all three are present.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class TrackOrderMedicinesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView medicineRecyclerView;

  @NonNull
  public final TextView numOfMedicines;

  @NonNull
  public final TextView viewAllMedicinesBtn;

  public TrackOrderMedicinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView medicineRecyclerView, @NonNull TextView numOfMedicines,
      @NonNull TextView viewAllMedicinesBtn) {
    this.rootView = rootView;
    this.medicineRecyclerView = medicineRecyclerView;
    this.numOfMedicines = numOfMedicines;
    this.viewAllMedicinesBtn = viewAllMedicinesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackOrderMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, so the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackOrderMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.track_order_medicines, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackOrderMedicinesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out with id still set to that view. For example, it reports
    // num_of_medicines when the count label is missing after the RecyclerView was found.
    missingId: {
      id = R.id.medicine_recycler_view;
      RecyclerView medicineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (medicineRecyclerView == null) {
        break missingId;
      }

      id = R.id.num_of_medicines;
      TextView numOfMedicines = ViewBindings.findChildViewById(rootView, id);
      if (numOfMedicines == null) {
        break missingId;
      }

      id = R.id.view_all_medicines_btn;
      TextView viewAllMedicinesBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllMedicinesBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here even after all three lookups succeed.
      return new TrackOrderMedicinesBinding((ConstraintLayout) rootView, medicineRecyclerView,
          numOfMedicines, viewAllMedicinesBtn);
    }
    // Resolving the name gives a message such as one ending in id/view_all_medicines_btn, which
    // points straight at the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
