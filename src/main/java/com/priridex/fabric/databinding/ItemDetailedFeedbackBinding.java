/*
 * Declares the data-binding contract for the item_detailed_feedback layout: typed final references
 * to fourteen bound views plus the bindable review view model that drives them. Inflate and bind
 * calls are routed to the ViewDataBinding base, which inflates or maps the layout for this layout
 * id. ItemDetailedFeedbackBindingImpl supplies setReview and the update logic. The overloads
 * without a component argument fill in DataBindingUtil's default component, so most callers need
 * only a LayoutInflater or a view.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.MoreTextView;
import com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel;
import com.priridex.fabric.doctorreview.expandable.ExpandableTextView;
import com.priridex.fabric.doctorreview.expandable.chip.ExpandableNachosTextView;

public abstract class ItemDetailedFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonShowMore;

  @NonNull
  public final Group group;

  @NonNull
  public final Group groupReview;

  @NonNull
  public final ImageView imageViewRecommendation;

  @NonNull
  public final ImageView imageViewReply;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNameLabel;

  @NonNull
  public final TextView textViewRecommendation;

  @NonNull
  public final ExpandableTextView textViewReply;

  @NonNull
  public final TextView textViewReplyFrom;

  @NonNull
  public final MoreTextView textViewReview;

  @NonNull
  public final TextView textViewReviewFor;

  @NonNull
  public final TextView textViewReviewTime;

  @NonNull
  public final ExpandableNachosTextView viewSummaryTags;

  /**
   * Holds the current review, read by getReview and by the subclass when it recomputes view
   * contents. The subclass's setReview writes it and also marks the bindings dirty; assigning the
   * field directly skips that marking.
   */
  @Bindable
  public DetailedReviewViewModel mReview;

  public ItemDetailedFeedbackBinding(Object _bindingComponent, View _root,
      Button buttonShowMore, Group group, Group groupReview, ImageView imageViewRecommendation,
      ImageView imageViewReply, TextView textViewName, TextView textViewNameLabel,
      TextView textViewRecommendation, ExpandableTextView textViewReply,
      TextView textViewReplyFrom, MoreTextView textViewReview, TextView textViewReviewFor,
      TextView textViewReviewTime, ExpandableNachosTextView viewSummaryTags) {
    // The 2 tells the base class how many observable fields this binding tracks. The subclass uses
    // local ids 0 and 1 for the review's feedbackView and expandedLiveData.
    super(_bindingComponent, _root, 2);
    this.buttonShowMore = buttonShowMore;
    this.group = group;
    this.groupReview = groupReview;
    this.imageViewRecommendation = imageViewRecommendation;
    this.imageViewReply = imageViewReply;
    this.textViewName = textViewName;
    this.textViewNameLabel = textViewNameLabel;
    this.textViewRecommendation = textViewRecommendation;
    this.textViewReply = textViewReply;
    this.textViewReplyFrom = textViewReplyFrom;
    this.textViewReview = textViewReview;
    this.textViewReviewFor = textViewReviewFor;
    this.textViewReviewTime = textViewReviewTime;
    this.viewSummaryTags = viewSummaryTags;
  }

  /**
   * Implementations store the review and schedule a rebind rather than writing to the views
   * directly.
   */
  public abstract void setReview(@Nullable DetailedReviewViewModel review);

  @Nullable
  public DetailedReviewViewModel getReview() {
    return mReview;
  }

  @NonNull
  public static ItemDetailedFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, ending in the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailedFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailedFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailedFeedbackBinding>inflateInternal(inflater, R.layout.item_detailed_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailedFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemDetailedFeedbackBinding>inflateInternal(inflater, R.layout.item_detailed_feedback, null, false, component);
  }

  public static ItemDetailedFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailedFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind maps the existing view for the given layout id; the cast assumes the
    // view was inflated from item_detailed_feedback.
    return (ItemDetailedFeedbackBinding)bind(component, view, R.layout.item_detailed_feedback);
  }
}
