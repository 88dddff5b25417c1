/*
 * Holds the state behind a WhatsApp consent checkbox: whether the option is shown and whether it
 * starts checked. On construction a remote config flag may preselect it. getWhatsAppConsent then
 * shows the option only when the server reports consent given. setUserWhatAppConsent records
 * checkbox changes, and postWhatsAppConsent sends consent only while that recorded choice is true.
 * The private userWhatsAppConsentGiven field holds the value that is posted, kept apart from the
 * LiveData that seeds the checkbox.
 */
package com.priridex.accounts.whatsapp

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class WhatsAppConsentViewModel @Inject constructor(
    accountsRepository: AccountsRepository,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val whatsAppConsentRepository: WhatsAppConsentRepository
) : ViewModel() {

    private val WHATS_APP_CHECK_FLAG = "preselect_whatsapp_consent"
    private var userWhatsAppConsentGiven = false

    val userMobileNumber = accountsRepository.mobileNumber

    /**
     * Starts true, so the option shows until a GET result arrives; a failed call leaves it
     * unchanged.
     */
    private val whatsAppConsentApiResponse = MutableLiveData(true)
    private val _whatsAppConsentChecked = MutableLiveData(false)

    val whatsAppConsentVisibility: LiveData<Boolean> = whatsAppConsentApiResponse
    val whatsAppConsentChecked: LiveData<Boolean> = _whatsAppConsentChecked

    init {
        shouldCheckWhatsAppConsent()
    }

    /** Preselects the WhatsApp consent when the remote config flag is enabled */
    private fun shouldCheckWhatsAppConsent() {
        // getBoolean yields false for a missing key, so only an explicit true preselects.
        firebaseRemoteConfig.getBoolean(WHATS_APP_CHECK_FLAG).also {
            if (it) {
                // Sets both the shown box and the value to post, keeping them in step.
                _whatsAppConsentChecked.postValue(true)
                userWhatsAppConsentGiven = true
            }
        }
    }

    fun getWhatsAppConsent() {
        viewModelScope.launch {
            try {
                val response = whatsAppConsentRepository.getWhatsAppConsent()
                // A null body, a missing result or false all map to false, e.g. a 404 reply hides
                // the option.
                val whatsAppConsentValue = response.body()?.consentData?.consentGiven
                whatsAppConsentApiResponse.postValue(whatsAppConsentValue == true)
            } catch (exception: Throwable) {
                // Failures are only logged, and visibility keeps its previous value.
                LogUtils.logException(exception)
            }
        }
    }

    fun postWhatsAppConsent() {
        // Nothing is sent while unchecked, so the body only ever carries consent_given true.
        if (userWhatsAppConsentGiven) {
            viewModelScope.launch {
                try {
                    whatsAppConsentRepository.postWhatsAppConsent(ConsentData(userWhatsAppConsentGiven))
                } catch (exception: Throwable) {
                    LogUtils.logException(exception)
                }
            }
        }
    }

    fun setUserWhatAppConsent(view: View) {
        // Other view types are ignored, leaving the earlier choice in place.
        if (view is CheckBox) {
            val isChecked = view.isChecked
            userWhatsAppConsentGiven = isChecked
        }
    }
}
