/*
 * Builds one Compose screen from a Scaffold whose top bar, snackbar host and body are all driven
 * by caller-supplied flags and callbacks. The body shows exactly one of three child views, and
 * user actions from those views reach the caller through onInteract, while back taps go through
 * onBackTap.
 */
package com.priridex.abdm.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.config.Actions
import com.priridex.abdm.ui.theme.FabricDroidTheme

/**
 * A view that displays a list of ABHA accounts
 */
@Composable
fun FindAbhaView(
    scaffoldState: ScaffoldState,
    title: String? = stringResource(id = R.string.abha_select_abha_title),
    buttonLabel: String? = stringResource(id = R.string.still_want_to_create_new),
    navTitle: String,
    isLoading: Boolean = false,
    isNotFound: Boolean = false,
    shouldShowButton: Boolean = true,
    accounts: List<String>,
    onBackTap: () -> Unit,
    onInteract: (Actions) -> Unit,
) {
    // The caller owns scaffoldState, so snackbars shown through it appear in the SnackbarHost
    // below. While isLoading is true, the app bar title is blanked.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AbhaAppBar(
                title = if (isLoading) "" else navTitle,
                onBackClick = onBackTap
            )
        },
        snackbarHost = { SnackbarHost(hostState = it) },
        content = { padding ->
            when {
                // Branch order matters: if isLoading and isNotFound are both true, only the
                // loading view appears.
                isLoading -> {
                    LoadingStateView(paddingValues = padding)
                }
                isNotFound -> {
                    AbhaAddressNotFoundView(
                        onInteract = onInteract
                    )
                }
                else -> {
                    // Only this branch uses title, buttonLabel, shouldShowButton and accounts. An
                    // empty accounts list still lands here unless isNotFound is set.
                    AccountsListView(
                        title = title,
                        buttonLabel = buttonLabel,
                        shouldShowButton = shouldShowButton,
                        accounts = accounts,
                        onInteract = onInteract
                    )
                }
            }
        }
    )
}

@Preview(
    name = "Find Abha View",
    showBackground = true
)
@Composable
fun Preview_FindAbhaView() {
    FabricDroidTheme {
        // Both flags are left false, so the preview renders the three sample addresses with the
        // default string-resource title and button label.
        FindAbhaView(
            scaffoldState = rememberScaffoldState(),
            accounts = mutableListOf("abcd@sbx", "abcd1@sbx", "xyz@sbx"),
            navTitle = "",
            onBackTap = {},
            onInteract = {}
        )
    }
}
