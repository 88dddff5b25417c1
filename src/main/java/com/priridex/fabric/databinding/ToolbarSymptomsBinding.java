/*
 * Wraps the toolbar_symptoms view, whose root is a Toolbar, and gives direct access to the done
 * text view inside it. bind takes the root as the toolbar, then looks up tv_symptoms_done by id.
 * It returns the binding when that view is found, and otherwise throws with that id's resource
 * name. inflate creates the view detached, optionally attaches it, then calls bind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

/**
 * A view binding class for the {@code toolbar_symptoms.xml} file.
 */
public final class ToolbarSymptomsBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Same object as rootView, cast from the root in bind.
   */
  @NonNull
  public final Toolbar fragmentSlidingToolbar;

  @NonNull
  public final TextView tvSymptomsDone;

  public ToolbarSymptomsBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar fragmentSlidingToolbar, @NonNull TextView tvSymptomsDone) {
    this.rootView = rootView;
    this.fragmentSlidingToolbar = fragmentSlidingToolbar;
    this.tvSymptomsDone = tvSymptomsDone;
  }

  @Override
  @NonNull
  public final Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.toolbar_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSymptomsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-Toolbar root fails with a ClassCastException
      // rather than the missing-view error.
      Toolbar fragmentSlidingToolbar = (Toolbar) rootView;

      id = R.id.tv_symptoms_done;
      // This is the only required child; when it is absent, the code breaks out to the throw below
      // with id still naming it.
      TextView tvSymptomsDone = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptomsDone == null) {
        break missingId;
      }

      return new ToolbarSymptomsBinding((Toolbar) rootView, fragmentSlidingToolbar, tvSymptomsDone);
    }
    // The message carries the full resource name of tv_symptoms_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
