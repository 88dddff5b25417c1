/*
 * Holds the views of the profile feedback layout together with four nullable bindable values:
 * read-more visibility, recommendation percent, recommendation visibility and total votes. Every
 * bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * the fragment_profile_feedback layout, using the default component when none is given. The
 * setters are abstract; FragmentProfileFeedbackBindingImpl implements them by storing the value,
 * marking it dirty and asking for a rebind. The getters only return the m-prefixed fields, so a
 * value written straight to a public field reaches no view until something else marks the binding
 * dirty.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.provider.profile.R;

public abstract class FragmentProfileFeedbackBinding extends ViewDataBinding {

    /**
     * View visibility code for the read-all-stories button; the implementation unboxes null to 0,
     * which is View.VISIBLE.
     */
    @Bindable
    public Integer mReadMoreVisibility;
    /**
     * Shown as-is in the percent text view and also formatted into the recommendation disclaimer
     * string.
     */
    @Bindable
    public String mRecommendationPercent;
    /**
     * Visibility code applied to the whole recommendation group, so one value shows or hides all
     * of its member views together.
     */
    @Bindable
    public Integer mRecommendationVisibility;
    /**
     * Used only as a format argument of the recommendation disclaimer string, never shown on its
     * own.
     */
    @Bindable
    public Integer mTotalVotes;
    @NonNull
    public final Button buttonReadAllStories;
    @NonNull
    public final Button buttonShareYourStory;
    @NonNull
    public final Group groupRecommendation;
    @NonNull
    public final Group groupStories;
    @NonNull
    public final ConstraintLayout layoutProfileFeedback;
    @NonNull
    public final RecyclerView recyclerViewStories;
    @NonNull
    public final TextView textViewRecommendationDisclaimer;
    @NonNull
    public final TextView textViewRecommendationPercent;
    @NonNull
    public final TextView textViewStoriesDisclaimer;
    @NonNull
    public final TextView textViewStoriesLabel;
    @NonNull
    public final View viewRecommendationDivider;
    @NonNull
    public final View viewRecommendationVerticalDivider;
    @NonNull
    public final View viewStoriesHeaderDivider;

    /**
     * Passes 0 as the count of observed local fields because no bindable value here is an
     * observable object. The caller supplies views it has already looked up, and each is stored
     * unchanged.
     */
    public FragmentProfileFeedbackBinding(Object _bindingComponent, View _root,
            Button buttonReadAllStories, Button buttonShareYourStory,
            Group groupRecommendation, Group groupStories,
            ConstraintLayout layoutProfileFeedback, RecyclerView recyclerViewStories,
            TextView textViewRecommendationDisclaimer,
            TextView textViewRecommendationPercent, TextView textViewStoriesDisclaimer,
            TextView textViewStoriesLabel, View viewRecommendationDivider,
            View viewRecommendationVerticalDivider, View viewStoriesHeaderDivider) {
        super(_bindingComponent, _root, 0);
        this.buttonReadAllStories = buttonReadAllStories;
        this.buttonShareYourStory = buttonShareYourStory;
        this.groupRecommendation = groupRecommendation;
        this.groupStories = groupStories;
        this.layoutProfileFeedback = layoutProfileFeedback;
        this.recyclerViewStories = recyclerViewStories;
        this.textViewRecommendationDisclaimer = textViewRecommendationDisclaimer;
        this.textViewRecommendationPercent = textViewRecommendationPercent;
        this.textViewStoriesDisclaimer = textViewStoriesDisclaimer;
        this.textViewStoriesLabel = textViewStoriesLabel;
        this.viewRecommendationDivider = viewRecommendationDivider;
        this.viewRecommendationVerticalDivider = viewRecommendationVerticalDivider;
        this.viewStoriesHeaderDivider = viewStoriesHeaderDivider;
    }

    /**
     * The view must be the root of the fragment_profile_feedback layout; the default component is
     * used.
     */
    public static FragmentProfileFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileFeedbackBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentProfileFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.fragment_profile_feedback);
    }

    /**
     * Produces a tree with no parent by going through the component overload, which passes a null
     * root and false.
     */
    @NonNull
    public static FragmentProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root is used for the inflated view's layout params and is attached to only when attachToRoot
     * is true.
     */
    @NonNull
    public static FragmentProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentProfileFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_feedback, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and false, the root view's layout params are not resolved against any
        // parent.
        return (FragmentProfileFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_feedback, null, false, component);
    }

    @Nullable
    public final Integer getReadMoreVisibility() {
        return mReadMoreVisibility;
    }

    /**
     * Implementations only record the new value and request a rebind, so the button changes on the
     * next binding pass, not during this call.
     */
    public abstract void setReadMoreVisibility(@Nullable Integer readMoreVisibility);

    @Nullable
    public final String getRecommendationPercent() {
        return mRecommendationPercent;
    }

    public abstract void setRecommendationPercent(@Nullable String recommendationPercent);

    @Nullable
    public final Integer getRecommendationVisibility() {
        return mRecommendationVisibility;
    }

    public abstract void setRecommendationVisibility(@Nullable Integer recommendationVisibility);

    @Nullable
    public final Integer getTotalVotes() {
        return mTotalVotes;
    }

    public abstract void setTotalVotes(@Nullable Integer totalVotes);
}
