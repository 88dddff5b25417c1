/*
 * Binds the item_profile_view layout, a LinearLayout root with two of the app's TextView widgets,
 * display_txt and display_answer. inflate builds the tree unattached, adds it to a given parent if
 * asked, and passes the root to bind. bind finds both children by id and throws naming whichever
 * one it misses first.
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

public final class ItemProfileViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView displayAnswer;

  @NonNull
  public final TextView displayTxt;

  public ItemProfileViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView displayAnswer, @NonNull TextView displayTxt) {
    this.rootView = rootView;
    this.displayAnswer = displayAnswer;
    this.displayTxt = displayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied until the root is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // display_answer is checked before display_txt, so when both are absent only display_answer is
    // reported.
    missingId: {
      id = R.id.display_answer;
      TextView displayAnswer = ViewBindings.findChildViewById(rootView, id);
      if (displayAnswer == null) {
        break missingId;
      }

      id = R.id.display_txt;
      TextView displayTxt = ViewBindings.findChildViewById(rootView, id);
      if (displayTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last; any other root type throws ClassCastException here.
      return new ItemProfileViewBinding((LinearLayout) rootView, displayAnswer, displayTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
