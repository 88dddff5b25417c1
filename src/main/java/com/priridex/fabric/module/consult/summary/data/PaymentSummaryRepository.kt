/*
 * Wraps the consult payment API for callers. Each suspend method moves onto the scheduler
 * provider's IO dispatcher, adds the account's profileToken and hands back the raw Retrofit
 * Response, so the caller must check success itself. The verified-doctors method instead builds a
 * paged LiveData list from a data source factory, with pages fetched on the network executor. It
 * returns that list together with the current source's title data and a retry callback.
 */
package com.priridex.fabric.module.consult.summary.data

import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.module.consult.model.AvailableDoctorsForAllocationParams
import com.priridex.fabric.module.consult.model.AvailableDoctorsForAllocationResponse
import com.priridex.fabric.entity.consult.ConsultCouponResponse
import com.priridex.fabric.module.consult.model.ConsultPaymentSummary
import com.priridex.fabric.module.consult.model.Doctors
import com.priridex.fabric.module.consult.model.VerifiedDoctorsResponse
import com.priridex.fabric.module.consult.network.repository.VerifiedDoctorsDataSourceFactory

import javax.inject.Inject

import kotlinx.coroutines.withContext

import retrofit2.Response

class PaymentSummaryRepository @Inject constructor(
    private val apiService: PaymentSummaryApiService,
    private val accountsRepository: AccountsRepository,
    private val schedulerProvider: BaseSchedulerProvider
) {

    suspend fun getPaymentSummary(params: PaymentSummaryQueryParams): Response<ConsultPaymentSummary> {
        // The call runs off the caller's dispatcher, and profileToken is read inside the block, so
        // each call uses the token current at that moment.
        return withContext(schedulerProvider.ioDispatcher()) {
            apiService.getPaymentSummary(
                profileToken = accountsRepository.profileToken,
                params = params.toQueryMap()
            )
        }
    }

    /**
     * couponParams go to the API unchanged as the query map, and the coupon code is sent as a
     * separate argument.
     */
    suspend fun validateConsultCouponCode(
        couponCode: String,
        couponParams: Map<String, String>
    ): Response<ConsultCouponResponse> {
        return withContext(schedulerProvider.ioDispatcher()) {
            apiService.validateConsultCoupon(
                couponCode,
                accountsRepository.profileToken,
                couponParams
            )
        }
    }

    fun getVerifiedDoctorsList(
        verifiedDoctorsUrl: String,
        limit: Int,
        offset: Int
    ): PagedResponse<VerifiedDoctorsResponse, Doctors> {
        val sourceFactory =
            VerifiedDoctorsDataSourceFactory(
                apiService,
                accountsRepository,
                schedulerProvider,
                verifiedDoctorsUrl,
                limit,
                offset
            )

        // With placeholders off, the list counts only loaded items. Pages hold 10 items, and the
        // next page is requested once the user is within 5 items of the end.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(10)
            .setPrefetchDistance(5)
            .setInitialLoadSizeHint(0)
            .build()

        val livePagedList =
            LivePagedListBuilder<Int, Doctors>(sourceFactory, config)
                .setFetchExecutor(schedulerProvider.network())
                .build()

        // switchMap follows whichever data source the factory produced last, so observers move to
        // the new source's titleSubTitle after each invalidation.
        val refreshData = sourceFactory.sourceLiveData.switchMap { it.titleSubTitle }

        return PagedResponse(
            data = refreshData,
            pagedList = livePagedList,
            retry = { sourceFactory.sourceLiveData.value?.retryAllFailed() }
        )
    }

    /**
     * The token and query map are passed by position here, unlike getPaymentSummary.
     */
    suspend fun getAvailableDoctorsForAllocation(params: AvailableDoctorsForAllocationParams): Response<AvailableDoctorsForAllocationResponse> {
        return withContext(schedulerProvider.ioDispatcher()) {
            apiService.getAvailableDoctorsForAllocation(
                accountsRepository.profileToken,
                params.toQueryMap()
            )
        }
    }
}
