/*
 * Loads the coupons for one cart item and publishes the outcome as LiveData that a screen can
 * observe: the progress flag, whether the list shows, a message or error string, and the response
 * itself. initUI only sets the toolbar title. getCouponList builds a request from the signed-in
 * account and the three given values. It runs the repository call on the IO scheduler and delivers
 * results on the main thread, where the LiveData values are set. Every subscription goes into one
 * CompositeDisposable, which onCleared clears.
 */
package com.priridex.fabric.patientdetails.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.patientdetails.PatientDetailsRepository
import com.priridex.fabric.patientdetails.models.CartItem
import com.priridex.fabric.patientdetails.models.CouponListRequest
import com.priridex.fabric.patientdetails.models.CouponListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

public class CouponListViewModel @Inject constructor(
    val toolbarViewModel: BookCheckoutToolbarViewModel,
    val repository: PatientDetailsRepository,
    val preferenceUtils: PreferenceUtils,
    val accountsRepository: AccountsRepository
) : ViewModel() {

    /**
     * Starts as true so a spinner shows before the first result arrives. Both the success and the
     * error callbacks set it to false.
     */
    private val _progressBarVisible = MutableLiveData<Boolean>(true)
    val progressBarVisible: LiveData<Boolean> get() = _progressBarVisible

    private val _couponListVisible = MutableLiveData<Boolean>()
    val couponListVisible: LiveData<Boolean> get() = _couponListVisible

    private val _couponsError = MutableLiveData<String>()
    val couponsError: LiveData<String> get() = _couponsError

    private val _couponListResponse = MutableLiveData<CouponListResponse?>()
    val couponListResponse: LiveData<CouponListResponse?>
        get() = _couponListResponse

    /**
     * The code typed into the apply-coupon field.
     */
    val couponCode = MutableLiveData<String>()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun initUI() {
            toolbarViewModel.loadToolbarView(title = "Coupons")
    }

    fun getCouponList(
        providerFabricId: String?,
        establishmentFabricId: String?,
        appointmentType: String?
    ) {
        // Clears the last response so observers do not keep showing old coupons while the new
        // request runs.
        _couponListResponse.value = null
        // The cart always holds exactly one CartItem, built from the three arguments; null
        // arguments are passed through unchanged.
        val couponListRequest = CouponListRequest(
            accountId = accountsRepository.userId.toInt(),
            cart = listOf(
                CartItem(
                    providerFabricId = providerFabricId,
                    establishmentFabricId = establishmentFabricId,
                    appointmentType = appointmentType
                )
            )
        )

        compositeDisposable.add(
            repository.getCouponList(
                fabricToken = accountsRepository.fabricToken,
                authToken = accountsRepository.authToken,
                profileToken = accountsRepository.profileToken,
                request = couponListRequest
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { couponListResponse ->
                        _couponListResponse.value = couponListResponse
                        _progressBarVisible.value = false
                        // The list shows only when the payload has at least one coupon. An empty
                        // payload hides it even though the call succeeded.
                        _couponListVisible.value = !couponListResponse.payload.isEmpty()
                        // A null message becomes an empty string, so observers get "" and not null
                        // on success.
                        _couponsError.value = couponListResponse.message ?: ""

                    }, {
                        // The throwable's message may be null. couponListVisible and
                        // couponListResponse are not changed on error, so the response stays null
                        // from the reset above.
                        _couponsError.value = it.message
                        _progressBarVisible.value = false
                    })
        )
    }

    override fun onCleared() {
        // Disposes any request still running, so its callbacks cannot write to LiveData after the
        // ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
