/*
 * Plain view binding for item_text_with_prefix_image, with no variables or rebinding: inflate
 * builds the tree and bind looks up the two child views by id, returning a holder whose root is
 * the RelativeLayout. bind throws with the resource name of the first missing view.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.module.consult.R;

/**
 * Class: com.priridex.fabric.module.consult.databinding.ItemTextWithPrefixImageBinding
 */
public final class ItemTextWithPrefixImageBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to RelativeLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * imagePrefix
   */
  @NonNull
  public final ImageView imagePrefix;

  /**
   * textBenefit
   */
  @NonNull
  public final AppCompatTextView textBenefit;

  public ItemTextWithPrefixImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePrefix, @NonNull AppCompatTextView textBenefit) {
    this.rootView = rootView;
    this.imagePrefix = imagePrefix;
    this.textBenefit = textBenefit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextWithPrefixImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextWithPrefixImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the view can be added once, below; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_text_with_prefix_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextWithPrefixImageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block early leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.image_prefix;
      ImageView imagePrefix = ViewBindings.findChildViewById(rootView, id);
      if (imagePrefix == null) {
        break missingId;
      }

      id = R.id.text_benefit;
      AppCompatTextView textBenefit = ViewBindings.findChildViewById(rootView, id);
      if (textBenefit == null) {
        break missingId;
      }

      return new ItemTextWithPrefixImageBinding((RelativeLayout) rootView, imagePrefix, textBenefit);
    }
    // Reached only through a break, for example when text_benefit is absent even though
    // image_prefix was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
