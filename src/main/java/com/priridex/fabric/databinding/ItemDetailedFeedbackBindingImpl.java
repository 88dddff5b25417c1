/*
 * Keeps the item_detailed_feedback views in step with a DetailedReviewViewModel. setReview and the
 * two LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * swaps the flags out under the lock, reads the review's feedbackView and expandedLiveData values,
 * and writes text, visibility and image only into the views whose inputs changed. The constructor
 * maps the layout's views into an array, hands them to the base class and starts with a full
 * invalidation, so the first pass fills every view. Because flags are copied and cleared under the
 * same lock, bits set while a pass runs are kept for the next pass.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

import com.priridex.fabric.R;

public final class ItemDetailedFeedbackBindingImpl extends ItemDetailedFeedbackBinding  {

    /**
     * Views that must be looked up by resource id, each with its slot in the bindings array;
     * image_view_reply, at slot 14, is the only one.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_reply, 14);
    }

    public ItemDetailedFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 15-slot array, indices 0 through 14, with index 0 holding the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemDetailedFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.priridex.fabric.doctorreview.expandable.ExpandableTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.priridex.fabric.core.ui.MoreTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.priridex.fabric.doctorreview.expandable.chip.ExpandableNachosTextView) bindings[7]
            );
        // Clears the tags the layout used to mark bound views. setRootTag below then tags the root
        // with this binding, so DataBindingUtil can find the binding from the view.
        this.buttonShowMore.setTag(null);
        this.group.setTag(null);
        this.groupReview.setTag(null);
        this.imageViewRecommendation.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout __internal_mboundView0 =
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        __internal_mboundView0.setTag(null);
        this.textViewName.setTag(null);
        this.textViewNameLabel.setTag(null);
        this.textViewRecommendation.setTag(null);
        this.textViewReply.setTag(null);
        this.textViewReplyFrom.setTag(null);
        this.textViewReview.setTag(null);
        this.textViewReviewFor.setTag(null);
        this.textViewReviewTime.setTag(null);
        this.viewSummaryTags.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit 0x8 makes the first pass run every branch of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because 0x8 already covers all three
                // inputs: each mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one recorded by an observer, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 167 is the variable id this binding answers to. Any other id returns false, so callers
        // can tell that the variable does not belong to this layout.
        if (167 == variableId) {
            setReview((com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel Review) {
        // Sets 0x4, which falls under both masks 0xd and 0xe. The next pass therefore rereads both
        // LiveData values and re-registers their observers for the new review.
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots used with updateLiveDataRegistration: 0 is the feedbackView
        // LiveData and 1 is expandedLiveData. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewFeedbackView((androidx.lifecycle.LiveData<com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel.FeedbackViewObject>) object, fieldId);
            case 1 :
                return onChangeReviewExpandedLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewFeedbackView(androidx.lifecycle.LiveData<com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel.FeedbackViewObject> ReviewFeedbackView, int fieldId) {
        // LiveData changes arrive with BR._all, and only then is bit 0x1 set. The 0xd mask picks
        // that bit up without touching the button text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewExpandedLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewExpandedLiveData, int fieldId) {
        // Bit 0x2 falls under mask 0xe only, so an expanded-state change updates just the button
        // label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock. Bits set by setReview or an observer during this
            // pass stay in mDirtyFlags and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewFeedbackViewReplyFrom = null;
        java.lang.String ReviewExpandedLiveDataValueShowShowLessShowMoreValue = null;
        com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel.FeedbackViewObject reviewFeedbackView = null;
        java.lang.String reviewFeedbackViewReviewFor = null;
        int reviewFeedbackViewRecommendationImageId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxReviewExpandedLiveDataValue = false;
        androidx.lifecycle.LiveData<com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel.FeedbackViewObject> reviewFeedbackViewAndroidXLifecycleLiveDataDetailedReviewViewModelFeedbackViewObject = null;
        int reviewFeedbackViewReviewVisibility = 0;
        java.lang.String reviewFeedbackViewReply = null;
        java.lang.String reviewFeedbackViewNameLabel = null;
        int reviewFeedbackViewReplyVisibility = 0;
        java.lang.String reviewFeedbackViewName = null;
        int reviewFeedbackViewSurveyResponseVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ReviewExpandedLiveData = null;
        java.lang.String reviewFeedbackViewRecommendation = null;
        java.lang.String reviewFeedbackViewTime = null;
        // Reads mReview once, so the whole pass works on a single review even if setReview runs
        // meanwhile.
        com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel review = mReview;
        java.lang.String ReviewExpandedLiveDataValueShowMoreButtonButtonShowMoreAndroidStringShowLessShowMore = null;
        int reviewFeedbackViewTagsVisibility = 0;
        java.lang.Boolean ReviewExpandedLiveDataValue = null;

        // 0xf is the union of all four input bits; with none set, nothing is read and no view is
        // written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, so the feedback values are reread when the feedback LiveData
            // changed, the review was replaced, or everything was invalidated. Example: with only
            // 0x2 set, 0x2 & 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                        // read review != null ? review.feedbackView : null
                        reviewFeedbackViewAndroidXLifecycleLiveDataDetailedReviewViewModelFeedbackViewObject = ((review != null) ? review.getFeedbackView() : null);

                        // Registering slot 0 with the current LiveData, or with null when there is
                        // no review, moves the observer from any earlier review's LiveData to this
                        // one.
                        updateLiveDataRegistration(0, reviewFeedbackViewAndroidXLifecycleLiveDataDetailedReviewViewModelFeedbackViewObject);


                        // read review.feedbackView.getValue()
                        reviewFeedbackView = ((reviewFeedbackViewAndroidXLifecycleLiveDataDetailedReviewViewModelFeedbackViewObject != null) ? reviewFeedbackViewAndroidXLifecycleLiveDataDetailedReviewViewModelFeedbackViewObject.getValue() : null);


                if((dirtyFlags & 0xdL) != 0) {
                    // With no feedback value, every text stays null, every visibility stays 0
                    // (View.VISIBLE) and the image id stays 0.
                    if(reviewFeedbackView != null) {
                        // read review.feedbackView.getValue().replyFrom
                        reviewFeedbackViewReplyFrom = reviewFeedbackView.getReplyFrom();
                        // read review.feedbackView.getValue().reviewFor
                        reviewFeedbackViewReviewFor = reviewFeedbackView.getReviewFor();
                        // read review.feedbackView.getValue().recommendationImageId
                        reviewFeedbackViewRecommendationImageId = reviewFeedbackView.getRecommendationImageId();
                        // read review.feedbackView.getValue().reviewVisibility
                        reviewFeedbackViewReviewVisibility = reviewFeedbackView.getReviewVisibility();
                        // read review.feedbackView.getValue().reply
                        reviewFeedbackViewReply = reviewFeedbackView.getReply();
                        // read review.feedbackView.getValue().nameLabel
                        reviewFeedbackViewNameLabel = reviewFeedbackView.getNameLabel();
                        // read review.feedbackView.getValue().replyVisibility
                        reviewFeedbackViewReplyVisibility = reviewFeedbackView.getReplyVisibility();
                        // read review.feedbackView.getValue().name
                        reviewFeedbackViewName = reviewFeedbackView.getName();
                        // read review.feedbackView.getValue().surveyResponseVisibility
                        reviewFeedbackViewSurveyResponseVisibility = reviewFeedbackView.getSurveyResponseVisibility();
                        // read review.feedbackView.getValue().recommendation
                        reviewFeedbackViewRecommendation = reviewFeedbackView.getRecommendation();
                        // read review.feedbackView.getValue().tagsVisibility
                        reviewFeedbackViewTagsVisibility = reviewFeedbackView.getTagsVisibility();
                        // read review.feedbackView.getValue().time
                        reviewFeedbackViewTime = reviewFeedbackView.getTime();
                    }
                }
            }

            // 0xe = 0x2 | 0x4 | 0x8, so the expanded state is reread when its LiveData changed,
            // the review was replaced, or everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read review != null ? review.expandedLiveData : null
                    ReviewExpandedLiveData = ((review != null) ? review.getExpandedLiveData() : null);

                    updateLiveDataRegistration(1, ReviewExpandedLiveData);


                    // read review.expandedLiveData.getValue()
                    ReviewExpandedLiveDataValue = ((ReviewExpandedLiveData != null) ? ReviewExpandedLiveData.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(review.expandedLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxReviewExpandedLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(ReviewExpandedLiveDataValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxReviewExpandedLiveDataValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(review.expandedLiveData.getValue()) ? @string/show_less : @string/show_more
                        ReviewExpandedLiveDataValueShowShowLessShowMoreValue = ((androidxDatabindingViewDataBindingSafeUnboxReviewExpandedLiveDataValue) ? (buttonShowMore.getResources().getString(R.string.show_less)) : (buttonShowMore.getResources().getString(R.string.show_more)));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ReviewExpandedLiveDataValueShowMoreButtonButtonShowMoreAndroidStringShowLessShowMore = ReviewExpandedLiveDataValueShowShowLessShowMoreValue;
        }
            if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonShowMore, ReviewExpandedLiveDataValueShowMoreButtonButtonShowMoreAndroidStringShowLessShowMore);
            }
        // These views are written only when a 0xd bit was set, so an expanded-only change leaves
        // them as they were. group follows replyVisibility and groupReview follows
        // reviewVisibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.group.setVisibility(reviewFeedbackViewReplyVisibility);
            this.groupReview.setVisibility(reviewFeedbackViewReviewVisibility);
            // bindSrc receives the recommendation image id, which is 0 when there is no feedback
            // value.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindSrc(this.imageViewRecommendation, reviewFeedbackViewRecommendationImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, reviewFeedbackViewName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNameLabel, reviewFeedbackViewNameLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRecommendation, reviewFeedbackViewRecommendation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReply, reviewFeedbackViewReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReplyFrom, reviewFeedbackViewReplyFrom);
            this.textViewReview.setVisibility(reviewFeedbackViewSurveyResponseVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReviewFor, reviewFeedbackViewReviewFor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReviewTime, reviewFeedbackViewTime);
            this.viewSummaryTags.setVisibility(reviewFeedbackViewTagsVisibility);
        }
    }
    // Dirty bits: 0x1 feedback view, 0x2 expanded state, 0x4 review, 0x8 full rebind; all set until the first bind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
