/*
 * Gives typed access to the views of the value-proposition layout: three image and text pairs
 * under a ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called
 * on a view that already exists. bind looks up each child by id in a fixed order and throws on the
 * first one it cannot find. A returned binding therefore never holds a null field.
 * valuePropositionLayout and rootView are the same object.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;

public final class LayoutValuePropositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetworkImageView valueProp1Iv;

  @NonNull
  public final TextView valueProp1Tv;

  @NonNull
  public final NetworkImageView valueProp2Iv;

  @NonNull
  public final TextView valueProp2Tv;

  @NonNull
  public final NetworkImageView valueProp3Iv;

  @NonNull
  public final TextView valueProp3Tv;

  @NonNull
  public final ConstraintLayout valuePropositionLayout;

  /**
   * Stores the views exactly as given and checks nothing, so any caller other than bind must pass
   * non-null views of the right layout.
   */
  public LayoutValuePropositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkImageView valueProp1Iv, @NonNull TextView valueProp1Tv,
      @NonNull NetworkImageView valueProp2Iv, @NonNull TextView valueProp2Tv,
      @NonNull NetworkImageView valueProp3Iv, @NonNull TextView valueProp3Tv,
      @NonNull ConstraintLayout valuePropositionLayout) {
    this.rootView = rootView;
    this.valueProp1Iv = valueProp1Iv;
    this.valueProp1Tv = valueProp1Tv;
    this.valueProp2Iv = valueProp2Iv;
    this.valueProp2Tv = valueProp2Tv;
    this.valueProp3Iv = valueProp3Iv;
    this.valueProp3Tv = valueProp3Tv;
    this.valuePropositionLayout = valuePropositionLayout;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValuePropositionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout params from the XML are not applied
    // until something adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValuePropositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, even when attachToParent is true, so bind always
    // gets the inflated root itself and not the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_value_proposition, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValuePropositionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was absent. For
    // example, if value_prop_2_iv is missing, id holds R.id.value_prop_2_iv and the views already
    // found are dropped.
    missingId: {
      id = R.id.value_prop_1_iv;
      NetworkImageView valueProp1Iv = ViewBindings.findChildViewById(rootView, id);
      if (valueProp1Iv == null) {
        break missingId;
      }

      id = R.id.value_prop_1_tv;
      TextView valueProp1Tv = ViewBindings.findChildViewById(rootView, id);
      if (valueProp1Tv == null) {
        break missingId;
      }

      id = R.id.value_prop_2_iv;
      NetworkImageView valueProp2Iv = ViewBindings.findChildViewById(rootView, id);
      if (valueProp2Iv == null) {
        break missingId;
      }

      id = R.id.value_prop_2_tv;
      TextView valueProp2Tv = ViewBindings.findChildViewById(rootView, id);
      if (valueProp2Tv == null) {
        break missingId;
      }

      id = R.id.value_prop_3_iv;
      NetworkImageView valueProp3Iv = ViewBindings.findChildViewById(rootView, id);
      if (valueProp3Iv == null) {
        break missingId;
      }

      id = R.id.value_prop_3_tv;
      TextView valueProp3Tv = ViewBindings.findChildViewById(rootView, id);
      if (valueProp3Tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout. The root is passed
      // twice, for rootView and for this field.
      ConstraintLayout valuePropositionLayout = (ConstraintLayout) rootView;

      return new LayoutValuePropositionBinding((ConstraintLayout) rootView, valueProp1Iv,
          valueProp1Tv, valueProp2Iv, valueProp2Tv, valueProp3Iv, valueProp3Tv,
          valuePropositionLayout);
    }
    // Turns the missing id into its resource name for the message. A Resources.NotFoundException
    // comes instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
