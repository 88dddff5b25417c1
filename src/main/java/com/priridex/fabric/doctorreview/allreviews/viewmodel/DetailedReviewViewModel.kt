/*
 * Wraps one patient feedback record for a list row. The record is pushed into a LiveData, and a
 * derived LiveData maps it into a FeedbackViewObject of display strings, drawable ids and
 * visibility flags. Expansion state lives in a separate LiveData that is read and written through
 * isExpanded.
 */
package com.priridex.fabric.doctorreview.allreviews.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.DiffUtil
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.toVisibility
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.fabric.doctorreview.model.Feedback

class DetailedReviewViewModel(
    private val context: Application
) {
    companion object {
        /**
         * Both checks compare the current Feedback values by equality, so two rows count as the
         * same item exactly when their feedback matches; expansion state is ignored.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DetailedReviewViewModel>() {
            override fun areItemsTheSame(
                oldItem: DetailedReviewViewModel,
                newItem: DetailedReviewViewModel
            ) = oldItem.feedback.value == newItem.feedback.value

            override fun areContentsTheSame(
                oldItem: DetailedReviewViewModel,
                newItem: DetailedReviewViewModel
            ) = oldItem.feedback.value == newItem.feedback.value

        }
    }

    val feedback = MutableLiveData<Feedback>()
    private val expanded = MutableLiveData(false)
    val expandedLiveData: LiveData<Boolean> = expanded.map { it }
    /**
     * The non-null assertion holds because expanded starts at false and the setter only stores a
     * Boolean; writing value must happen on the main thread.
     */
    var isExpanded: Boolean
        get() = expanded.value!!
        set(value) {
            expanded.value = value
        }


    /**
     * The mapping runs only while feedbackView is observed and feedback holds a value. The
     * recommendation icon and text both follow hasRecommended(), and each visibility flag is
     * derived from whether its optional part is present.
     */
    var feedbackView: LiveData<FeedbackViewObject> = feedback.map { feedback ->
        FeedbackViewObject(
            name = feedback.patient.name.trim(),
            nameLabel = feedback.patient.name.trim().first().toString(),
            time = TimeUtils.getRelativeAppTime(context, feedback.answeredAt),
            reviewFor = reviewFor(feedback),
            reviewVisibility = (feedback.review != null).toVisibility(),
            recommendationImageId = if (feedback.hasRecommended()) R.drawable.ic_like_grey else R.drawable.ic_dislike_grey,
            recommendation = if (feedback.hasRecommended()) {
                context.getString(R.string.i_recommend)
            } else context.getString(R.string.i_do_not_recommend),
            surveyResponseVisibility = (feedback.review?.surveyResponse?.reviewText != null).toVisibility(),
            replyVisibility = (feedback.review?.reviewReply != null).toVisibility(),
            tagsVisibility = (feedback.feedbackSummaryTags?.isNotEmpty() == true).toVisibility(),
            replyFrom = replyFrom(feedback.review?.reviewReply),
            reply = feedback.review?.reviewReply?.replyText,
            tags = feedback.feedbackSummaryTags?.map { it.tag }
        )
    }

    /**
     * Example: doctor "A" with context texts "x" and "y" gives "Consulted A For x, y"; null or
     * empty contexts leave just "Consulted A".
     */
    private fun reviewFor(feedback: Feedback): String {
        var title = "Consulted " + feedback.doctor.name
        if (feedback.contexts?.isNullOrEmpty() == false) {
            title += " For " + feedback.contexts.map { it.text }.joinToString()
        }
        return title
    }

    /**
     * With no reply the argument is null, but replyVisibility then hides the line.
     */
    private fun replyFrom(reviewReply: Feedback.Review.ReviewReply?) = context.getString(
        R.string.replied,
        reviewReply?.replierName
    )

    /**
     * showMoreVisibility is never set by the mapping, so it stays GONE.
     */
    data class FeedbackViewObject(
        val name: String,
        val nameLabel: String,
        val time: String,
        val reviewFor: String,
        val recommendationImageId: Int,
        val recommendation: String,
        val reviewVisibility: Int = View.VISIBLE,
        val surveyResponseVisibility: Int = View.GONE,
        val tagsVisibility: Int = View.GONE,
        val replyVisibility: Int = View.GONE,
        val replyFrom: String?,
        val reply: String?,
        val showMoreVisibility: Int = View.GONE,
        val tags: List<String>?
    )
}
