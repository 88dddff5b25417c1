/*
 * Wraps the view tree of the fragment_med_search layout in an object with one typed, final field
 * per required child view. The inflate methods build the tree from that layout and pass its root
 * to bind. bind looks up each child by id in a fixed order, then either constructs the holder or
 * throws, naming the first id it could not find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.views.ChipEditText;

public final class FragmentMedSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChipEditText chipEditText;

  @NonNull
  public final ScrollView chipScroll;

  @NonNull
  public final RecyclerView medSearchRecyclerView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView textView2;

  public FragmentMedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ChipEditText chipEditText, @NonNull ScrollView chipScroll,
      @NonNull RecyclerView medSearchRecyclerView, @NonNull FrameLayout snackbarContainer,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.chipEditText = chipEditText;
    this.chipScroll = chipScroll;
    this.medSearchRecyclerView = medSearchRecyclerView;
    this.snackbarContainer = snackbarContainer;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root; parent only
    // informs layout params, and attachToParent true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_med_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break the id variable still holds the
    // id that was not found.
    missingId: {
      id = R.id.chip_edit_text;
      ChipEditText chipEditText = ViewBindings.findChildViewById(rootView, id);
      if (chipEditText == null) {
        break missingId;
      }

      id = R.id.chip_scroll;
      ScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.med_search_recycler_view;
      RecyclerView medSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (medSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException once all children are found.
      return new FragmentMedSearchBinding((LinearLayout) rootView, chipEditText, chipScroll,
          medSearchRecyclerView, snackbarContainer, textView2);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // chip_scroll appears in the message as a name ending in :id/chip_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
