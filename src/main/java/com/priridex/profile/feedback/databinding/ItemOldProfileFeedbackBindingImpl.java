/*
 * Binds one feedback entry in the item layout behind ItemOldProfileFeedbackBinding from two
 * values: a time string and a FeedbackItemView. The FeedbackItemView fills the review, reply,
 * recommendation, patient and visit views. Each setter stores its value, sets its own dirty bit
 * and asks for a rebind. executeBindings later takes and clears those bits under the instance lock
 * and rewrites only the views whose inputs changed. Bit 0x1 stands for time, 0x2 for feedback and
 * 0x4 for a full invalidation; the constructor requests a full invalidation so the first pass
 * fills every view.
 */
package com.priridex.profile.feedback.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.profile.feedback.BR;
import com.priridex.profile.feedback.R;
import com.priridex.profile.feedback.view.FeedbackItemView;

public final class ItemOldProfileFeedbackBindingImpl extends ItemOldProfileFeedbackBinding {

    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the array
     * mapBindings fills; R.id.view gets slot 11, the last of the 12 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 11);
    }

    public ItemOldProfileFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 12-entry array with the root
        // ConstraintLayout in slot 0 and each bound view at its index; the private constructor
        // casts these slots into the parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemOldProfileFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.priridex.fabric.core.ui.MoreTextView) bindings[9]
            , (com.priridex.fabric.core.ui.MoreTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Clears the marker tags the layout put on bound views, now that mapBindings has already
        // found them.
        this.groupReviewReply.setTag(null);
        this.imageViewThumb.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textViewPatientName.setTag(null);
        this.textViewRecommend.setTag(null);
        this.textViewResponder.setTag(null);
        this.textViewResponse.setTag(null);
        this.textViewReview.setTag(null);
        this.textViewTile.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewVisitedFor.setTag(null);
        // Links this binding to the root view so the data binding runtime can look it up from that
        // view.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x4; both
        // masks in executeBindings (0x6 and 0x5) match 0x4, so the first pass writes every view.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, means executeBindings still
        // has work to do.
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent passes a count of 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    public final void setTime(@Nullable String Time) {
        this.time = Time;
        synchronized(this) {
            // Sets only the time bit: in executeBindings 0x1 & 0x6 is 0, so the feedback block is
            // skipped, while 0x1 & 0x5 is not 0, so only textViewTime is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    @Override
    public final void setFeedback(@Nullable com.priridex.profile.feedback.view.FeedbackItemView feedback) {
        this.feedback = feedback;
        synchronized(this) {
            // Bit 0x2 selects the whole feedback block; with flags of 0x2, 0x2 & 0x6 = 0x2 but 0x2
            // & 0x5 = 0, so the time text is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedback);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a BR id to its typed setter; an unknown id returns false and changes nothing,
        // and a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.time == variableId) {
            setTime((String) variable);
        }
        else if (BR.feedback == variableId) {
            setFeedback((FeedbackItemView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the pending bits in one locked step, so a setter that runs during this
        // pass leaves fresh bits for its own rebind instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both variables into locals so the whole pass works from one value of each.
        java.lang.String time = this.time;
        com.priridex.profile.feedback.view.FeedbackItemView feedback = this.feedback;

        // These defaults are what the views receive when feedback is null: null texts, resource
        // ids of 0 and false for every visibility test.
        java.lang.String bindingsFeedbackVisitedForGetResourcesGetStringRVisitedForVisitedFor = null;
        java.lang.String feedbackReviewReplyFrom = null;
        java.lang.String feedbackReview = null;
        java.lang.String feedbackReviewReply = null;
        java.lang.String feedbackPatientName = null;
        java.lang.String feedbackVisitedFor = null;
        boolean textUtilsIsEmptyFeedbackReview = false;
        boolean textUtilsIsEmptyFeedbackReviewReply = false;
        boolean textUtilsIsEmptyFeedbackReviewReplyBooleanFalseBooleanTrue = false;
        boolean textUtilsIsEmptyFeedbackReviewBooleanFalseBooleanTrue = false;
        boolean feedbackVisitedForVisibility = false;
        java.lang.String bindingsFeedbackVisitedForGetResourcesGetStringRProviderRepliedFeedbackReviewReplyFrom = null;
        int feedbackVisitedForVisibilityViewVISIBLEViewGONE = 0;
        int feedbackRecommendationImageResId = 0;
        int feedbackRecommendationTextResId = 0;

        // 0x6 covers the feedback bit and the full-invalidation bit, so this block runs after
        // setFeedback or invalidateAll but not after setTime alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null feedback no getter is called and the defaults stay, so the
                // visited-for line ends up GONE and both non-empty checks below come out false.
                if (feedback != null) {
                    // read feedback.visitedFor
                    feedbackVisitedFor = feedback.getVisitedFor();
                    // read feedback.reviewReplyFrom
                    feedbackReviewReplyFrom = feedback.getReviewReplyFrom();
                    // read feedback.review
                    feedbackReview = feedback.getReview();
                    // read feedback.recommendationTextResId
                    feedbackRecommendationTextResId = feedback.getRecommendationTextResId();
                    // read feedback.recommendationImageResId
                    feedbackRecommendationImageResId = feedback.getRecommendationImageResId();
                    // read feedback.reviewReply
                    feedbackReviewReply = feedback.getReviewReply();
                    // read feedback.patientName
                    feedbackPatientName = feedback.getPatientName();
                    // read feedback.visitedForVisibility
                    feedbackVisitedForVisibility = feedback.getVisitedForVisibility();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(feedbackVisitedForVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read @string/visited_for(feedback.visitedFor)
                bindingsFeedbackVisitedForGetResourcesGetStringRVisitedForVisitedFor = textViewVisitedFor.getResources().getString(R.string.visited_for, feedbackVisitedFor);
                // read @string/provider_replied(feedback.reviewReplyFrom)
                bindingsFeedbackVisitedForGetResourcesGetStringRProviderRepliedFeedbackReviewReplyFrom = textViewResponder.getResources().getString(R.string.provider_replied, feedbackReviewReplyFrom);
                // read TextUtils.isEmpty(feedback.review)
                textUtilsIsEmptyFeedbackReview = TextUtils.isEmpty(feedbackReview);
                // read TextUtils.isEmpty(feedback.reviewReply)
                textUtilsIsEmptyFeedbackReviewReply = TextUtils.isEmpty(feedbackReviewReply);
                // read feedback.visitedForVisibility ? View.VISIBLE : View.GONE
                feedbackVisitedForVisibilityViewVISIBLEViewGONE = feedbackVisitedForVisibility ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(feedback.reviewReply) ? false : true
                textUtilsIsEmptyFeedbackReviewReplyBooleanFalseBooleanTrue = textUtilsIsEmptyFeedbackReviewReply ? false : true;
                // read TextUtils.isEmpty(feedback.review) ? false : true
                textUtilsIsEmptyFeedbackReviewBooleanFalseBooleanTrue = textUtilsIsEmptyFeedbackReview ? false : true;
        }
        // The visited-for and responder texts are formatted from the visited_for and
        // provider_replied resources with the raw getter values as arguments. The review and reply
        // visibility flags are true only when TextUtils.isEmpty finds text, so a reply of "" or
        // null passes false for groupReviewReply.
        if ((dirtyFlags & 0x6L) != 0) {
                com.priridex.fabric.core.databinding.ViewBindingAttribute.bindVisible(this.groupReviewReply, textUtilsIsEmptyFeedbackReviewReplyBooleanFalseBooleanTrue);
                // The recommendation image and text are passed as resource ids, which are 0 when
                // feedback is null.
                com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindVectorSrc(this.imageViewThumb, feedbackRecommendationImageResId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPatientName, feedbackPatientName);
                com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextFromResId(this.textViewRecommend, feedbackRecommendationTextResId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewResponder, bindingsFeedbackVisitedForGetResourcesGetStringRProviderRepliedFeedbackReviewReplyFrom);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewResponse, feedbackReviewReply);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReview, feedbackReview);
                com.priridex.fabric.core.databinding.ViewBindingAttribute.bindVisible(this.textViewReview, textUtilsIsEmptyFeedbackReviewBooleanFalseBooleanTrue);
                // The patient name feeds both textViewPatientName and the letter drawable on
                // textViewTile, so a name change updates both in the same pass.
                com.priridex.fabric.core.databinding.ImageViewBindingAttribute.setLetterDrawable(this.textViewTile, feedbackPatientName, 1, true, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVisitedFor, bindingsFeedbackVisitedForGetResourcesGetStringRVisitedForVisitedFor);
                // Visibility is set directly from the VISIBLE/GONE choice, so a false
                // visitedForVisibility removes the line from the layout even though its text was
                // rewritten just above.
                this.textViewVisitedFor.setVisibility(feedbackVisitedForVisibilityViewVISIBLEViewGONE);
        }
        // 0x5 covers the time bit and full invalidation, so setFeedback alone leaves textViewTime
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, time);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): feedback
        flag 2 (0x4L): null
        flag 3 (0x8L): feedback.visitedForVisibility ? View.VISIBLE : View.GONE
        flag 4 (0x10L): feedback.visitedForVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
