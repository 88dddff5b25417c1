package com.salesforce.android.smi.ui.internal.attachmentviewer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImageView
import java.io.IOException

/**
 * Recycler View adapter to be returned in [PdfFragment] to provide PDF pages as [ImageView] elements.
 * Uses [PdfRenderer] to generate PDF view.
 *
 * @param pdfParcelDescriptor file descriptor for a PDF.
 * @param context for display metrics.
 * @param attachmentListener image listener.
 * @param pdfListener PDF listener.
 */
@SuppressLint("ClickableViewAccessibility")
internal class PdfAdapter @Throws(IOException::class) constructor(
    pdfParcelDescriptor: ParcelFileDescriptor,
    context: Context,
    val attachmentListener: AttachmentViewerDialog.ImageListener,
    val pdfListener: PdfFragment.PdfListener
) : RecyclerView.Adapter<PdfAdapter.PdfPageViewHolder>() {

    /**
     * Opening the renderer can throw IOException, which the constructor declares. The pool then
     * renders up to the first five pages right away, at the display density.
     */
    private val pdfRenderer = PdfRenderer(pdfParcelDescriptor)
    private val bitmapPool: PdfBitmapPool? =
        PdfBitmapPool(pdfRenderer, context.resources.displayMetrics.densityDpi)

    inner class PdfPageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(pagePosition: Int) {

            // Shows the page from the cache, or renders it on demand, then moves the cache window
            // to center on this page.
            view.findViewById<ImageView>(R.id.expanded_pdf).also {
                (it as ImageView).setImageBitmap(bitmapPool!!.getPage(pagePosition))
                it.visibility = View.VISIBLE
                // Load more PDF Pages into the cache
                bitmapPool!!.loadMore(pagePosition)
                it.setListener(attachmentListener)
                it.setPdfListener(pdfListener)
            }
        }
    }

    /**
     * After this the renderer is closed, so reading the item count or binding a page fails.
     */
    fun clear() {
        pdfRenderer.close()
        bitmapPool?.bitmaps?.clear()
    }

    override fun getItemCount(): Int {
        // One item per PDF page.
        return pdfRenderer.pageCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfPageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.smi_attachment_item_pdf, parent, false)
        return PdfPageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PdfPageViewHolder, position: Int) {
        holder.bind(position)
    }
}
