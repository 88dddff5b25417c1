/*
 * Binds the answer chip input layout, whose only exposed child is a CustomCollectionPicker under a
 * LinearLayout root. inflate inflates unattached and attaches when asked; bind resolves the picker
 * by ID or throws naming it.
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
import com.priridex.fabric.phr.views.CustomCollectionPicker;

public final class AnswerChipInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomCollectionPicker collectionEditChipView;

  public AnswerChipInputBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCollectionPicker collectionEditChipView) {
    this.rootView = rootView;
    this.collectionEditChipView = collectionEditChipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChipInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChipInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_chip_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChipInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collection_edit_chip_view;
      // The generic return type is inferred as CustomCollectionPicker, so a view with this ID but
      // of another class fails with ClassCastException at this assignment.
      CustomCollectionPicker collectionEditChipView = ViewBindings.findChildViewById(rootView, id);
      if (collectionEditChipView == null) {
        break missingId;
      }

      return new AnswerChipInputBinding((LinearLayout) rootView, collectionEditChipView);
    }
    // Reached only when the picker is absent, since the block above otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
