/*
 * Supplies one shared DiffUtil item callback for review items: rows match when their review ids
 * match, and redraw when the items are not equal.
 */
package com.priridex.profile.feedback.view

import androidx.recyclerview.widget.DiffUtil

import com.priridex.profile.feedback.data.model.ProfileFeedback

/**
 * A callback for calculating the diff between two non-null items in a list.
 */
object FeedbackDiffCallback {

    /**
     * Kotlin's default lazy is synchronized, so all callers share a single callback instance that
     * is created on first use.
     */
    private val callbackLazy = lazy {
        object : DiffUtil.ItemCallback<ProfileFeedback.ReviewItem>() {
            override fun areItemsTheSame(oldItem: ProfileFeedback.ReviewItem, newItem: ProfileFeedback.ReviewItem): Boolean {
                return oldItem.review.id == newItem.review.id
            }

            override fun areContentsTheSame(oldItem: ProfileFeedback.ReviewItem, newItem: ProfileFeedback.ReviewItem): Boolean {
                // This compares the whole item with equals, so a change to any field of the item
                // counts as changed content.
                return oldItem == newItem
            }
        }
    }

    val callback: DiffUtil.ItemCallback<ProfileFeedback.ReviewItem> by callbackLazy
}
