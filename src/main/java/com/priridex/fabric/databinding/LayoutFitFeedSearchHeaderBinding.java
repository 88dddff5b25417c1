/*
 * Wraps one inflated search-header layout as typed, final references to its views, so callers do
 * not repeat id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * can also be called directly on a view that is already inflated. It resolves each required child
 * by id and builds the binding, or throws naming the id it could not find. The root must be a
 * CardView, and getRoot and interestsContainer both return it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.EditText;

/**
 * Fields are set once in bind and never looked up again, so a view swapped into the hierarchy
 * later is not seen through this binding.
 */
public final class LayoutFitFeedSearchHeaderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView articleSearchClose;

  @NonNull
  public final EditText articleSearchEditText;

  @NonNull
  public final ImageView articleSearchEditTextIcon;

  @NonNull
  public final LinearLayout articleSearchLayout;

  @NonNull
  public final RelativeLayout articleSearchTextLayout;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final CardView interestsContainer;

  public LayoutFitFeedSearchHeaderBinding(@NonNull CardView rootView,
      @NonNull ImageView articleSearchClose, @NonNull EditText articleSearchEditText,
      @NonNull ImageView articleSearchEditTextIcon, @NonNull LinearLayout articleSearchLayout,
      @NonNull RelativeLayout articleSearchTextLayout, @NonNull CardView interestsContainer) {
    this.rootView = rootView;
    this.articleSearchClose = articleSearchClose;
    this.articleSearchEditText = articleSearchEditText;
    this.articleSearchEditTextIcon = articleSearchEditTextIcon;
    this.articleSearchLayout = articleSearchLayout;
    this.articleSearchTextLayout = articleSearchTextLayout;
    this.interestsContainer = interestsContainer;
  }

  @Override
  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitFeedSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitFeedSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but a non-null parent still
    // supplies matching layout params; attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.layout_fit_feed_search_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitFeedSearchHeaderBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.article_search_close;
      // The ids are tried in alphabetical order of their names, so when several are absent the
      // message names the alphabetically first of them.
      ImageView articleSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (articleSearchClose == null) {
        break missingId;
      }

      id = R.id.article_search_edit_text;
      EditText articleSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (articleSearchEditText == null) {
        break missingId;
      }

      id = R.id.article_search_edit_text_icon;
      ImageView articleSearchEditTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleSearchEditTextIcon == null) {
        break missingId;
      }

      id = R.id.article_search_layout;
      LinearLayout articleSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleSearchLayout == null) {
        break missingId;
      }

      id = R.id.article_search_text_layout;
      RelativeLayout articleSearchTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleSearchTextLayout == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, but only after all five
      // children were found.
      CardView interestsContainer = (CardView) rootView;

      return new LayoutFitFeedSearchHeaderBinding((CardView) rootView, articleSearchClose,
          articleSearchEditText, articleSearchEditTextIcon, articleSearchLayout,
          articleSearchTextLayout, interestsContainer);
    }
    // id still holds the last id assigned, so a missing edit text but present close icon yields
    // "Missing required view with ID: …:id/article_search_edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
