/*
 * View binding for the specialization_note_container layout, whose RelativeLayout root holds a
 * plain divider view and a note text in the app's own TextView widget. Inflating goes through
 * bind, which finds both children by id and throws with the resource name of the first one
 * missing. When both are found, it builds the binding with the root filling two fields.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

  public final class SpecializationNoteContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divide;

  @NonNull
  public final TextView specializationNote;

  /**
   * Always the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout specializationNoteContainer;

  public SpecializationNoteContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull View divide, @NonNull TextView specializationNote,
      @NonNull RelativeLayout specializationNoteContainer) {
    this.rootView = rootView;
    this.divide = divide;
    this.specializationNote = specializationNote;
    this.specializationNoteContainer = specializationNoteContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecializationNoteContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecializationNoteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.specialization_note_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecializationNoteContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.specialization_note;
      TextView specializationNote = ViewBindings.findChildViewById(rootView, id);
      if (specializationNote == null) {
        break missingId;
      }

      // No lookup is done for the container: the root view is used directly, so it is never the
      // reported missing id.
      RelativeLayout specializationNoteContainer = (RelativeLayout) rootView;

      return new SpecializationNoteContainerBinding((RelativeLayout) rootView, divide,
          specializationNote, specializationNoteContainer);
    }
    // Reached only by a break; id still holds the lookup that failed, for example
    // specialization_note when the divider was found but the note was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
