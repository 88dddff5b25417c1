/*
 * Hosts a Compose screen where the user sets an ABHA address after an ABHA number has been
 * created, with a confirmation dialog before moving on. The creation response comes in through the
 * fragment arguments and is read once in onCreate. A single CreateAbhaViewModel is the only source
 * of uiState. ScreenContent holds the typed address and the dialog flag, and it hands their
 * setters to CreateAbhaOnEvent and ConfirmationButtons. CreateAbhaScreen turns each uiState into a
 * loading dialog, a toast, an inline error or a snackbar, and it reports Success and Error back
 * through onEvent.
 */
package com.priridex.abdm.ui.create.aadhaar.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.model.response.abha.number.CreateAbhaResponseBody
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.lightGray
import com.priridex.abdm.utils.popUntil
import com.priridex.abdm.utils.toAbhaAddressOrEmpty
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateAbhaFragment : Hilt_CreateAbhaFragment() {
  /**
   * Stays null until onCreate runs, and also stays null when newInstance was given null.
   */
  internal var abhaResponse: CreateAbhaResponseBody? = null

  @Inject
  lateinit var preferenceUtils: PreferenceUtils

  @Inject
  lateinit var accountsRepository: AccountsRepository

  @Inject
  lateinit var trackingHelper: AbhaTrackingHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireArguments throws if the fragment has no arguments, so create it only through
    // newInstance. The key here must match the key written in newInstance.
    abhaResponse = requireArguments().getParcelable("arg_param1")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent {
      FabricDroidTheme {
        ScreenContent()
      }
    }
  }

  @Composable
  fun ScreenContent() {
    // viewModel() returns the same instance to every recomposition within this owner, so uiState
    // is not reset when the UI redraws.
    val viewModel: CreateAbhaViewModel = viewModel()
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps the typed address across recompositions but not across view recreation. It
    // starts as an empty string.
    val (abhaAddress, setAbhaAddress) = remember { mutableStateOf("") }
    val (showDialog, setShowDialog) = remember { mutableStateOf(false) }
    // Derived from the creation response on every recomposition, and passed to both the dialog and
    // the event handler as the redirect target.
    val redirectionAddress = abhaResponse?.abhaNumber.toAbhaAddressOrEmpty()

    // The dialog is shown only while showDialog is true. Dismissing it from outside clears the
    // flag.
    if (showDialog) {
      ConfirmationDialog(
        header = {
          ConfirmationHeader(abhaAddress = redirectionAddress)
        },
        content = {},
        buttons = {
          ConfirmationButtons(
            fragment = this@CreateAbhaFragment,
            setShowDialog = setShowDialog,
            setAbhaAddress = setAbhaAddress,
            viewModel = viewModel,
            redirectionAddress = redirectionAddress
          )
        },
        onDismiss = { setShowDialog(false) }
      )
    }

    // The onEvent lambda captures this composition's abhaAddress, so each new recomposition gives
    // the handler the latest typed value.
    CreateAbhaScreen(
      uiState = uiState,
      address = abhaAddress,
      onEvent = { uiEvent ->
        CreateAbhaOnEvent(
          fragment = this@CreateAbhaFragment,
          uiEvent = uiEvent,
          setAbhaAddress = setAbhaAddress,
          setShowDialog = setShowDialog,
          abhaAddress = abhaAddress,
          viewModel = viewModel,
          redirectionAddress = redirectionAddress
        )
      },
      onBack = {
        parentFragmentManager.popUntil("MobileOtpFragment")
      }
    )
  }

  @Composable
  fun ConfirmationDialog(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    buttons: @Composable RowScope.() -> Unit,
    onDismiss: () -> Unit
  ) {
    // The buttons slot is wrapped in a Row so that callers' RowScope content can use weight and
    // similar modifiers.
    AlertDialog(
      onDismissRequest = onDismiss,
      buttons = {
        Row {
          buttons()
        }
      },
      modifier = modifier,
      title = header,
      text = content
    )
  }

  /**
   * This is the main screen for Create ABHA Fragment.
   * This composable that takes state and callbacks from outer Composable.
   * It handles different ui states of screen and show different content accordingly.
   * */
  @Composable
  fun CreateAbhaScreen(
    modifier: Modifier = Modifier,
    uiState: CreateAbhaUiState,
    address: String,
    onEvent: (UiEvent) -> Unit,
    onBack: () -> Unit
  ) {
    // Null until a BadRequestException arrives. Its message is then passed to the body as its
    // error.
    val (errorMessage, onChangeErrorMessage) = remember { mutableStateOf<String?>(null) }
    val (focusManager, scaffoldState) = LocalFocusManager.current to rememberScaffoldState()

    // Keyed on Unit, so the viewed event is sent once per entry into composition, not on each
    // state change.
    LaunchedEffect(Unit) { trackingHelper.sendViewedEvent(mapOf("Page Name" to "Set ABHA Address")) }

    // Routes the system back button to the same popUntil call used for onBack.
    BackHandler(onBack = onBack)

    // Side effects are keyed on uiState, so onEvent fires once per Success or Error state rather
    // than on every recomposition.
    when (uiState) {
      is CreateAbhaUiState.Loading -> LoadingDialog(true)
      is CreateAbhaUiState.Success -> LaunchedEffect(uiState) { onEvent(UiEvent.Success) }
      is CreateAbhaUiState.Error -> {
        when (uiState.exception) {
          is ApiException.UnauthorisedException -> LaunchedEffect(uiState) {
            // An unauthorised error shows a session-timeout toast and then finishes the whole
            // activity.
            Toast.makeText(
              requireContext(),
              getString(R.string.session_timed_out),
              Toast.LENGTH_SHORT
            ).show()
            requireActivity().finish()
          }
          is ApiException.BadRequestException -> onChangeErrorMessage(uiState.exception.message)
          else -> LaunchedEffect(Unit) {
            // Keyed on Unit, so the snackbar is shown once while this branch stays in composition.
            // It appears through the Scaffold's snackbarHost because both use the same
            // scaffoldState.
            showExceptionSnackbar(
              scaffoldState = scaffoldState,
              exception = uiState.exception,
              fragment = this@CreateAbhaFragment
            )
          }
        }
        // Runs for every Error state, whatever the exception type. Keying on uiState logs the
        // exception and sends UiEvent.Error once for each distinct error state.
        LaunchedEffect(uiState) {
          LogUtils.logException(uiState.exception)
          onEvent(UiEvent.Error)
        }
      }
      else -> Unit
    }
    // The top bar, bottom bar and body all receive the same onEvent and address, so typing in the
    // body and acting from the bottom bar work on one value.
    Scaffold(
      scaffoldState = scaffoldState,
      topBar = {
        CreateAbhaAppBarContent(focusManager = focusManager, fragment = this@CreateAbhaFragment).Content()
      },
      bottomBar = {
        CreateAbhaScreenContent(
          onEvent = onEvent,
          address = address,
          fragment = this@CreateAbhaFragment
        ).Content()
      },
      snackbarHost = { hostState -> SnackbarHost(hostState = hostState) },
      content = { paddingValues ->
        CreateAbhaScreenBody(
          modifier = modifier,
          onEvent = onEvent,
          innerPadding = paddingValues,
          address = address,
          error = errorMessage
        )
      }
    )
  }

  @Composable
  fun HeaderValueView(modifier: Modifier = Modifier, headerLabel: String, valueLabel: String) {
    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(6.dp),
      horizontalAlignment = Alignment.Start
    ) {
      // The header is drawn in subtitle2 tinted lightGray, above the value in body2, with 6 dp
      // between them.
      Text(text = headerLabel, style = MaterialTheme.typography.subtitle2.copy(color = lightGray))
      Text(text = valueLabel, style = MaterialTheme.typography.body2)
    }
  }

  /**
   * Uses the Success state, which fires onEvent(UiEvent.Success) into an empty lambda.
   */
  @Preview(showBackground = true)
  @Composable
  fun Preview_ScreenContent() {
    FabricDroidTheme {
      CreateAbhaScreen(
        uiState = CreateAbhaUiState.Success,
        address = "",
        onEvent = {},
        onBack = {}
      )
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(response: CreateAbhaResponseBody?): CreateAbhaFragment =
      CreateAbhaFragment()
        .apply {
          // Writes the response under the same key that onCreate reads. A null response is stored
          // as null.
          arguments = Bundle().apply {
            putParcelable("arg_param1", response)
          }
        }
  }
}
