/*
 * Entity with text, subtext and rating icon; only its score is declared nullable.
 */
package com.priridex.provider.profile.data.model

data class Entity(
    val text: String,
    val subtext: String,
    val rating_icon: String,
    val score: Score?
)
