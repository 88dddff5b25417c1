package com.priridex.abdm.ui.home

import com.priridex.abdm.model.response.AbhaAddress

internal fun List<AbhaAddress>.getIndexOrElse(abhaAddress: String, default: () -> Int): Int {
    // Exact string match; the first duplicate wins; default runs only when absent.
    val index = indexOfFirst { it.abhaAddress == abhaAddress }
    if (index < 0) {
        return default()
    }
    return index
}
