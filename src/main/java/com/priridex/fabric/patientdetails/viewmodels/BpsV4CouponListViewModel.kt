/*
 * Loads the coupons that apply to one cart item and exposes loading, list visibility, error text
 * and the raw response as LiveData for a screen to observe. getCouponList resets the screen state,
 * builds a request from the signed-in account and the given provider, establishment and
 * appointment type, runs the repository call on the IO scheduler and applies the result on the
 * main thread. Each subscription is held in a CompositeDisposable that onCleared clears, so a
 * request still pending when the view model is cleared updates nothing afterwards. initUI only
 * sets the shared toolbar's title.
 */
package com.priridex.fabric.patientdetails.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class BpsV4CouponListViewModel @Inject constructor(
    val toolbarViewModel: BookCheckoutToolbarViewModel,
    val repository: PatientDetailsRepository,
    val preferenceUtils: PreferenceUtils,
    val accountsRepository: AccountsRepository
) : ViewModel() {

    /**
     * Starts as true, so the screen shows loading before the first request has even been made.
     */
    private val _progressBarVisible = MutableLiveData(true)
    val progressBarVisible: LiveData<Boolean>
        get() = _progressBarVisible

    /**
     * Starts as true and only changes after a successful response, so the list stays visible until
     * a result proves it empty.
     */
    private val _couponListVisible = MutableLiveData(true)
    val couponListVisible: LiveData<Boolean>
        get() = _couponListVisible

    private val _couponsError = MutableLiveData<String>()
    val couponsError: LiveData<String>
        get() = _couponsError

    private val _couponListResponse = MutableLiveData<CouponListResponse>()
    val couponListResponse: LiveData<CouponListResponse>
        get() = _couponListResponse

    /**
     * The code typed into the apply-coupon field.
     */
    val couponCode = MutableLiveData<String>()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun getCouponList(
        providerFabricId: String?,
        establishmentFabricId: String?,
        appointmentType: String?
    ) {

        _progressBarVisible.value = true
        // Resets the previous result to null so observers never show an old list during a reload;
        // observers of couponListResponse must therefore handle null.
        _couponListResponse.value = null

        // The cart always holds exactly one item, and null ids or type are passed through as they
        // are.
        val request = CouponListRequest(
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
                accountsRepository.fabricToken,
                accountsRepository.authToken,
                accountsRepository.profileToken,
                request
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _progressBarVisible.value = false
                        _couponListResponse.value = it
                        // A response with zero coupons hides the list, while one or more coupons
                        // shows it.
                        _couponListVisible.value = it.payload.isNotEmpty()
                        // A null message becomes an empty string, so every successful response
                        // also pushes a value to couponsError.
                        _couponsError.value = it.message ?: ""

                    },
                    {
                        // On failure the response stays null from the reset above and list
                        // visibility keeps its last value.
                        _progressBarVisible.value = false
                        _couponsError.value = it.message
                    }
                )
        )
    }

    fun initUI() {
        toolbarViewModel.loadToolbarView(title = "Coupons")
    }

    override fun onCleared() {
        // Disposes any in-flight request before the base cleanup runs.
        compositeDisposable.clear()
        super.onCleared()
    }
}
