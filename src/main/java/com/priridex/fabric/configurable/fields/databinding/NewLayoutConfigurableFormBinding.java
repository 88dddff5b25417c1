/*
 * Wraps the configurable form layout as a plain view binding with no data variables. inflate
 * creates the view tree and hands it to bind, which looks up the one required child,
 * layout_form_parent, and throws with that id's resource name if the child is absent.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.configurable.fields.R;

public final class NewLayoutConfigurableFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutFormParent;

  public NewLayoutConfigurableFormBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutFormParent) {
    this.root = root;
    this.layoutFormParent = layoutFormParent;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewLayoutConfigurableFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutConfigurableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent produce the root's layout
    // params, and the attaching is then done by hand.
    View root = inflater.inflate(R.layout.new_layout_configurable_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutConfigurableFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below, while a successful
    // lookup returns from inside it.
    missingId: {
      id = R.id.layout_form_parent;
      LinearLayout layoutFormParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormParent == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind expects the root view of this layout.
      return new NewLayoutConfigurableFormBinding((LinearLayout) rootView, layoutFormParent);
    }
    // The id is resolved to its resource name so that the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
