package com.priridex.fabric.filter

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the filter chip row: chips are added, moved and removed with the default
 * animations, but a chip whose selection changes is rebound in place instead of cross-fading.
 */
class FilterItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
