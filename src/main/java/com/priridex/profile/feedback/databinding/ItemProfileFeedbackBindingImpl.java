/*
 * Binds a feedback entry in item_profile_feedback from three values: a time, a reply time and a
 * FeedbackItemView. The FeedbackItemView's fields fill the review, reply, replier logo, patient
 * and visit views. Each setter stores its value, ORs in its own dirty bit and asks for a rebind.
 * executeBindings takes and clears the bits under the instance lock and redraws only the views
 * whose inputs changed. The bits are 0x1 for time, 0x2 for replyTime, 0x4 for feedback and 0x8 for
 * a full invalidation, which the constructor sets so the first pass fills everything.
 */
package com.priridex.profile.feedback.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.profile.feedback.BR;
import com.priridex.profile.feedback.R;
import com.priridex.profile.feedback.view.FeedbackItemView;

public final class ItemProfileFeedbackBindingImpl extends ItemProfileFeedbackBinding {

    /**
     * Views with an id but no binding expression get fixed slots here: the barrier gets slot 12
     * and the reply icon slot 13, the top two of the 14 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_patient_image_review_time, 12);
        sViewsWithIds.put(R.id.image_view_reply, 13);
    }

    public ItemProfileFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 14 slots with the root ConstraintLayout in slot 0; the private
        // constructor casts each slot to the parent field in the order the parent constructor
        // declares them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemProfileFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.priridex.fabric.core.ui.MoreTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.priridex.fabric.core.ui.MoreTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The barrier and imageViewReply were found by id through sViewsWithIds, so only the other
        // views' marker tags are cleared here.
        this.groupReviewReply.setTag(null);
        this.imageViewDoctor.setTag(null);
        this.imageViewPatientName.setTag(null);
        this.imageViewThumb.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textViewPatientName.setTag(null);
        this.textViewResponder.setTag(null);
        this.textViewResponse.setTag(null);
        this.textViewResponseTime.setTag(null);
        this.textViewReview.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewVisitedFor.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8, which every mask in executeBindings
        // includes, so the first pass sets every view.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is ever reported as changed.
        return false;
    }

    @Override
    public final void setReplyTime(@Nullable String ReplyTime) {
        this.mReplyTime = ReplyTime;
        synchronized(this) {
            // After only setReplyTime the flags are 0x2: 0x2 & 0xc is 0 and 0x2 & 0x9 is 0, while
            // 0x2 & 0xa is not 0, so only textViewResponseTime is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.replyTime);
        super.requestRebind();
    }
    @Override
    public final void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Bit 0x1 passes only the 0x9 test, so textViewTime changes and the feedback views are
            // kept as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    @Override
    public final void setFeedback(@Nullable com.priridex.profile.feedback.view.FeedbackItemView feedback) {
        this.mFeedback = feedback;
        synchronized(this) {
            // Bit 0x4 passes only the 0xc test, leaving both time texts as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.feedback);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than time, replyTime and feedback; a value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.time == variableId) {
            setTime((String) variable);
        }
        else if (BR.replyTime == variableId) {
            setReplyTime((String) variable);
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
        // Taking and zeroing the bits in one locked step means a setter called during this pass
        // leaves new bits for the next rebind instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String time = mTime;
        java.lang.String replyTime = mReplyTime;
        com.priridex.profile.feedback.view.FeedbackItemView feedback = mFeedback;
        // These defaults reach the views when feedback is null: null strings, an image resource id
        // of 0 and false for every visibility test.
        int feedbackRecommendationImageResId = 0;

        java.lang.String bindingsFeedbackVisitedForGetResourcesGetStringRVisitedForVisitedFor = null;
        java.lang.String feedbackReviewReplyFrom = null;
        java.lang.String feedbackReview = null;
        java.lang.String feedbackReviewReply = null;
        java.lang.String feedbackPatientName = null;
        java.lang.String feedbackReviewReplierLogo = null;
        java.lang.String feedbackVisitedFor = null;
        boolean textUtilsIsEmptyFeedbackReview = false;
        boolean textUtilsIsEmptyFeedbackReviewReply = false;
        boolean textUtilsIsEmptyFeedbackReviewReplyBooleanFalseBooleanTrue = false;
        boolean textUtilsIsEmptyFeedbackReviewBooleanFalseBooleanTrue = false;
        boolean feedbackVisitedForVisibility = false;
        int feedbackVisitedForVisibilityViewVISIBLEViewGONE = 0;

        // 0xc joins the feedback bit and the full-invalidation bit; a change to time or replyTime
        // alone skips this work.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null feedback keeps all the defaults, so textViewVisitedFor goes GONE and the
                // review and reply views get false passed to bindVisible.
                if (feedback != null) {
                    // read feedback.visitedFor
                    feedbackVisitedFor = feedback.getVisitedFor();
                    // read feedback.reviewReplyFrom
                    feedbackReviewReplyFrom = feedback.getReviewReplyFrom();
                    // read feedback.review
                    feedbackReview = feedback.getReview();
                    // read feedback.recommendationImageResId
                    feedbackRecommendationImageResId = feedback.getRecommendationImageResId();
                    // read feedback.reviewReply
                    feedbackReviewReply = feedback.getReviewReply();
                    // read feedback.patientName
                    feedbackPatientName = feedback.getPatientName();
                    // read feedback.reviewReplierLogo
                    feedbackReviewReplierLogo = feedback.getReviewReplierLogo();
                    // read feedback.visitedForVisibility
                    feedbackVisitedForVisibility = feedback.getVisitedForVisibility();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if(feedbackVisitedForVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read @string/visited_for(feedback.visitedFor)
                bindingsFeedbackVisitedForGetResourcesGetStringRVisitedForVisitedFor = textViewVisitedFor.getResources().getString(R.string.visited_for, feedbackVisitedFor);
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
        // Only the visited-for text is formatted, from the visited_for resource with
        // feedback.visitedFor; the responder name, review and reply are set exactly as the getters
        // return them.
        if ((dirtyFlags & 0xcL) != 0) {
                com.priridex.fabric.core.databinding.ViewBindingAttribute.bindVisible(this.groupReviewReply, textUtilsIsEmptyFeedbackReviewReplyBooleanFalseBooleanTrue);
                // The replier logo goes to setImageUsingGlide together with the
                // ic_doctor_placeholder drawable, which is loaded through AppCompatResources from
                // the view's context.
                com.priridex.fabric.core.databinding.ImageViewBindingAttribute.setImageUsingGlide(this.imageViewDoctor, feedbackReviewReplierLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewDoctor.getContext(), R.drawable.ic_doctor_placeholder), true);
                // The patient name drives both this letter drawable and the textViewPatientName
                // text below.
                com.priridex.fabric.core.databinding.ImageViewBindingAttribute.setLetterDrawable(this.imageViewPatientName, feedbackPatientName, 1, true, true);
                com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindVectorSrc(this.imageViewThumb, feedbackRecommendationImageResId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPatientName, feedbackPatientName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewResponder, feedbackReviewReplyFrom);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewResponse, feedbackReviewReply);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReview, feedbackReview);
                // Review visibility follows TextUtils.isEmpty: a review of "" or null passes
                // false, and any other text passes true.
                com.priridex.fabric.core.databinding.ViewBindingAttribute.bindVisible(this.textViewReview, textUtilsIsEmptyFeedbackReviewBooleanFalseBooleanTrue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVisitedFor, bindingsFeedbackVisitedForGetResourcesGetStringRVisitedForVisitedFor);
                // GONE when visitedForVisibility is false, so the line drops out of the layout
                // even though its text was just set.
                this.textViewVisitedFor.setVisibility(feedbackVisitedForVisibilityViewVISIBLEViewGONE);
        }
        // 0xa is the replyTime bit or full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewResponseTime, replyTime);
        }
        // 0x9 is the time bit or full invalidation, so setFeedback alone never reaches this step.
        if ((dirtyFlags & 0x9L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, time);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): replyTime
        flag 2 (0x4L): feedback
        flag 3 (0x8L): null
        flag 4 (0x10L): feedback.visitedForVisibility ? View.VISIBLE : View.GONE
        flag 5 (0x20L): feedback.visitedForVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
