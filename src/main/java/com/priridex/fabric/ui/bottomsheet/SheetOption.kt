/*
 * Parcelable sheet row: an Option identifier, its label and an icon drawable resource.
 */
package com.priridex.fabric.ui.bottomsheet

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SheetOption(val id: Option, val text: String, @DrawableRes val drawable: Int) :
    Parcelable
