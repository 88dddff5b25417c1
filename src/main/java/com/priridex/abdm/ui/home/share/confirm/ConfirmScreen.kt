/*
 * Renders the confirm step by collecting share data, error and loading state from the fragment's
 * view model and reacting to each. An error always shows a snackbar and is logged, and an
 * UnauthorisedException also stacks a session-timeout screen over the container. New share data
 * replaces the container with the token-generation screen for the current hospital. While loading,
 * only a loading dialog is shown. Otherwise a scaffold appears in which the top bar and system
 * back both run the cancel action, and the bottom bar asks the view model to share using hipId and
 * code.
 */
package com.priridex.abdm.ui.home.share.confirm

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.ui.home.share.token.GenerateTokenFragment
import com.priridex.abdm.ui.session_timeout.SessionTimeOutObject
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment
import com.priridex.fabric.core.utils.LogUtils
import kotlinx.coroutines.launch

/**
 * The error and share-data blocks below run in effects keyed on their values, so each value is
 * handled once rather than on every recomposition.
 */
@Composable
fun ConfirmScreen(fragment: ConfirmFragment) = with(fragment) {

    // Each state recomposes the screen when the view model emits; a null error or share data value
    // is ignored by the effects below.
    val shareData = viewModel.shareData.collectAsState()
    val error = viewModel.error.collectAsState()
    val loading = viewModel.loading.collectAsState()


    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    val localContext = LocalContext.current

    LaunchedEffect(error.value) {
    error.value?.let {
        when (it) {
            is ApiException.UnauthorisedException -> {
                // The timeout screen is added on top rather than replacing this one, and it goes
                // on the back stack so that back pops it off.
                parentFragmentManager.beginTransaction().also { ft ->
                    val sessionTimeoutFragment =
                        SessionTimeoutFragment.newInstance(
                            SessionTimeOutObject(
                                abhaAddress = profile?.abhaAddress,
                                context = "LOGIN",
                                authMode = "MOBILE_OTP"
                            )
                        )
                    ft.add(R.id.container, sessionTimeoutFragment)
                    ft.addToBackStack(null)
                    ft.commit()
                }
            }
            else -> {}
        }

        // This runs for every error type, including UnauthorisedException, after any timeout
        // transaction above has been committed.
        scope.launch {
            showExceptionSnackbar(scaffoldState, it, fragment)
        }

        LogUtils.logException(it)
    }
    }


    LaunchedEffect(shareData.value) {
    shareData.value?.let {
        // The replacement is not added to the back stack, so back cannot return to this screen
        // through this transaction.
        parentFragmentManager.beginTransaction().also { ft ->
            ft.replace(
                R.id.container,
                GenerateTokenFragment.newInstance(it, profile?.hospitalName)
            )
            ft.commit()
        }
    }
    }


    // Intercepts system back while composed and routes it through FinishWithCancelAction instead of
    // the default pop.
    BackHandler(onBack = FinishWithCancelAction(fragment))


    // While loading, the scaffold and its snackbar host are left out of composition, and only the
    // dialog is shown.
    if (loading.value) {
        LoadingDialog(true)
    } else {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                ConfirmTopBar(FinishWithCancelAction(fragment))
            },
            bottomBar = {
                ConfirmBottomBar(
                    onClick = {
                        viewModel.shareData(hipId = hipId, code = code)
                    }
                )
            },
            snackbarHost = { SnackbarHost(it) },
            content = { innerPadding ->
                ConfirmContentSection(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .padding(20.dp),
                    context = localContext,
                    profile = profile
                )
            }
        )
    }
}
