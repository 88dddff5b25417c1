package com.salesforce.android.smi.network.data.domain.prechat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Display labels for the [PreChatField] element.
 * @param display The display label string.
 */
@Parcelize
public data class PreChatLabels(val display: String) : Parcelable
