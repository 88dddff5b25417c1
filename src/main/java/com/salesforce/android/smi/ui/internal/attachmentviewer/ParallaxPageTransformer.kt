/*
 * Shifts each ViewPager2 page against the scroll so pages move at a different rate than the swipe.
 * The shift is mirrored in right-to-left horizontal layouts.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

internal class ParallaxPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val viewPager = page.parent.parent as ViewPager2
        // At position 0.5 the offset is -120 px, and at 0 (centred) it is none.
        val offset = position * -240
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}
