/*
 * Binds the sorting bottom-sheet layout to typed fields: the root ConstraintLayout, a close button
 * and the list of sorting options. inflate builds the tree without attaching it, attaches it on
 * request, then calls bind. bind finds each child by id and either returns the binding or throws
 * an exception naming the first missing id.
 */
package com.priridex.profile.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.profile.feedback.R;

public final class LayoutSortingFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final ConstraintLayout sortingBottomSheetLayout;

  @NonNull
  public final RecyclerView sortingOptionsList;

  public LayoutSortingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeButton, @NonNull ConstraintLayout sortingBottomSheetLayout,
      @NonNull RecyclerView sortingOptionsList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.sortingBottomSheetLayout = sortingBottomSheetLayout;
    this.sortingOptionsList = sortingOptionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent set to true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_sorting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortingFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view.
    // closeButton is checked before sortingOptionsList.
    missingId: {
      id = R.id.closeButton;
      FrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The bottom-sheet layout is the root view itself, not a separate child, so
      // sortingBottomSheetLayout and rootView end up as the same object.
      ConstraintLayout sortingBottomSheetLayout = (ConstraintLayout) rootView;

      id = R.id.sortingOptionsList;
      RecyclerView sortingOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (sortingOptionsList == null) {
        break missingId;
      }

      // Both casts of rootView are unchecked, so a root of any other type throws
      // ClassCastException.
      return new LayoutSortingFragmentBinding((ConstraintLayout) rootView, closeButton,
          sortingBottomSheetLayout, sortingOptionsList);
    }
    // The numeric id is turned into its resource name to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
