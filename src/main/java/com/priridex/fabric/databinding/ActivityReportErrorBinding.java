/*
 * Binds the report-error form: a FrameLayout root holding a LinearLayout main container, four
 * CheckBox items each paired with an ImageView icon, a TextInputEditText for details, and a submit
 * Button. bind resolves eleven children by id in a fixed order, stopping at the first absent one
 * with a NullPointerException that names it. Otherwise it builds a binding holding those views
 * plus the root, which is stored twice. Button, CheckBox and TextInputEditText come from
 * com.priridex.fabric.core.ui.widgets, so a layout using another class for those ids fails with
 * ClassCastException at the lookup.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;

/** ActivityReportErrorBinding is a generated class and is used to bind views. */
public final class ActivityReportErrorBinding implements ViewBinding {
  @NonNull public final FrameLayout root;

  @NonNull public final ImageView iconWrongAddress;

  @NonNull public final ImageView iconWrongFee;

  @NonNull public final ImageView iconWrongNumber;

  @NonNull public final ImageView iconWrongTiming;

  @NonNull public final LinearLayout mainContainer;

  @NonNull public final TextInputEditText moreDetails;

  /**
   * Same object as root: it is taken from the cast rootView, not looked up by id.
   */
  @NonNull public final FrameLayout rootContainer;

  @NonNull public final Button submitSuggestion;

  @NonNull public final CheckBox wrongAddress;

  @NonNull public final CheckBox wrongFee;

  @NonNull public final CheckBox wrongNumber;

  @NonNull public final CheckBox wrongTiming;

  /**
   * Parameters follow field order one-to-one. bind is the only shown caller and fills all
   * thirteen.
   */
  public ActivityReportErrorBinding(
      @NonNull FrameLayout root,
      @NonNull ImageView iconWrongAddress,
      @NonNull ImageView iconWrongFee,
      @NonNull ImageView iconWrongNumber,
      @NonNull ImageView iconWrongTiming,
      @NonNull LinearLayout mainContainer,
      @NonNull TextInputEditText moreDetails,
      @NonNull FrameLayout rootContainer,
      @NonNull Button submitSuggestion,
      @NonNull CheckBox wrongAddress,
      @NonNull CheckBox wrongFee,
      @NonNull CheckBox wrongNumber,
      @NonNull CheckBox wrongTiming) {
    this.root = root;
    this.iconWrongAddress = iconWrongAddress;
    this.iconWrongFee = iconWrongFee;
    this.iconWrongNumber = iconWrongNumber;
    this.iconWrongTiming = iconWrongTiming;
    this.mainContainer = mainContainer;
    this.moreDetails = moreDetails;
    this.rootContainer = rootContainer;
    this.submitSuggestion = submitSuggestion;
    this.wrongAddress = wrongAddress;
    this.wrongFee = wrongFee;
    this.wrongNumber = wrongNumber;
    this.wrongTiming = wrongTiming;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReportErrorBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every null lookup breaks to the shared error path after the block. id is set
    // just before each lookup, so at that point it holds the id that was not found.
    missingId: {
      id = R.id.icon_wrong_address;
      ImageView iconWrongAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconWrongAddress == null) {
        break missingId;
      }

      id = R.id.icon_wrong_fee;
      ImageView iconWrongFee = ViewBindings.findChildViewById(rootView, id);
      if (iconWrongFee == null) {
        break missingId;
      }

      id = R.id.icon_wrong_number;
      ImageView iconWrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (iconWrongNumber == null) {
        break missingId;
      }

      id = R.id.icon_wrong_timing;
      ImageView iconWrongTiming = ViewBindings.findChildViewById(rootView, id);
      if (iconWrongTiming == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // From here the ids use camelCase names such as moreDetails and submitSuggestion, while the
      // earlier ones are snake_case. Each R.id name must match the layout's id exactly.
      id = R.id.moreDetails;
      TextInputEditText moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      // This cast is not a lookup, so it cannot take the missing-id path. A root that is not a
      // FrameLayout throws ClassCastException here, after the first six lookups have already
      // succeeded.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.submitSuggestion;
      Button submitSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (submitSuggestion == null) {
        break missingId;
      }

      id = R.id.wrongAddress;
      CheckBox wrongAddress = ViewBindings.findChildViewById(rootView, id);
      if (wrongAddress == null) {
        break missingId;
      }

      id = R.id.wrongFee;
      CheckBox wrongFee = ViewBindings.findChildViewById(rootView, id);
      if (wrongFee == null) {
        break missingId;
      }

      id = R.id.wrongNumber;
      CheckBox wrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (wrongNumber == null) {
        break missingId;
      }

      // Last lookup. Only when all eleven succeed does control reach the constructor, which
      // receives the root twice, as root and as rootContainer.
      id = R.id.wrongTiming;
      CheckBox wrongTiming = ViewBindings.findChildViewById(rootView, id);
      if (wrongTiming == null) {
        break missingId;
      }

      return new ActivityReportErrorBinding(
          (FrameLayout) rootView,
          iconWrongAddress,
          iconWrongFee,
          iconWrongNumber,
          iconWrongTiming,
          mainContainer,
          moreDetails,
          rootContainer,
          submitSuggestion,
          wrongAddress,
          wrongFee,
          wrongNumber,
          wrongTiming);
    }
    // Example: if wrongFee is absent, id still equals R.id.wrongFee when the block breaks. The
    // message names wrongFee even though wrongNumber and wrongTiming were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so a parent only shapes layout parameters. Attaching is left to addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
