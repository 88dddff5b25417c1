/*
 * Runs each consent API call inside withContext on threadManager.getIo(), passing the token from
 * AccountsRepository to the service.
 */
package com.priridex.accounts.whatsapp

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.coroutines.ThreadManager
import javax.inject.Inject
import kotlinx.coroutines.withContext

class WhatsAppConsentRepository @Inject constructor(
        private val whatsAppConsentApiService: WhatsAppConsentApiService,
        private val accountsRepository: AccountsRepository,
        private val threadManager: ThreadManager
) {
    /**
     * The token is read on every call, so a changed token is used from the next call on.
     */
    suspend fun getWhatsAppConsent() = withContext(threadManager.getIo()) {
        whatsAppConsentApiService.getWhatsAppConsent(accountsRepository.fabricToken)
    }

    /**
     * Exceptions from the POST are not caught here and reach the caller.
     */
    suspend fun postWhatsAppConsent(consentData: ConsentData) = withContext(threadManager.getIo()) {
        whatsAppConsentApiService.postWhatsAppConsent(accountsRepository.fabricToken, consentData)
    }
}
