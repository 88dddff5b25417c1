/*
 * Fetches provider profiles, relations, booking time slots and paged media through the profile and
 * booking APIs. Every suspend call runs on the io dispatcher and returns the raw Retrofit Response
 * for the caller to check. ProviderProfileQuery decides which request is sent: contextual
 * parameters come first, then a non-blank slug, then the provider id. The two media pagers create
 * a RelationMediaRemoteDataSource for each load generation. For each source they launch a
 * collector in a lazily created scope that copies that source's video stream into the shared
 * playlist, which stops updating once clear() cancels that scope.
 */
package com.priridex.provider.profile.data

import android.net.Uri
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.google.gson.JsonObject
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.data.network.BookApiService
import com.priridex.fabric.core.utils.annotations.IODispatcher
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.provider.profile.data.model.ProviderProfileQuery
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld
import com.priridex.provider.profile.data.network.ProviderProfileApi
import com.priridex.provider.profile.data.source.RelationMediaRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class ProviderProfileRepository @Inject constructor(
    private val providerProfileApi: ProviderProfileApi,
    private val bookApiService: BookApiService,
    @IODispatcher private val io: CoroutineDispatcher,
    @IODispatcher private val main: CoroutineDispatcher,
    private val accountRepository: AccountsRepository,
) {

    /**
     * Created on first use. clear() cancels it for good, because a cancelled CoroutineScope's job
     * cannot be restarted, so any later launch from a pager factory is cancelled at once.
     */
    private val scope by lazy { CoroutineScope(main) }

    /**
     * Holds the latest media list emitted by any live paging source and starts empty. Because it
     * is a StateFlow, an emission equal to the current list is not delivered again to collectors.
     */
    val playlist by lazy { MutableStateFlow<List<MediaContent.Media>>(listOf()) }

    fun clear() = scope.cancel()

    suspend fun getProviderProfile(
        query: ProviderProfileQuery
    ): Response<ProviderProfileResponseOld> {
        return withContext(io) {
            val slug = query.slug
            // Branch order matters: a query with valid context params uses the contextual-reviews
            // endpoint even if it also has a slug. A null or blank slug falls through to the id
            // lookup, where a null providerId throws NullPointerException.
            when {
                // If providerId, contextType or contextId is null here, the !! throws
                // NullPointerException inside withContext, and it propagates to the caller.
                query.hasValidContextParams() -> providerProfileApi.getProviderProfileWithContextualReviews(
                    query.providerId!!,
                    city = Uri.encode(query.selectedCityName),
                    profileToken = accountRepository.profileToken,
                    contextType = query.contextType!!,
                    contextId = query.contextId!!
                )

                slug != null && !slug.isBlank() ->
                    providerProfileApi.getProviderProfileBySlug(
                        slug = slug,
                        city = Uri.encode(query.selectedCityName)
                    )

                else ->
                    providerProfileApi.getProviderProfile(
                        providerId = query.providerId!!,
                        city = Uri.encode(query.selectedCityName),
                        profileToken = accountRepository.profileToken
                    )
            }
        }
    }

    suspend fun getProviderProfileNew(
        query: ProviderProfileQuery
    ): Response<JsonObject> {
        return withContext(io) {
            val slug = query.slug
            // Unlike getProviderProfile, there is no contextual branch. relationId is sent only on
            // the id path, and the body comes back as an untyped JsonObject.
            when {
                slug != null && !slug.isBlank() ->
                    providerProfileApi.getProviderProfileBySlugNew(
                        slug = slug,
                        city = Uri.encode(query.selectedCityName)
                    )

                else ->
                    providerProfileApi.getProviderProfileNew(
                        providerId = query.providerId!!,
                        city = Uri.encode(query.selectedCityName),
                        relationId = query.relationId,
                        profileToken = accountRepository.profileToken
                    )
            }
        }
    }

    suspend fun getProviderRelations(
        providerId: String,
        pageNumber: Int = 1,
        city: String? = null,
    ): Response<ProviderProfileResponseOld> {
        return withContext(io) {
            // Uri.encode returns null for a null city, so the parameter reaches the API as null.
            providerProfileApi.getProviderRelations(
                providerId = providerId,
                pageNumber = pageNumber,
                city = Uri.encode(city)
            )
        }
    }

    suspend fun getTimesSlots(
        practiceDoctorId: String,
        isOnline: Boolean? = false
    ): Response<TimeSlots> {
        return withContext(io) {
            // isOnline may be null despite the false default; it is passed through unchanged. The
            // auth and fabric tokens are read at call time.
            bookApiService.getSlots(
                practiceDoctorId,
                authToken = accountRepository.authToken,
                fabricToken = accountRepository.fabricToken,
                onlineConsult = isOnline
            )
        }
    }

    fun getPagerForMedia(
        totalPages: Int,
        relationId: String?,
        city: String?,
        sections: List<String>?,
        contextType: String?,
        contextId: Int?,
        type: String?
    ): Pager<Int, MediaContent.Media> {
        // The profile token is read once, when the pager is built, and every paging source of this
        // pager shares this map. A later token change is only seen by a newly requested pager.
        val headers = HashMap<String, String>()
        headers["X-PROFILE-TOKEN"] = accountRepository.profileToken

        // totalPages becomes PagingConfig's pageSize, so passing 10 sets a page size of 10, and
        // the initial load defaults to three times that.
        return Pager(
            config = PagingConfig(pageSize = totalPages),
            pagingSourceFactory = {

                return@Pager RelationMediaRemoteDataSource(
                    api = providerProfileApi,
                    relationId = relationId,
                    city = city,
                    sections = sections,
                    contextType = contextType,
                    contextId = contextId,
                    headersMap = headers,
                    type = type
                ).also {
                    // Mirror each new source's media into the shared playlist.
                    scope.launch {
                        // Paging calls the factory again on each invalidation, so each refresh
                        // launches another collector into playlist. Earlier collectors stop only
                        // when their flow ends or clear() cancels the scope.
                        playlist.emitAll(it.video)
                    }
                }
            })
    }

    fun getMediaByCampaignId(
        totalPages: Int,
        source: String? = "REACH",
        campaignId: String?,
        query: String?,
        category: String?,
        city: String?
    ): Pager<Int, MediaContent.Media> {
        val headers = HashMap<String, String>()
        headers["X-PROFILE-TOKEN"] = accountRepository.profileToken

        // Builds campaign-scoped sources: source, campaignId, query and category are supplied,
        // while relationId, sections and the context fields are left unset here.
        return Pager(
            config = PagingConfig(pageSize = totalPages),
            pagingSourceFactory = {
                return@Pager RelationMediaRemoteDataSource(
                    api = providerProfileApi,
                    city = city,
                    headersMap = headers,
                    source = source,
                    campaignId = campaignId,
                    query = query,
                    category = category
                ).also {
                    // Mirror each new source's media into the shared playlist.
                    scope.launch {
                        // Feeds the same shared playlist as getPagerForMedia, so whichever pager's
                        // source emits last sets its contents.
                        playlist.emitAll(it.video)
                    }
                }
            })
    }
}
