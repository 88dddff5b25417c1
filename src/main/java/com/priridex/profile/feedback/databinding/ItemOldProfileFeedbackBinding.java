/*
 * Abstract binding for the item_old_profile_feedback layout. It holds final references to that
 * layout's text, image, group and plain views. Two bindable variables, feedback of type
 * FeedbackItemView and time as a String, are public fields returned by their getters and written
 * through abstract setters that a subclass implements. Instances come from the inflate and bind
 * factories, which go through ViewDataBinding with R.layout.item_old_profile_feedback.
 */
package com.priridex.profile.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.MoreTextView;
import com.priridex.profile.feedback.R;
import com.priridex.profile.feedback.view.FeedbackItemView;

public abstract class ItemOldProfileFeedbackBinding extends ViewDataBinding {
    /**
     * Public and non-final, so code can assign it directly. Such a write skips setFeedback and so
     * requests no rebind, although getFeedback returns the new value at once.
     */
    @Bindable
    public FeedbackItemView feedback;
    /**
     * Follows the same rules as feedback: a plain field behind getTime, which reaches the views
     * only through setTime.
     */
    @Bindable
    public String time;
    /**
     * A ConstraintLayout Group, so its visibility applies to every view it references together.
     */
    @NonNull
    public final Group groupReviewReply;

    @NonNull
    public final ImageView imageViewThumb;

    @NonNull
    public final TextView textViewPatientName;

    @NonNull
    public final TextView textViewRecommend;

    @NonNull
    public final TextView textViewResponder;

    @NonNull
    public final MoreTextView textViewResponse;

    @NonNull
    public final MoreTextView textViewReview;

    @NonNull
    public final ImageView textViewTile;

    @NonNull
    public final TextView textViewTime;

    @NonNull
    public final TextView textViewVisitedFor;

    @NonNull
    public final View view;

    /**
     * Only stores the views; feedback and time stay null until their setters run. The zero passed
     * on means no observable local fields are watched.
     */
    public ItemOldProfileFeedbackBinding(Object _bindingComponent, View _root,
      Group groupReviewReply, ImageView imageViewThumb,
      TextView textViewPatientName, TextView textViewRecommend, TextView textViewResponder,
      MoreTextView textViewResponse, MoreTextView textViewReview, ImageView textViewTile,
      TextView textViewTime, TextView textViewVisitedFor, View view) {
        super(_bindingComponent, _root, 0);
        this.groupReviewReply = groupReviewReply;
        this.imageViewThumb = imageViewThumb;
        this.textViewPatientName = textViewPatientName;
        this.textViewRecommend = textViewRecommend;
        this.textViewResponder = textViewResponder;
        this.textViewResponse = textViewResponse;
        this.textViewReview = textViewReview;
        this.textViewTile = textViewTile;
        this.textViewTime = textViewTime;
        this.textViewVisitedFor = textViewVisitedFor;
        this.view = view;
    }

    /**
     * Returns the last value held in feedback, or null before one is set.
     */
    @Nullable
    public final FeedbackItemView getFeedback() {
        return feedback;
    }

    @Nullable
    public final String getTime() {
        return time;
    }

    @NonNull
    public static ItemOldProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, parent supplies layout params without the view being added to it;
     * with true, the view is also attached.
     */
    @NonNull
    public static ItemOldProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOldProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemOldProfileFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_old_profile_feedback, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemOldProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemOldProfileFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_old_profile_feedback, null, false, component);
    }

    /**
     * Wraps an already inflated view, using the default component that DataBindingUtil supplies.
     */
    public static ItemOldProfileFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOldProfileFeedbackBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemOldProfileFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.item_old_profile_feedback);
    }

    /**
     * Both setters are abstract, so any rebinding for feedback or time happens in the subclass.
     * The annotations allow null for each.
     */
    public abstract void setFeedback(@Nullable FeedbackItemView feedback);

    public abstract void setTime(@Nullable String time);
}
