/*
 * Holds typed references to the views of the health drive picker layout: an empty state, a loader
 * text with progress bar, a records list and an upload button. Both inflate methods funnel into
 * bind, which looks up each required child by id and either builds the binding or throws on the
 * first child it cannot find.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public final class FragmentHealthDrivePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView loaderText;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView recordsRecyclerView;

  @NonNull
  public final Button uploadButton;

  public FragmentHealthDrivePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView loaderText,
      @NonNull MaterialProgressBar progressBar, @NonNull RecyclerView recordsRecyclerView,
      @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loaderText = loaderText;
    this.progressBar = progressBar;
    this.recordsRecyclerView = recordsRecyclerView;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthDrivePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthDrivePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with the parent only supplying layout parameters; it
    // is added to the parent afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_health_drive_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthDrivePickerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the block can name the child
    // that failed.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.loader_text;
      TextView loaderText = ViewBindings.findChildViewById(rootView, id);
      if (loaderText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.records_recycler_view;
      RecyclerView recordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.upload_button;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHealthDrivePickerBinding((LinearLayout) rootView, emptyLayout, loaderText,
          progressBar, recordsRecyclerView, uploadButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
