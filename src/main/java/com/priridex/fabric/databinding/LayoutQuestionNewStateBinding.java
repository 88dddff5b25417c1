/*
 * Binds the layout_question_new_state layout. Its LinearLayout root is exposed twice, as rootView
 * and as layoutRootQuestionNewState, alongside one TextView found by text_status_message. inflate
 * creates the tree and bind performs the single lookup, throwing a NullPointerException named
 * after that id if the view is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutQuestionNewStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by id lookup.
   */
  @NonNull
  public final LinearLayout layoutRootQuestionNewState;

  @NonNull
  public final TextView textStatusMessage;

  public LayoutQuestionNewStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRootQuestionNewState, @NonNull TextView textStatusMessage) {
    this.rootView = rootView;
    this.layoutRootQuestionNewState = layoutRootQuestionNewState;
    this.textStatusMessage = textStatusMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionNewStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionNewStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayout as the returned root. Attaching is done by addView below when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_question_new_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionNewStateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before id is set but cannot reach the error path, since only a null lookup
      // breaks out; a root that is not a LinearLayout fails here with a ClassCastException
      // instead.
      LinearLayout layoutRootQuestionNewState = (LinearLayout) rootView;

      id = R.id.text_status_message;
      TextView textStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (textStatusMessage == null) {
        break missingId;
      }

      // Both root arguments are the same view, so getRoot and layoutRootQuestionNewState refer to
      // one object.
      return new LayoutQuestionNewStateBinding((LinearLayout) rootView,
          layoutRootQuestionNewState, textStatusMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
