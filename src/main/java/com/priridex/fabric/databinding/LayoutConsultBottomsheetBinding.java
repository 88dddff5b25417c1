/*
 * Binds a bottom sheet that holds a title text and a RecyclerView in a linear root. inflate builds
 * the tree unattached, adds it to the parent on request and calls bind. bind finds the title first
 * and the list second, and throws a NullPointerException named after the first one missing.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutConsultBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetTitleTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order differs from the field order: the RecyclerView comes before the title. The
   * two types differ, so swapped arguments are rejected by the compiler, but callers must follow
   * this order.
   */
  public LayoutConsultBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView bottomSheetTitleTv) {
    this.rootView = rootView;
    this.bottomSheetTitleTv = bottomSheetTitleTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and a null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.layout_consult_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is checked first, so a layout missing both views reports bottom_sheet_title_tv.
      TextView bottomSheetTitleTv = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_title_tv);
      if (bottomSheetTitleTv == null) {
        id = R.id.bottom_sheet_title_tv;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      // The arguments are reordered to fit the constructor: recyclerView, then the title. The root
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutConsultBottomsheetBinding((LinearLayout) rootView, recyclerView,
          bottomSheetTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
