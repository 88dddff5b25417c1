package com.salesforce.android.smi.ui.internal.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.widget.ImageView
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType

internal object ImageUtils {
    private val bitmapConfig = Bitmap.Config.ARGB_8888

    /**
     * Applies rounded corners to the Bitmap and squares off bottom corners based on the boolean arguments passed in
     * @param source : The Bitmap to which the rounded corners should be applied to
     * @param borderRadius : The amount of rounding on the corners in pixels
     * @param roundStartCorner : If true, squares off the bottom left corner of a left-to-right layout and the bottom right corner for a right-to-left layout
     * @param roundEndCorner : If true, squares off the bottom right corner of a left-to-right layout and the bottom left corner for a right-to-left layout
     * @param view : The view whose resources determine the layout direction
     * @return Bitmap with rounded corners
     */
    fun applyBubbleMask(
        source: Bitmap,
        borderRadius: Float,
        roundStartCorner: Boolean,
        roundEndCorner: Boolean,
        view: ImageView
    ): Bitmap {
        val imageWidth = source.width.toFloat()
        val imageHeight = source.height.toFloat()
        val output = Bitmap.createBitmap(
            imageWidth.toInt(),
            imageHeight.toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        // Clears the new bitmap to fully transparent so pixels outside the mask stay empty.
        canvas.drawARGB(0, 0, 0, 0)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // prepare canvas for drawing
        val rectF = RectF(0f, 0f, imageWidth, imageHeight)

        // draw rectangle with round corners
        canvas.drawRoundRect(rectF, borderRadius, borderRadius, paint)

        /**
         * NOTE :
         * In LTR orientation: startCorner refers to the bottom left corner, and endCorner refers to the bottom right corner
         * In RTL orientation: startCorner refers to the bottom right corner, and endCorner refers to the bottom left corner
         */
        val isRightToLeft = view.resources.getBoolean(R.bool.is_right_to_left)

        // Square off the corner on the starting side
        if (roundStartCorner) {
            // Filling a bottom quadrant covers that rounded corner, which squares it off.
            if (isRightToLeft) {
                canvas.drawRect(
                    imageWidth /2,
                    imageHeight/2,
                    imageWidth,
                    imageHeight,
                    paint
                )
            } else {
                canvas.drawRect(
                    0.0f,
                    imageHeight /2,
                    imageWidth /2,
                    imageHeight,
                    paint
                )
            }
        }

        // Square off the corner on the ending side
        if (roundEndCorner) {
            if (isRightToLeft) {
                canvas.drawRect(
                    0.0f,
                    imageHeight /2,
                    imageWidth /2,
                    imageHeight,
                    paint
                )
            } else {
                canvas.drawRect(
                    imageWidth /2,
                    imageHeight /2,
                    imageWidth,
                    imageHeight,
                    paint
                )
            }
        }

        // change mode
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // draw bitmap
        canvas.drawBitmap(
            source,
            null,
            rectF,
            paint
        )

        return output
    }

    fun loadPdfPage(
        pdfRenderer: PdfRenderer,
        densityDpi: Int,
        pageIndex: Int = 0,
    ): Bitmap {
        val page = pdfRenderer.openPage(pageIndex)

        // PDF page sizes are in points at 72 per inch. A 612x792 page at 440 dpi gives
        // 612*440/72*0.4 = 1496 by 4840*0.4 = 1936 pixels.
        val scalingFactor = 0.4f
        val pageBitmap =
            Bitmap.createBitmap(
                (page.width * densityDpi / PdfGraphicsDensity * scalingFactor).toInt(),
                (page.height * densityDpi / PdfGraphicsDensity * scalingFactor).toInt(),
                bitmapConfig,
            )

        val canvas = Canvas(pageBitmap)
        // Page areas the renderer leaves unpainted show white instead of transparent.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(pageBitmap, 0f, 0f, null)

        page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // PdfRenderer allows only one open page at a time, so the page is closed before returning.
        page.close()

        return pageBitmap
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            // Returns the drawable's own bitmap, which may be null.
            return drawable.bitmap
        }

        // Rasterizes at the intrinsic size, which must be positive for createBitmap to succeed.
        val bitmap =
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888,
            )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * resizeImageForPreview
     * This function constrains bitmaps to the ImageView width by resizing and sets the result on the view
     * @param view : The ImageView that displays the resized Bitmap
     * @param bitmap : The Bitmap to to be resized for constraining
     * @param type : The kind of image item, which decides the corner mask
     */
    fun resizeImageForPreview(
        view: ImageView,
        bitmap: Bitmap,
        type: UIImageItemType
    ) {
        val displayMetrics = view.context.resources.displayMetrics
        var scaledWidth = view.maxWidth.toFloat()
        // The preview fits a box of maxWidth by half the screen height.
        var scaledHeight = displayMetrics.heightPixels * MAX_IMAGE_PREVIEW_SCALE
        val borderRadius =
            view.context.resources.getDimensionPixelSize(R.dimen.smi_bubble_border_radius).toFloat()

        val aspectRatio = bitmap.width.toFloat() / bitmap.height

        // constrain image height if it won't fit in bubble
        if (scaledWidth / aspectRatio < scaledHeight) {
            scaledHeight = scaledWidth / aspectRatio
        } else { // constrain width if it won't fit in bubble
            scaledWidth = aspectRatio * scaledHeight
        }

        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth.toInt(), scaledHeight.toInt(), true)
        // Input images keep all corners rounded. Inbound images square the start corner, outbound
        // images the end corner, and rich links both. Other types are shown unmasked.
        scaledBitmap?.let { resizedBitmap ->
            when (type) {
                UIImageItemType.InputImageItem -> {
                    view.setImageBitmap(applyBubbleMask(resizedBitmap, borderRadius, roundStartCorner = false, roundEndCorner = false, view))
                }
                UIImageItemType.InboundAttachment -> {
                    view.setImageBitmap(applyBubbleMask(resizedBitmap, borderRadius, roundStartCorner = true, roundEndCorner = false, view))
                }
                UIImageItemType.OutboundAttachment -> {
                    view.setImageBitmap(applyBubbleMask(resizedBitmap, borderRadius, roundStartCorner = false, roundEndCorner = true, view))
                }
                UIImageItemType.RichLink -> {
                    view.setImageBitmap(applyBubbleMask(resizedBitmap, borderRadius, roundStartCorner = true, roundEndCorner = true, view))
                }
                else -> {
                    view.setImageBitmap(resizedBitmap)
                }
            }
        }
    }

    /**
     * Same fit as resizeImageForPreview, but with no mask and without setting the view.
     */
    fun scaleBitmap(image: Bitmap, view: ImageView): Bitmap? {
        val displayMetrics = view.context.resources.displayMetrics
        var scaledWidth = view.maxWidth.toFloat()
        var scaledHeight = displayMetrics.heightPixels * MAX_IMAGE_PREVIEW_SCALE

        val aspectRatio = image.width.toFloat() / image.height

        // constrain image height if it won't fit in bubble
        if (scaledWidth / aspectRatio < scaledHeight) {
            scaledHeight = scaledWidth / aspectRatio
        } else { // constrain width if it won't fit in bubble
            scaledWidth = aspectRatio * scaledHeight
        }

        return Bitmap.createScaledBitmap(image, scaledWidth.toInt(), scaledHeight.toInt(), true)
    }

    private const val PdfGraphicsDensity = 72
    private const val MAX_IMAGE_PREVIEW_SCALE = 0.5f
}
