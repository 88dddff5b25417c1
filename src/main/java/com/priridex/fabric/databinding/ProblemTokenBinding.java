/*
 * Holds direct references to the three required child views of the problem_token layout, whose
 * root must be a LinearLayout. inflate builds the view tree and passes it to bind. bind resolves
 * each child by id in a fixed order and stops at the first one that is absent, reporting that
 * view's resource name in a NullPointerException.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ProblemTokenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivProblemCross;

  @NonNull
  public final LinearLayout llInt;

  @NonNull
  public final TextView problem;

  public ProblemTokenBinding(@NonNull ImageView ivProblemCross, @NonNull LinearLayout rootView,
      @NonNull LinearLayout llInt, @NonNull TextView problem) {
    this.rootView = rootView;
    this.ivProblemCross = ivProblemCross;
    this.llInt = llInt;
    this.problem = problem;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProblemTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProblemTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root rather
    // than parent, while parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.problem_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProblemTokenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_problem_cross;
      ImageView ivProblemCross = ViewBindings.findChildViewById(rootView, id);
      if (ivProblemCross == null) {
        break missingId;
      }

      id = R.id.ll_int;
      LinearLayout llInt = ViewBindings.findChildViewById(rootView, id);
      if (llInt == null) {
        break missingId;
      }

      id = R.id.problem;
      TextView problem = ViewBindings.findChildViewById(rootView, id);
      if (problem == null) {
        break missingId;
      }

      return new ProblemTokenBinding(ivProblemCross, (LinearLayout) rootView, llInt, problem);
    }
    // id still holds the lookup that failed. For example, if problem is absent, the message ends
    // with the resource name for R.id.problem in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
