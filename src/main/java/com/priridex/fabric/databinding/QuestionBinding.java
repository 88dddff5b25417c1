/*
 * Binds the question layout: a RelativeLayout root plus four required children, which are an input
 * FrameLayout, a question LinearLayout, the app's TextView and a CoordinatorLayout. inflate
 * creates the tree detached and passes it to bind. bind checks the children in the order
 * input_container, question_container, question_tv, snackbar_container and fails on the first one
 * that is missing.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class QuestionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * Only stores the given views and performs no lookups or null checks, so code that calls it
   * directly must pass views taken from this layout itself.
   */
  public QuestionBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout inputContainer,
      @NonNull LinearLayout questionContainer, @NonNull TextView questionTv,
      @NonNull CoordinatorLayout snackbarContainer) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.questionContainer = questionContainer;
    this.questionTv = questionTv;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root, so the RelativeLayout cast in
    // bind holds; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_container;
      FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.question_tv;
      // Resolves to the app's TextView widget class, so a plain android.widget.TextView under
      // question_tv fails the cast on assignment.
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      return new QuestionBinding((RelativeLayout) rootView, inputContainer, questionContainer,
          questionTv, snackbarContainer);
    }
    // For example, if only snackbar_container is missing, the first three lookups succeed and the
    // message names id/snackbar_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
