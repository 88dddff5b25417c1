/*
 * Holds typed references to the onboarding screen's views: a LinearLayout root, a get-started
 * button, a page indicator, a ViewPager, and a terms-and-conditions row with its text. inflate
 * creates the layout and passes the root to bind, which looks up each child by id in a fixed
 * order. The first id that cannot be found ends the lookup and throws a NullPointerException
 * naming that id, so a returned binding has no null fields.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.CirclePageIndicator;

public final class FragmentBoardingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button getStartedButton;

  /**
   * The indicator and pager are separate views here; this class only references them and does not
   * connect one to the other.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout layoutTermsAndCondition;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView textViewTermsAndCondition;

  public FragmentBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull Button getStartedButton, @NonNull CirclePageIndicator indicator,
      @NonNull LinearLayout layoutTermsAndCondition, @NonNull ViewPager pager,
      @NonNull TextView textViewTermsAndCondition) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.indicator = indicator;
    this.layoutTermsAndCondition = layoutTermsAndCondition;
    this.pager = pager;
    this.textViewTermsAndCondition = textViewTermsAndCondition;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but not attached; attachToParent then adds
    // it, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Five lookups run in sequence; a break from any of them lands on the throw after this block,
    // carrying the id of the view that was not found.
    missingId: {
      id = R.id.get_started_button;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_terms_and_condition;
      LinearLayout layoutTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsAndCondition == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches descendants of rootView only, so a pager placed
      // outside this layout would not be found.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text_view_terms_and_condition;
      TextView textViewTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsAndCondition == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentBoardingBinding((LinearLayout) rootView, getStartedButton, indicator,
          layoutTermsAndCondition, pager, textViewTermsAndCondition);
    }
    // Resolves the failed id to its resource name so the exception shows which view the layout
    // lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
