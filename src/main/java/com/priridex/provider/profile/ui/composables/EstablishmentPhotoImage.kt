/*
 * Shows an establishment photo loaded asynchronously from its URL, filling the caller's bounds and
 * cropping to fit.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.rememberAsyncImagePainter

import com.priridex.provider.profile.data.model.ProviderRelations

class EstablishmentPhotoImage(
    private val photo: ProviderRelations.Relation.Establishment.Photo,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        // Coil's remembered painter starts the load for photo.url and keeps it across
        // recompositions, restarting when the URL changes.
        val painter = rememberAsyncImagePainter(photo.url)
        Image(
            painter = painter,
            contentDescription = "Establishment Image",
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
