package com.salesforce.android.smi.ui.internal.attachmentviewer

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.util.SparseArray
import com.salesforce.android.smi.ui.internal.util.ImageUtils

class PdfBitmapPool(private val pdfRenderer: PdfRenderer, private val densityDpi: Int) {

    val bitmaps = SparseArray<Bitmap>()

    var currentIndex: Int = 0

    init {
        // Preloads pages 0 to min(pageCount, 5) - 1, so a 3-page PDF loads pages 0 to 2.
        val size = if (pdfRenderer.pageCount < POOL_SIZE) pdfRenderer.pageCount else POOL_SIZE
        for (i in 0 until size) {
            bitmaps.append(i, ImageUtils.loadPdfPage(pdfRenderer, densityDpi, i))
        }
    }

    /**
     * A page missing from the cache is rendered on every call and not stored.
     */
    fun getPage(index: Int): Bitmap {
        return bitmaps[index] ?: ImageUtils.loadPdfPage(pdfRenderer, densityDpi, index)
    }

    fun loadMore(newLimitIndex: Int) {
        // The window spans two pages on each side. Moving from page 4 to page 6 drops pages 2 and
        // 3 and loads 7 and 8, plus 5 if it is missing.
        val updatedRange = (newLimitIndex - 2)..(newLimitIndex + 2)
        val oldRange = (currentIndex - 2)..(currentIndex + 2)
        // Remove contents from current iteration, that is outside of the new range that will be iterated upon
        // Offer to dispose of [Bitmap]s
        val outOfScope = oldRange.filter { it !in updatedRange }
        for (index in outOfScope) {
            if (bitmaps[index] != null) {
                bitmaps.remove(index)
            }
        }
        // load indices that need to be loaded, if they're within bounds
        for (loadIndex in updatedRange) {
            // The center page is skipped because the caller already got it from getPage, so it is
            // never stored here.
            if (loadIndex != newLimitIndex
                && loadIndex >= 0
                && loadIndex < pdfRenderer.pageCount
                && bitmaps.indexOfKey(loadIndex) < 0) {
                bitmaps.append(loadIndex, ImageUtils.loadPdfPage(pdfRenderer, densityDpi, loadIndex))
            }
        }
        currentIndex = newLimitIndex
    }

    companion object {
        /**
         * Number of PDF pages rendered into the cache when the pool is created.
         */
        const val POOL_SIZE = 5
    }
}
