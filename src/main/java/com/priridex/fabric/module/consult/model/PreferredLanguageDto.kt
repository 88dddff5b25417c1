/*
 * Mirrors PreferredLanguage without Gson key names; isSelected is mutable and non-null.
 */
package com.priridex.fabric.module.consult.model

data class PreferredLanguageDto(
    val languageFabricId: Int,
    val language: String,
    val languageCode: String,
    val languageDisplayName: String,
    var isSelected: Boolean = false,
)
