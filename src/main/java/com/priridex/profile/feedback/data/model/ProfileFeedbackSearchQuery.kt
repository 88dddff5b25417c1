/*
 * Holds the id or slug that picks a profile's feedback, plus the review options, and decides when
 * two queries count as the same request.
 */
package com.priridex.profile.feedback.data.model

data class ProfileFeedbackSearchQuery(
  val id: String?,
  val slug: String?,
  val profileType: ProfileType,
  val showRecommendedReviews: Boolean,
  val contextId: String? = null,
  val contextType: String? = null,
  val withPractice: Boolean = true,
  val validQuery: Boolean = !id.isNullOrBlank() || !slug.isNullOrBlank()
) {
  val canQueryBySlug: Boolean = !slug.isNullOrBlank()

  val canQueryById: Boolean = !id.isNullOrBlank()

  /**
   * This is worked out from id and slug alone, so it ignores any validQuery argument. Both
   * extension checks rely on this value.
   */
  val isValidQuery: Boolean = canQueryById || canQueryBySlug
}

fun ProfileFeedbackSearchQuery?.isSameQueryForFeedbackSnippet(
  second: ProfileFeedbackSearchQuery?
): Boolean {
  val first = this
  // Identity is checked from the receiver's side. If first has id "7", a second id "7" matches
  // even when the slugs differ. A blank id on first falls back to comparing slugs.
  return first != null &&
      second != null &&
      first.isValidQuery &&
      second.isValidQuery &&
      ((first.canQueryById && first.id == second.id) ||
          (first.canQueryBySlug && first.slug == second.slug)) &&
      first.showRecommendedReviews == second.showRecommendedReviews &&
      first.contextId == second.contextId &&
      first.contextType == second.contextType
}

/**
 * This is the snippet check without the review flag and the context fields.
 */
fun ProfileFeedbackSearchQuery?.isSameQueryForReviewContexts(
  second: ProfileFeedbackSearchQuery?
): Boolean {
  val first = this
  return first != null &&
      second != null &&
      first.isValidQuery &&
      second.isValidQuery &&
      ((first.canQueryById && first.id == second.id) ||
          (first.canQueryBySlug && first.slug == second.slug))
}
