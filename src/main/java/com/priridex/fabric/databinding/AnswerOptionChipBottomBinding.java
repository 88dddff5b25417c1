/*
 * Binds answer_option_chip_bottom, a FrameLayout root containing one CustomCollectionPicker with
 * id collection_option_chip_view. Both inflate overloads create the tree unattached and delegate
 * to bind. bind either returns a complete binding or throws a NullPointerException naming the
 * missing id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.views.CustomCollectionPicker;

public final class AnswerOptionChipBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomCollectionPicker collectionOptionChipView;

  public AnswerOptionChipBottomBinding(@NonNull FrameLayout rootView,
      @NonNull CustomCollectionPicker collectionOptionChipView) {
    this.rootView = rootView;
    this.collectionOptionChipView = collectionOptionChipView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerOptionChipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerOptionChipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params. addView then attaches when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.answer_option_chip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerOptionChipBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The variable type fixes the cast inside findChildViewById. A view with this id that is not
      // a CustomCollectionPicker throws ClassCastException instead of reaching the null check.
      CustomCollectionPicker collectionOptionChipView = ViewBindings.findChildViewById(rootView, R.id.collection_option_chip_view);
      if (collectionOptionChipView == null) {
        id = R.id.collection_option_chip_view;
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new AnswerOptionChipBottomBinding((FrameLayout) rootView, collectionOptionChipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
