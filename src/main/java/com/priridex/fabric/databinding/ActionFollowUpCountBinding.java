/*
 * Binds the action_follow_up_count layout, a RelativeLayout root holding a TextView with id
 * txt_follow_up_count. Both inflate overloads create the layout and pass its root to bind, which
 * looks up that child and throws if it is absent; otherwise it builds the binding around the root
 * and the child.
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

public final class ActionFollowUpCountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtFollowUpCount;

  public ActionFollowUpCountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtFollowUpCount) {
    this.rootView = rootView;
    this.txtFollowUpCount = txtFollowUpCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFollowUpCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFollowUpCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.action_follow_up_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFollowUpCountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below, past the
    // return of the finished binding.
    missingId: {
      id = R.id.txt_follow_up_count;
      TextView txtFollowUpCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowUpCount == null) {
        break missingId;
      }

      return new ActionFollowUpCountBinding((RelativeLayout) rootView, txtFollowUpCount);
    }
    // The id is turned into its resource name, in package:type/entry form, so the exception text
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
