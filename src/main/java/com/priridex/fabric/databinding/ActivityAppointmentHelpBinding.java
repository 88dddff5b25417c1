/*
 * Holds references to the toolbar and web view of the appointment help layout. inflate creates the
 * layout and passes it to bind, which looks up each required child by id and throws if one is
 * missing, so a returned binding always has every field set.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ActivityAppointmentHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarAppointmentHelp;

  @NonNull
  public final WebView webViewAppointmentHelp;

  public ActivityAppointmentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbarAppointmentHelp, @NonNull WebView webViewAppointmentHelp) {
    this.rootView = rootView;
    this.toolbarAppointmentHelp = toolbarAppointmentHelp;
    this.webViewAppointmentHelp = webViewAppointmentHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added by hand; when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_appointment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentHelpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order; a failed lookup breaks out with id still holding that view's id, so
    // the exception names the first missing view.
    missingId: {
      id = R.id.toolbar_appointment_help;
      Toolbar toolbarAppointmentHelp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppointmentHelp == null) {
        break missingId;
      }

      id = R.id.web_view_appointment_help;
      WebView webViewAppointmentHelp = ViewBindings.findChildViewById(rootView, id);
      if (webViewAppointmentHelp == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAppointmentHelpBinding((ConstraintLayout) rootView, toolbarAppointmentHelp,
          webViewAppointmentHelp);
    }
    // The full resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
