/*
 * Holds one walkthrough page: its image, title and subtitle.
 */
package com.priridex.fabric.search.omni.info

data class FindAndBookInfoStep(
    val image: FindAndBookInfoImage,
    val title: String,
    val subtitle: String
)
