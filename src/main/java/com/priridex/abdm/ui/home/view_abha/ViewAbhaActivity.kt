/*
 * Shows an ABHA card image fetched by the view model and lets the user share it as a file.
 * onCreate reads the address extra into abhaRequest, collects the view model's uiState and starts
 * the image fetch. ContentView then picks a screen from that state: a loading dialog, a scaffold
 * with the decoded image and a share button, or an error snackbar followed by a reset. Sharing
 * writes the base64 image to a file named after abhaRequest through downloadUtils, first asking
 * for storage permission if it is missing. The download listener then opens a share chooser, and
 * the button stays disabled from the start of a download until it succeeds or fails.
 */
package com.priridex.abdm.ui.home.view_abha

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.AbhaOutlinedButton
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.DownloadUtils
import com.priridex.abdm.utils.convertBase64ToBitmap
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects downloadUtils and preferenceUtils into this activity, and viewModels supplies a
 * view model scoped to the activity that outlives configuration changes.
 */
@AndroidEntryPoint
class ViewAbhaActivity : Hilt_ViewAbhaActivity() {
    private val viewModel by viewModels<ViewAbhaViewModel>()

    @Inject
    lateinit var downloadUtils: DownloadUtils

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * Set once in onCreate before setContent, so ContentView can rely on it when it builds the
     * share file name.
     */
    var abhaRequest = ""

    companion object {

        /**
         * Stores the address under the "_abha_request" key that onCreate reads; a null address is
         * allowed and turns into an empty string there.
         */
        fun start(context: Context, abhaAddress: String?) {
            Intent(context, ViewAbhaActivity::class.java).apply {
                putExtra("_abha_request", abhaAddress)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContent because the composition uses this value right away for fileName.
        abhaRequest = intent.getStringExtra("_abha_request") ?: ""
        setContent {
            FabricDroidTheme {
                val uiState = viewModel.uiState.collectAsState()
                val scaffoldState = rememberScaffoldState()
                // The key never changes, so the fetch runs once each time this content enters
                // composition; a recreated activity composes again and fetches again.
                LaunchedEffect(true) {
                    viewModel.getAbhaCardImage()
                }
                // System back closes the screen in the same way as the app bar's back button
                // passed in below.
                BackHandler {
                    finish()
                }
                ContentView(
                    uiState = uiState.value,
                    scaffoldState = scaffoldState
                ) {
                    finish()
                }
            }
        }
    }

    /**
     * Checked each time the share button is clicked, so a permission granted or revoked in the
     * meantime is noticed.
     */
    private fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    @Composable
    fun ContentView(
        modifier: Modifier = Modifier,
        uiState: ViewAbhaUiState,
        scaffoldState: ScaffoldState,
        onBack: () -> Unit
    ) {
        val context = LocalContext.current

        val fileName = "$abhaRequest.jpg"
        // Remembered so the enabled flag survives recompositions; only the download listener
        // callbacks change it.
        val (isShareEnabled, setShareEnabled) = remember {
            mutableStateOf(true)
        }
        // Built again on every composition; the setter it captures still points to the same
        // remembered state.
        val downloadListener = object : DownloadUtils.DownloadListener {
            override fun onDownloadComplete(uri: Uri) {
                // The MIME type comes from the content resolver for the written uri, and the
                // read-grant flag lets the chosen app open that uri.
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = context.contentResolver.getType(uri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Called inside apply, so the chooser launches only after the type, flag and
                    // stream are set on the intent.
                    startActivity(Intent.createChooser(this, getString(R.string.share_with)))
                }

                // Enables the button again, undoing the disable from onDownloadStart.
                setShareEnabled(true)
            }

            override fun onDownloadFailed(error: String) {
                Toast.makeText(
                    context,
                    getString(R.string.download_failed, error),
                    Toast.LENGTH_SHORT
                ).show()
                // A failure also enables the button again, so the user can retry after the toast.
                setShareEnabled(true)
            }

            override fun onDownloadStart() {
                Toast.makeText(context, getString(R.string.downloading), Toast.LENGTH_SHORT).show()
                // Disabled here to block duplicate downloads while this one runs.
                setShareEnabled(false)
            }
        }
        when (uiState) {
            is ViewAbhaUiState.Loading -> {
                // While loading, only the dialog is composed, with no scaffold or share button.
                LoadingDialog(true)
            }
            is ViewAbhaUiState.Success -> {
                Scaffold(
                    modifier = modifier,
                    scaffoldState = scaffoldState,
                    topBar = {
                        AbhaAppBar(
                            title = stringResource(R.string.abha_card),
                            onBackClick = onBack
                        )
                    },
                    bottomBar = {
                        val filePermission = rememberLauncherForActivityResult(
                            ActivityResultContracts.RequestPermission()
                        ) {
                            // The download starts only if the user grants the permission; on
                            // denial nothing happens and the button stays enabled.
                            if (it) {
                                downloadUtils.downloadFromBase64(
                                    context,
                                    uiState.imageBase64,
                                    fileName,
                                    downloadListener
                                )
                            }
                        }
                        Box(
                            modifier = Modifier.padding(
                                horizontal = 20.dp,
                                vertical = 16.dp
                            )
                        ) {
                            AbhaOutlinedButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(id = R.string.share),
                                enabled = isShareEnabled,
                                onClick = {
                                    if (!isPermissionGranted()) {
                                        // Requests the permission instead of downloading; the
                                        // download then runs from the launcher callback above.
                                        filePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    } else {
                                        downloadUtils.downloadFromBase64(
                                            this@ViewAbhaActivity,
                                            uiState.imageBase64,
                                            fileName,
                                            downloadListener
                                        )
                                    }
                                }
                            )
                        }
                    },
                    snackbarHost = { SnackbarHost(it) }
                ) { contentPadding ->
                    Box(
                        modifier = Modifier
                            .padding(contentPadding)
                            .padding(20.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The bitmap is decoded from uiState.imageBase64 while building the
                        // request, and the placeholder shows until Coil finishes loading it.
                        Image(
                            painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(context)
                                    .data(uiState.imageBase64.convertBase64ToBitmap())
                                    .memoryCachePolicy(CachePolicy.READ_ONLY)
                                    .placeholder(R.drawable.ic_image_solid_grey_placeholder_s300x202)
                                    .crossfade(true)
                                    .listener(
                                        object : ImageRequest.Listener {
                                            override fun onStart(request: ImageRequest) {}
                                            override fun onError(
                                                request: ImageRequest,
                                                result: ErrorResult
                                            ) {
                                                // Load errors are only logged; the user gets no
                                                // message.
                                                LogUtils.logException(result.throwable)
                                            }
                                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
                                            override fun onCancel(request: ImageRequest) {}
                                        }
                                    )
                                    .build()
                            ),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillHeight
                        )
                    }
                }
            }

            is ViewAbhaUiState.Error -> {
                // Showing a snackbar needs a suspend call, which the composable body can't make,
                // so it runs in a coroutine tied to the activity lifecycle.
                lifecycleScope.launchWhenCreated {
                    scaffoldState.snackbarHostState.showSnackbar(uiState.apiException.message ?: getString(R.string.something_went_wrong))
                }
                LogUtils.logException(uiState.apiException)
                // This branch runs again on every recomposition while the state stays Error, and
                // reset is called right after the snackbar is queued.
                viewModel.reset()
            }

            else -> {}
        }
    }
}
