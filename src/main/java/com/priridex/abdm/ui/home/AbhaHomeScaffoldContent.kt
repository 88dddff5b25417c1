/*
 * Lays out the home screen in a Material scaffold with an app bar, a footer and a scrolling column
 * of three items, all reading the state holders passed in. The sheet-opening callback and the
 * phase state go to both the top and bottom bars, so either bar can change the phase and open the
 * sheet.
 */
package com.priridex.abdm.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.priridex.abdm.TokenCardData
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.ui.home.components.BottomSheetPhase

@Composable
internal fun AbhaHomeScaffoldContent(
    scaffoldState: ScaffoldState,
    fragment: AbhaHomeFragment,
    showBottomSheet: () -> Unit,
    contentPhase: MutableState<BottomSheetPhase>,
    abhaDetails: State<GetAbhaDetailsResponse?>,
    qrCodeSuccess: State<String?>,
    tokenData: State<TokenCardData?>,
) {
    // The scaffold's state carries the snackbar host that the snackbar slot draws.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { AbhaAppBarContent(fragment, showBottomSheet, contentPhase)() },
        bottomBar = { FooterContent(fragment, abhaDetails, showBottomSheet, contentPhase)() },
        snackbarHost = { SnackbarHost(hostState = it) },
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues), horizontalAlignment = Alignment.CenterHorizontally) {
            // State holders are passed rather than their values, so each item reads them itself.
            item { AbhaDetailsItem(abhaDetails, fragment, qrCodeSuccess) }
            item { AbhaViewCardItem(abhaDetails, fragment) }
            item { TokenItem(tokenData, fragment, abhaDetails) }
        }
    }
}
