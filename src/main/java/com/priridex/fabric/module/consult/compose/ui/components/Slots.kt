/*
 * Fetches the slot sections for one card from the marketplace API and draws the ones that can be
 * shown. loadSlots runs the request on the IO dispatcher inside produceState, which starts from an
 * empty list, so Slots draws nothing until a response body arrives. Slots then walks that list,
 * reports each item's onView action once, and draws only the items whose type is
 * "horizontal_list".
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.model.reMap
import com.priridex.fabric.module.consult.network.MarketPlaceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * produceState is called without keys, so the fetch runs once when this enters composition; a
 * later change of sectionsItem or of the repository's tokens does not trigger a new request.
 */
@Composable
private fun loadSlots(
    marketPlaceApi: MarketPlaceApi,
    sectionsItem: SectionsItem,
    accountsRepository: AccountsRepository,
): State<List<SectionsItem>> = produceState<List<SectionsItem>>(initialValue = emptyList()) {
    withContext(Dispatchers.IO) {
        // Any failure while fetching the slots leaves an empty list
        value = try {
            // removePrefix leaves a path without that prefix as it is, so "marketplace-api/slots"
            // becomes "slots". A null anywhere in the chain makes the url null.
            val api = sectionsItem.section?.interactions?.onView?.action?.actionData?.api?.removePrefix("marketplace-api/")
            // The tokens and user id are read when the request starts, not when the composable is
            // created.
            val profileToken = accountsRepository.profileToken
            val doctorUuid = accountsRepository.userId
            val fabricToken = accountsRepository.fabricToken
            val params = sectionsItem.section?.interactions?.onView?.action?.actionData?.paramsData?.reMap()

            marketPlaceApi.getSlots(
                url = api,
                profileToken = profileToken,
                authUser = doctorUuid,
                fabricToken = fabricToken,
                queryParams = params
            ).body
        } catch (ex: Exception) {
            emptyList()
        }
    }
}

/**
 * The slot rows of a card: the slot sections fetched for it, each shown once loaded (none while
 * loading or after a failed fetch), each reporting its view and passing its taps to onClick.
 */
@Composable
fun Slots(
    modifier: Modifier,
    marketPlaceApi: MarketPlaceApi,
    accountsRepository: AccountsRepository,
    sectionsItem: SectionsItem,
    onView: (ActionType?) -> Unit,
    onClick: (ActionType?) -> Unit,
) {
    val slots = loadSlots(marketPlaceApi, sectionsItem, accountsRepository)
    slots.value.forEach { item ->
        LaunchedEffect(item) { onView(item.section?.interactions?.onView) }
        if (item.type == "horizontal_list") HorizontalList(modifier, item, onClick)
    }
}
