/*
 * Binds the medicine-search layout, whose root is a LinearLayout, to eight typed child views:
 * containers, an autocomplete input, a RecyclerView and two TextViews. Both inflate overloads
 * inflate the layout unattached and pass the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks the views up in a fixed order and throws on the first id it
 * cannot find, so any binding it returns has every field set.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.ClearableAutoCompleteText;

public final class FragmentReminderMedicineSearchBinding implements ViewBinding {
  /**
   * Unlike the other fields, rootView is not looked up by id; bind receives it and casts it, so
   * the layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addReminderContainer;

  @NonNull
  public final FrameLayout containerSuggestionTitle;

  @NonNull
  public final FrameLayout dataContainer;

  /**
   * The view with id edt_input must be a ClearableAutoCompleteText or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ClearableAutoCompleteText edtInput;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView txtAddReminder;

  @NonNull
  public final TextView txtSplitterMsg;

  public FragmentReminderMedicineSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addReminderContainer,
      @NonNull FrameLayout containerSuggestionTitle, @NonNull FrameLayout dataContainer,
      @NonNull ClearableAutoCompleteText edtInput, @NonNull RecyclerView recyclerview,
      @NonNull FrameLayout snackbarContainer, @NonNull TextView txtAddReminder,
      @NonNull TextView txtSplitterMsg) {
    this.rootView = rootView;
    this.addReminderContainer = addReminderContainer;
    this.containerSuggestionTitle = containerSuggestionTitle;
    this.dataContainer = dataContainer;
    this.edtInput = edtInput;
    this.recyclerview = recyclerview;
    this.snackbarContainer = snackbarContainer;
    this.txtAddReminder = txtAddReminder;
    this.txtSplitterMsg = txtSplitterMsg;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderMedicineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout parameters have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderMedicineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminder_medicine_search, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderMedicineSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Suppose edt_input is absent: the three container lookups before it succeed, id then becomes
    // R.id.edt_input, and the break carries that id to the error below.
    missingId: {
      id = R.id.add_reminder_container;
      LinearLayout addReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (addReminderContainer == null) {
        break missingId;
      }

      id = R.id.container_suggestion_title;
      FrameLayout containerSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.data_container;
      FrameLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.edt_input;
      ClearableAutoCompleteText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.txt_add_reminder;
      TextView txtAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtAddReminder == null) {
        break missingId;
      }

      id = R.id.txt_splitter_msg;
      TextView txtSplitterMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSplitterMsg == null) {
        break missingId;
      }

      // Reaching this line means none of the eight lookups returned null; the arguments go in the
      // constructor's parameter order.
      return new FragmentReminderMedicineSearchBinding((LinearLayout) rootView,
          addReminderContainer, containerSuggestionTitle, dataContainer, edtInput, recyclerview,
          snackbarContainer, txtAddReminder, txtSplitterMsg);
    }
    // The numeric id is converted to its resource name for the message; this local missingId is
    // separate from the block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
