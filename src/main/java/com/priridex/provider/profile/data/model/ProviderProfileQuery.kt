package com.priridex.provider.profile.data.model

/**
 * Contains the data required to load the Provider Profile.
 * Any new property should be added as optional with a default value null.
 */
data class ProviderProfileQuery(
  val providerId: String?,
  val slug: String?,
  var relationId: String?,
  val relationFabricId: String?,
  val campaignId: String? = null,
  val campaignSrc: String? = null,
  val searchQueryType: String? = null,
  val searchQueryValue: String? = null,
  val reachSubscriptionId: Int? = null,
  val pelActionMedium: String? = null,
  val extraSpeciality: String? = null,
  val trackSource: String? = null,
  val selectedCityName: String? = null,
  val contextId: Int? = null,
  val contextType: String? = null,
) {
  /**
   * A non-blank extraSpeciality wins; otherwise searchQueryValue is used, which may itself be
   * null.
   */
  val mappedSpeciality
    get() = if (!extraSpeciality.isNullOrBlank()) extraSpeciality else searchQueryValue
  /**
   * A whitespace-only contextType still passes, since only null or empty is rejected.
   */
  fun hasValidContextParams() = contextId != null && !contextType.isNullOrEmpty()

  /**
   * Either identifier alone is enough to load; the query is invalid only when both are null or
   * blank.
   */
  fun isInvalid() = slug.isNullOrBlank() && providerId.isNullOrBlank()
}
