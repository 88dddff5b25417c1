/*
 * Wraps the fragment_plus_bottom_sheet layout: a LinearLayout root holding a header TextView and a
 * RecyclerView list, both looked up by id. The inflate methods build the view tree, and bind finds
 * both children, throwing if either one is absent.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.R;

public final class FragmentPlusBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView list;

  public FragmentPlusBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the root of the binding is the
    // inflated view itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plus_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id last looked up, so a failed lookup can name the missing view; a break leaves
    // the labelled block and falls through to the throw below.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a LinearLayout.
      return new FragmentPlusBottomSheetBinding((LinearLayout) rootView, header, list);
    }
    // Converts the numeric id into its resource name, in package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
