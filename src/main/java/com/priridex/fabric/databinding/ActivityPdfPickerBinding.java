/*
 * Binds the activity_pdf_picker layout: inflate builds the view tree, bind looks up the card,
 * frame and toolbar children by id, and the constructor stores them with the root in final fields.
 * The root LinearLayout is held twice, as root and as rootView, and getRoot returns the root
 * field.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ActivityPdfPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CardView fileManager;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbarPdfPicker;

  public ActivityPdfPickerBinding(@NonNull LinearLayout root, @NonNull CardView fileManager,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout rootView,
      @NonNull Toolbar toolbarPdfPicker) {
    this.root = root;
    this.fileManager = fileManager;
    this.fragmentContainer = fragmentContainer;
    this.rootView = rootView;
    this.toolbarPdfPicker = toolbarPdfPicker;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPdfPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is
    // attached nowhere; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; the root is added by hand only when attachToParent is true, and bind runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.activity_pdf_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first missing one; e.g. if
    // file_manager is found but fragment_container is not, the exception names fragment_container
    // and the toolbar lookup never runs.
    missingId: {
      id = R.id.file_manager;
      CardView fileManager = ViewBindings.findChildViewById(rootView, id);
      if (fileManager == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar_pdf_picker;
      Toolbar toolbarPdfPicker = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPdfPicker == null) {
        break missingId;
      }

      return new ActivityPdfPickerBinding((LinearLayout) rootView, fileManager, fragmentContainer,
          rootLayout, toolbarPdfPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
