/*
 * Loads health cash home data from the payment repository using the account's profile token and
 * user id plus the days since install, and publishes it as LiveData. getHealthCashHome runs in
 * viewModelScope, so the request is cancelled along with the ViewModel. Success posts the body to
 * healthCashHomeData, while an unsuccessful response, a null body or any thrown exception sets
 * errorFlag instead. healthCashResponse reads back the last published value.
 */
package com.priridex.payments.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.model.HealthCashHomeModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class HealthCashViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val accountsRepository: AccountsRepository,
    private val marketingRepository: MarketingRepository
) : ViewModel() {

    private val _healthCashHomeData = MutableLiveData<HealthCashHomeModel>()
    val healthCashHomeData: LiveData<HealthCashHomeModel> get() = _healthCashHomeData

    private val _errorFlag = MutableLiveData<Unit>()
    val errorFlag: LiveData<Unit> get() = _errorFlag

    fun getHealthCashHome() {
        viewModelScope.launch {
            try {
                val token = accountsRepository.profileToken
                val userId = accountsRepository.userId
                // A null day count is sent as 0.
                val daysSinceInstall = marketingRepository.getDaysSinceInstall() ?: 0
                val response = paymentRepository.getHealthCashHome(token, userId, daysSinceInstall)
                if (response.isSuccessful) {
                    response.body()?.let {
                        _healthCashHomeData.value = it
                    } ?: run {
                        _errorFlag.value = Unit
                    }
                } else {
                    _errorFlag.value = Unit
                }
            } catch (ex: Exception) {
                // Unit carries no payload, but each failure sets the value again, so observers are
                // notified once per failure.
                _errorFlag.value = Unit
                LogUtils.logException(ex)
            }
        }
    }

    /**
     * Null until the first successful load.
     */
    val healthCashResponse get() = healthCashHomeData.value
}
