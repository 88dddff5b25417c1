/*
 * Draws a clinic photo's thumbnail, loaded asynchronously through Coil, cropped to fill whatever
 * space the caller's modifier allows. The photo is fixed when the object is built and is read each
 * time Content runs inside a composition.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.provider.profile.data.model.Photo

class ClinicPhotoImageContent(
    private val photo: Photo?,
    private val modifier: Modifier
) {
    @Composable
    fun Content() {
        Image(
            painter = rememberAsyncImagePainter(photo?.thumbnail_url),
            contentDescription = "Establishment Image",
            modifier = modifier
                .fillMaxSize()
                .testId(
                    "clinic_photo"
                ),
            contentScale = ContentScale.Crop
        )
    }
}
