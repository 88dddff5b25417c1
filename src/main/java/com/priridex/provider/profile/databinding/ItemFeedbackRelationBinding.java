/*
 * Holds typed references to the four views of the item_feedback_relation layout plus one bindable
 * FeedbackRelationView, and offers static ways to inflate that layout or attach to a view that is
 * already inflated. The concrete subclass supplies setItem and the logic that fills the views.
 * Callers inflate or bind here, then call setItem to fill the practice name and locality texts.
 * Every factory goes through the data binding library, which builds the binding for the layout id.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.feedback.FeedbackRelationView;

public abstract class ItemFeedbackRelationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final ConstraintLayout layoutItemFeedbackRelation;

  @NonNull
  public final TextView textViewPracticeLocality;

  @NonNull
  public final TextView textViewPracticeName;

  /**
   * Current bound value, read through getItem. Writing it directly skips the dirty flag and the
   * scheduled rebind that setItem performs, so the screen would not change.
   */
  @Bindable
  public FeedbackRelationView mItem;

  public ItemFeedbackRelationBinding(Object _bindingComponent, View _root,
      ImageView imageViewNext, ConstraintLayout layoutItemFeedbackRelation,
      TextView textViewPracticeLocality, TextView textViewPracticeName) {
    // The 0 is the number of observable fields the base class watches. None are tracked, so later
    // changes inside the bound object do not refresh the views by themselves.
    super(_bindingComponent, _root, 0);
    this.imageViewNext = imageViewNext;
    this.layoutItemFeedbackRelation = layoutItemFeedbackRelation;
    this.textViewPracticeLocality = textViewPracticeLocality;
    this.textViewPracticeName = textViewPracticeName;
  }

  public abstract void setItem(@Nullable FeedbackRelationView item);

  @Nullable
  public final FeedbackRelationView getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedbackRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default component from DataBindingUtil, which is null unless one
    // was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_relation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_relation, null, false, component);
  }

  public static ItemFeedbackRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_feedback_relation layout.
    return (ItemFeedbackRelationBinding) ViewDataBinding.bind(component, view, R.layout.item_feedback_relation);
  }
}
