/*
 * Binds the records layout: a CoordinatorLayout root that must contain a descendant
 * CoordinatorLayout with id fragment_container. bind searches the root's descendants for that id
 * and, if it is absent, throws NullPointerException naming the resource. Otherwise the root is
 * stored twice, as root and as rootContainer. inflate builds the tree from activity_records and
 * delegates to bind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

/** ActivityRecordsBinding is a generated class and is used to bind views. */
public final class ActivityRecordsBinding implements ViewBinding {
  @NonNull public final CoordinatorLayout root;

  /**
   * A separate child view found by id, unlike rootContainer, which is the root again.
   */
  @NonNull public final CoordinatorLayout fragmentContainer;

  @NonNull public final CoordinatorLayout rootContainer;

  public ActivityRecordsBinding(
      @NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout fragmentContainer,
      @NonNull CoordinatorLayout rootContainer) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to one shared error path. id is
    // assigned before the lookup, so the thrown message names the view that was missing.
    missingId: {
      id = R.id.fragment_container;
      CoordinatorLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Cast only after the child lookup succeeds, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-id error.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      return new ActivityRecordsBinding(
          (CoordinatorLayout) rootView, fragmentContainer, rootContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // local variable shares the label's name, which Java allows because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only supplies layout parameters. addView attaches
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
