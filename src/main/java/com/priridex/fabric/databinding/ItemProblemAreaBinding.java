/*
 * Holds typed references to the views of the item_problem_area layout so callers can set them
 * without repeated lookups. Both inflate overloads inflate the layout and end in bind, which looks
 * up the required children in a fixed order and throws with the name of the first one it cannot
 * find. rootView and problemArea are the same object, because bind takes problemArea from the root
 * itself.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemProblemAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView plusLabel;

  @NonNull
  public final ConstraintLayout problemArea;

  @NonNull
  public final TextView problemAreaFee;

  @NonNull
  public final TextView problemAreaFeeOriginal;

  @NonNull
  public final TextView problemAreaName;

  public ItemProblemAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView plusLabel, @NonNull ConstraintLayout problemArea,
      @NonNull TextView problemAreaFee, @NonNull TextView problemAreaFeeOriginal,
      @NonNull TextView problemAreaName) {
    this.rootView = rootView;
    this.plusLabel = plusLabel;
    this.problemArea = problemArea;
    this.problemAreaFee = problemAreaFee;
    this.problemAreaFeeOriginal = problemAreaFeeOriginal;
    this.problemAreaName = problemAreaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied until the root is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the manual add below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_problem_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemAreaBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out with id still
    // naming that view. For example, if plus_label is found but problem_area_fee is not, the
    // message names problem_area_fee and the last two ids are never searched.
    missingId: {
      id = R.id.plus_label;
      ImageView plusLabel = ViewBindings.findChildViewById(rootView, id);
      if (plusLabel == null) {
        break missingId;
      }

      // There is no lookup here: the root itself becomes problemArea, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      ConstraintLayout problemArea = (ConstraintLayout) rootView;

      id = R.id.problem_area_fee;
      TextView problemAreaFee = ViewBindings.findChildViewById(rootView, id);
      if (problemAreaFee == null) {
        break missingId;
      }

      id = R.id.problem_area_fee_original;
      TextView problemAreaFeeOriginal = ViewBindings.findChildViewById(rootView, id);
      if (problemAreaFeeOriginal == null) {
        break missingId;
      }

      id = R.id.problem_area_name;
      TextView problemAreaName = ViewBindings.findChildViewById(rootView, id);
      if (problemAreaName == null) {
        break missingId;
      }

      return new ItemProblemAreaBinding((ConstraintLayout) rootView, plusLabel, problemArea,
          problemAreaFee, problemAreaFeeOriginal, problemAreaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
