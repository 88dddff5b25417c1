/*
 * Fetches UTM install attribution from the accounts API and stores it as acquisition attributes in
 * the marketing repository. The fetch is skipped when attributes already exist, unless the caller
 * forces an override. Work runs in viewModelScope, so it is cancelled with the ViewModel. Any
 * failure is logged rather than returned.
 */
package com.priridex.fabric.login.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.accounts.data.AccountsApiRepository
import com.priridex.fabric.controller.utils.ConversionUtils
import com.priridex.fabric.core.marketing.data.model.MarketingAttributes
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.LogUtils
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch

class InstallAttributesViewModel @Inject constructor(
    private val marketingRepository: MarketingRepository,
    private val accountsRepository: AccountsApiRepository,
    private val conversionUtils: ConversionUtils
) : ViewModel() {

    /**
     * Checks if it's a paid install; false unless both UTM params are present.
     */
    private fun isPaidInstall(mediaSource: String?, campaign: String?) = if (mediaSource != null && campaign != null) {
        // Passes is_paid_install as false in the map and leaves the decision to conversionUtils.
        val attrs = mapOf(
            "media_source" to mediaSource,
            "campaign" to campaign,
            "is_paid_install" to false
        )
        conversionUtils.isPaidInstall(attrs)
    } else false

    fun setInstallAttributesIfEmpty(
        forceOverride: Boolean, profileToken: String, deviceId: String
    ) {

        // Existing attributes are kept unless forceOverride is true.
        if (marketingRepository.getAcquisitionAttributes() != null && !forceOverride)
            return

        viewModelScope.launch {
            try {
                // Fetch install attributes only if acquisitionAttributes is not already set
                val response = accountsRepository.getInstallAttributes(
                    profileToken, deviceId
                )

                // Anything other than success or NOT_FOUND is an error
                if (!response.isSuccessful && response.raw().code != HttpURLConnection.HTTP_NOT_FOUND) {
                    throw Exception("Install Attributes API Fetch Error")
                }

                (response.body() ?: throw Exception("Install Attributes API Fetch Null Response")).let {
                    val utmSource = it.utmSource ?: ""
                    val utmMedium = it.utmMedium ?: ""
                    val utmCampaign = it.utmCampaign ?: ""
                    // Uses the raw nullable fields, so a missing source or campaign gives false
                    // even though the stored strings default to "".
                    val isPaidInstall = isPaidInstall(it.utmSource, it.utmCampaign)
                    // Goes through toString so that any value type can be parsed. For example,
                    // "1700000000" becomes 1700000000L, while "abc" or a missing value becomes
                    // null.
                    val utmExpiry = (it.utmExpiry)?.toString()?.toLongOrNull()


                    val acquisitionAttributes = MarketingAttributes.newAcquisitionAttributes(
                        utmSource,
                        utmMedium,
                        utmCampaign,
                        isPaidInstall,
                        utmExpiry
                    )

                    // Set the install attributes
                    marketingRepository.setAcquisitionAttributes(acquisitionAttributes)
                }
            } catch (e: Exception) {
                // On any error the repository is left unchanged.
                LogUtils.logException(e)
            }
        }
    }

}
