/*
 * Shows a QR code from a base64 string inside a fixed square, with a centred consent message below
 * it, and draws nothing when the string is null. Coil loads the image from the result of
 * convertBase64ToBitmap. The request carries the two token headers, shows a placeholder while
 * loading and reports load failures through LogUtils.
 */
package com.priridex.abdm.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priridex.abdm.R
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.white
import com.priridex.abdm.utils.convertBase64ToBitmap
import com.priridex.fabric.core.utils.LogUtils

@Preview(name = "Qr Code Box", showBackground = true)
@Composable
fun Preview_QrCodeBox() {
    FabricDroidTheme {
    }
}

/**
 * Callers must supply both tokens even though the image comes from qrCodeB64.
 */
@Composable
fun QrCodeBox(
    modifier: Modifier = Modifier,
    xProfileToken: String,
    abhaAddressToken: String,
    qrCodeB64: String?
) {
    // Returning early emits no layout at all, so no space is reserved for the box or the message.
    if (qrCodeB64 == null) return

    // ImageRequest.Builder needs a Context, and LocalContext is read here during composition.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 255dp square keeps the layout the same size whether the placeholder or the
        // decoded code is showing.
        Box(
            modifier = Modifier
                .size(255.dp),
            contentAlignment = Alignment.Center
        ) {
            // convertBase64ToBitmap runs, and a new request is built, on every recomposition of
            // this function.
            val imageRequestBuilder = ImageRequest.Builder(context)
                .data(convertBase64ToBitmap(qrCodeB64))
                .placeholder(R.drawable.ic_image_solid_grey_placeholder_s200)
                .crossfade(true)
                .addHeader("X-PROFILE-TOKEN", xProfileToken)
                .addHeader("Abha-Address-Token", abhaAddressToken)
                .listener(object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {
                        // do nothing
                    }

                    // Only failures are acted on, by passing the throwable to LogUtils; the
                    // cancel, start and success callbacks do nothing.
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        request.data.toString()
                        LogUtils.logException(result.throwable)
                    }

                    override fun onStart(request: ImageRequest) {
                        // do nothing
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        // do nothing
                    }
                })

            // With a null contentDescription, accessibility services skip the image, and the 24dp
            // padding draws a white border inside the square.
            Image(
                painter = rememberAsyncImagePainter(imageRequestBuilder.build()),
                contentDescription = null,
                modifier = Modifier
                    .background(white)
                    .padding(24.dp)
            )
        }

        Spacer(Modifier.height(16.dp))

        // Qr Code Consent message
        Text(
            text = stringResource(id = R.string.qr_code_consent_message),
            style = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center)
        )
    }
}
