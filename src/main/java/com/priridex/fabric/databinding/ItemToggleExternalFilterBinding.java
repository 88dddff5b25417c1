/*
 * Holds a layout that is a single Chip, so the root field and externalFilterItemChip refer to the
 * same view. inflate builds the chip and bind casts it. Since there are no child lookups, bind
 * fails only on a null view or a view that is not a Chip.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.priridex.fabric.R;

public final class ItemToggleExternalFilterBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip externalFilterItemChip;

  public ItemToggleExternalFilterBinding(@NonNull Chip rootView,
      @NonNull Chip externalFilterItemChip) {
    this.rootView = rootView;
    this.externalFilterItemChip = externalFilterItemChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToggleExternalFilterBinding bind(@NonNull View rootView) {
    // The explicit null check takes the place of child lookups, since the root is the only view
    // bound.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done here; the chip field is the root itself.
    Chip externalFilterItemChip = (Chip) rootView;

    return new ItemToggleExternalFilterBinding((Chip) rootView, externalFilterItemChip);
  }

  @NonNull
  public static ItemToggleExternalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToggleExternalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here, and adding to it happens below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_toggle_external_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
