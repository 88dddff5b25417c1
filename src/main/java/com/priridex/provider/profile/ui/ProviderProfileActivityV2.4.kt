package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import com.priridex.provider.profile.ui.composables.ShimmerListItem
import com.priridex.provider.profile.viewmodel.ErrorTypes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProviderProfileActivityV2 : BasePendingTransactionActivity(),
	AllFeedbackFragmentV2.AllFeedbackInteractionsListener {

	@Composable
	fun ProviderProfileScreen() {
		val providerProfile by providerProfileViewModel.providerProfileNew.observeAsState(emptyList())
		val errorType by providerProfileViewModel.errorViewModel.currentErrorType.collectAsState()

		var isShimmer by remember { mutableStateOf(false) }
		if (isShimmer) {
			ShimmerListItem()
		}

		val errorViewModel = providerProfileViewModel.errorViewModel
		// Retry shows the shimmer and refetches when online; offline it reports no internet
		// instead, which keeps the toolbar visible.
		errorViewModel.setRetryFunction {
			if (connectionUtils.isNetConnected) {
				isShimmer = true
				removeToolbar()
				providerProfileViewModel.fetchProviderProfile()
			} else {
				addToolbar()
				errorViewModel.setError(ErrorTypes.ERROR_NO_INTERNET)
			}
		}
		// Keyed on errorType, so the toolbar is re-evaluated only when the error changes: shown
		// with an error, hidden otherwise.
		LaunchedEffect(errorType) {
			if (errorType != ErrorTypes.ERROR_NONE) {
				addToolbar()
			} else {
				removeToolbar()
			}
		}

		// Shimmer only while the profile is still loading on a working connection without errors
		if (providerProfile.isNullOrEmpty().not() || connectionUtils.isNetConnected.not() || errorType != ErrorTypes.ERROR_NONE) {
			// With an empty profile, this branch draws nothing.
			if (!providerProfile.isNullOrEmpty()) {
				isShimmer = false
				removeToolbar()
				val context =
					intent?.extras?.getString(DEEPLINK_PARAM_CONTEXT)
				// Missing intent or extras gives a null context, so the profile is instant only
				// for an exact "instant_consult_doctor" match.
				val isInsatantProfile: Boolean =
					context == "instant_consult_doctor"
				ProviderProfileScreen1(providerProfile!!, isInsatantProfile)
				if (isInsatantProfile) {
					providerProfileViewModel.updateShowInstantProfile(true)
				}
			}
		} else {
			ShimmerListItem()
		}
	}
}
