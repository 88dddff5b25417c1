/*
 * View binding for the tips_text layout: a LinearLayout root with two header texts and seven item
 * texts, four under the dos names and three under the donts names. bind looks up all nine by id in
 * a fixed order and returns a binding only when every one is found. Otherwise it throws with the
 * resource name of the first id missing. Both inflate overloads go through it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

  public final class TipsTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDontsOne;

  @NonNull
  public final TextView tvDontsThree;

  @NonNull
  public final TextView tvDontsTwo;

  @NonNull
  public final TextView tvDosFour;

  @NonNull
  public final TextView tvDosOne;

  @NonNull
  public final TextView tvDosThree;

  @NonNull
  public final TextView tvDosTwo;

  @NonNull
  public final TextView tvHeaderDonts;

  @NonNull
  public final TextView tvHeaderDos;

  /**
   * Parameters after rootView come in alphabetical order of their ids, not in header-then-item
   * order; since all nine are TextViews, swapping two arguments still compiles but wires the wrong
   * view to a field.
   */
  public TipsTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDontsOne,
      @NonNull TextView tvDontsThree, @NonNull TextView tvDontsTwo, @NonNull TextView tvDosFour,
      @NonNull TextView tvDosOne, @NonNull TextView tvDosThree, @NonNull TextView tvDosTwo,
      @NonNull TextView tvHeaderDonts, @NonNull TextView tvHeaderDos) {
    this.rootView = rootView;
    this.tvDontsOne = tvDontsOne;
    this.tvDontsThree = tvDontsThree;
    this.tvDontsTwo = tvDontsTwo;
    this.tvDosFour = tvDosFour;
    this.tvDosOne = tvDosOne;
    this.tvDosThree = tvDosThree;
    this.tvDosTwo = tvDosTwo;
    this.tvHeaderDonts = tvHeaderDonts;
    this.tvHeaderDos = tvHeaderDos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; addView below does the
    // attaching only when attachToParent is true.
    View root = inflater.inflate(R.layout.tips_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same alphabetical order as the constructor; if tv_dos_one and
      // tv_header_dos were both absent, tv_dos_one is reached first and is the one reported.
      id = R.id.tv_donts_one;
      TextView tvDontsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDontsOne == null) {
        break missingId;
      }

      id = R.id.tv_donts_three;
      TextView tvDontsThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDontsThree == null) {
        break missingId;
      }

      id = R.id.tv_donts_two;
      TextView tvDontsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDontsTwo == null) {
        break missingId;
      }

      id = R.id.tv_dos_four;
      TextView tvDosFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDosFour == null) {
        break missingId;
      }

      id = R.id.tv_dos_one;
      TextView tvDosOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDosOne == null) {
        break missingId;
      }

      id = R.id.tv_dos_three;
      TextView tvDosThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDosThree == null) {
        break missingId;
      }

      id = R.id.tv_dos_two;
      TextView tvDosTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDosTwo == null) {
        break missingId;
      }

      id = R.id.tv_header_donts;
      TextView tvHeaderDonts = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDonts == null) {
        break missingId;
      }

      id = R.id.tv_header_dos;
      TextView tvHeaderDos = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDos == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type of the layout's top element expected here.
      return new TipsTextBinding((LinearLayout) rootView, tvDontsOne, tvDontsThree, tvDontsTwo,
          tvDosFour, tvDosOne, tvDosThree, tvDosTwo, tvHeaderDonts, tvHeaderDos);
    }
    // id holds whichever lookup broke out of the block; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
