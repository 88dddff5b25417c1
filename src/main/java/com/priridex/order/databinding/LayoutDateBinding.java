/*
 * Gives typed access to a date layout: a LinearLayout root holding a day text and a month text,
 * both of a custom TextView class. inflate builds the tree and passes its root to bind. bind looks
 * up day_text, then month_text, and returns the holder or throws with the name of the first one
 * missing.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the com.priridex.fabric.core.ui.widgets TextView, not android.widget.TextView. The
   * layout must use that class, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView dayText;

  /**
   * The class rule stated for dayText applies here too.
   */
  @NonNull
  public final TextView monthText;

  public LayoutDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dayText,
      @NonNull TextView monthText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        // Leaves the block early while id still equals day_text, so the message names it and
        // month_text is never searched.
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDateBinding((LinearLayout) rootView, dayText, monthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
