/*
 * Text for a rating dialog: header, message and three button labels.
 */
package com.priridex.fabric.controller.ratings.model

data class RatingAlertModel(
    val dialogHeader: String,
    val dialogMessage: String,
    val dialogPositive: String,
    val dialogNegative: String,
    val dialogAlternate: String)
