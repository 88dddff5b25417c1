/*
 * Holds an optional image URL, thumbnail URL and text, each defaulting to null.
 */
package com.priridex.provider.profile.data.model

data class Photo(
        val image_url: String? = null,
        val thumbnail_url: String? = null,
        val text: String? = null)
