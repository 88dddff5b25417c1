/*
 * Declares the views of the item_profile_feedback layout and the three values bound into them: a
 * reply time, a time and a FeedbackItemView. Callers get an instance through inflate or bind,
 * which hand the layout id to the data binding runtime and receive the concrete subclass. Callers
 * then call the setters, which that subclass implements by storing the value and scheduling a
 * rebind. The getters only return the last value set, and return null until a setter has run.
 */
package com.priridex.profile.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.MoreTextView;
import com.priridex.profile.feedback.R;
import com.priridex.profile.feedback.view.FeedbackItemView;

public abstract class ItemProfileFeedbackBinding extends ViewDataBinding {
  /**
   * Constraint helper with no binding expression; it is found by id and is kept here only so
   * callers can reach it.
   */
  @NonNull
  public final Barrier barrierPatientImageReviewTime;

  @NonNull
  public final Group groupReviewReply;

  @NonNull
  public final ImageView imageViewDoctor;

  @NonNull
  public final ImageView imageViewPatientName;

  @NonNull
  public final ImageView imageViewReply;

  @NonNull
  public final ImageView imageViewThumb;

  @NonNull
  public final TextView textViewPatientName;

  @NonNull
  public final TextView textViewResponder;

  @NonNull
  public final MoreTextView textViewResponse;

  @NonNull
  public final TextView textViewResponseTime;

  @NonNull
  public final MoreTextView textViewReview;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewVisitedFor;

  @Bindable
  public String mReplyTime;

  @Bindable
  public String mTime;

  @Bindable
  public FeedbackItemView mFeedback;

  public ItemProfileFeedbackBinding(Object _bindingComponent, View _root,
      Barrier barrierPatientImageReviewTime, Group groupReviewReply, ImageView imageViewDoctor,
      ImageView imageViewPatientName, ImageView imageViewReply, ImageView imageViewThumb,
      TextView textViewPatientName, TextView textViewResponder, MoreTextView textViewResponse,
      TextView textViewResponseTime, MoreTextView textViewReview, TextView textViewTime,
      TextView textViewVisitedFor) {
    // The 0 says this layout tracks no observable fields, so no field-change listeners are set up.
    super(_bindingComponent, _root, 0);
    this.barrierPatientImageReviewTime = barrierPatientImageReviewTime;
    this.groupReviewReply = groupReviewReply;
    this.imageViewDoctor = imageViewDoctor;
    this.imageViewPatientName = imageViewPatientName;
    this.imageViewReply = imageViewReply;
    this.imageViewThumb = imageViewThumb;
    this.textViewPatientName = textViewPatientName;
    this.textViewResponder = textViewResponder;
    this.textViewResponse = textViewResponse;
    this.textViewResponseTime = textViewResponseTime;
    this.textViewReview = textViewReview;
    this.textViewTime = textViewTime;
    this.textViewVisitedFor = textViewVisitedFor;
  }

  /**
   * Implemented by the subclass, which also sets the matching dirty bit; writing mReplyTime
   * directly would change the value without scheduling a rebind.
   */
  public abstract void setReplyTime(@Nullable String replyTime);

  @Nullable
  public final String getReplyTime() {
    return mReplyTime;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public final String getTime() {
    return mTime;
  }

  public abstract void setFeedback(@Nullable FeedbackItemView feedback);

  @Nullable
  public final FeedbackItemView getFeedback() {
    return mFeedback;
  }

  @NonNull
  public static ItemProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set through DataBindingUtil as the default, which is null if
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_profile_feedback; the layout id passed along tells the
   * runtime which binding to build.
   */
  public static ItemProfileFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.item_profile_feedback; attachToRoot decides
    // whether the new row is added to root.
    return ViewDataBinding.<ItemProfileFeedbackBinding>inflateInternal(inflater, R.layout.item_profile_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemProfileFeedbackBinding>inflateInternal(inflater, R.layout.item_profile_feedback, null, false, component);
  }

  @Deprecated
  public static ItemProfileFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileFeedbackBinding)bind(component, view, R.layout.item_profile_feedback);
  }
}
