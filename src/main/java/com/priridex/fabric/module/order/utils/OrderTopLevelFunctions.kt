/*
 * Holds shared order-module helpers: dp-to-pixel conversion for Glide corner rounding,
 * data-binding adapters for images and clickable text, and JSON conversion into Drugs.Drug. toDrug
 * serialises any value with the shared gson instance and parses it back as a Drug. It then passes
 * the same JSON string to getImageFromJson to fill images.
 */
package com.priridex.fabric.module.order.utils

import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.order.data.Image
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.order.R
import com.priridex.sdui.compose.utils.gson

fun cornerRadius(context: Context, radiusInDp: Int): RoundedCorners =
    RoundedCorners(context.dpToPx(radiusInDp))

/**
 * applyDimension returns a float that toInt truncates. For example, 3 dp at density 1.5 gives 4.5,
 * which becomes 4.
 */
fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()

/**
 * Takes images from pricing_info.item_details[0].images, then falls back to a top-level images
 * array, then to an empty array. When neither exists, the result is empty, not null. asJsonObject
 * throws IllegalStateException on a non-object root or first item, and the catch turns that into
 * an empty list.
 */
fun getImageFromJson(json: String): ArrayList<Image> =
    try {
        val jsonObject = JsonParser.parseString(json).asJsonObject
        gson.fromJson<ArrayList<Image>>(
            jsonObject?.getAsJsonObject("pricing_info")
                ?.getAsJsonArray("item_details")
                ?.firstOrNull()?.asJsonObject
                ?.getAsJsonArray("images")
                ?: jsonObject?.getAsJsonArray("images")
                ?: JsonArray(),
            object :
                TypeToken<ArrayList<Image>?>() {}.type
        )
    } catch (e: IllegalStateException) {
        LogUtils.logException(e)
        arrayListOf()
    }

@BindingAdapter("imageUrl", "drawableRes")
fun ImageView.setImageUrl(url: String?, @DrawableRes drawableRes: Int?) {
    // If loading fails, shows drawableRes, or the module placeholder when drawableRes is null.
    Glide.with(context)
        .load(url)
        .error(
            ContextCompat.getDrawable(
                context,
                drawableRes ?: R.drawable.image_placeholder
            )
        )
        .into(this)
}

@BindingAdapter("setSpanText")
fun setSpanText(textView: TextView, text: String) {
    textView.movementMethod = LinkMovementMethod.getInstance()
    // The cast requires the TextView to already hold spannable text. The span then covers 0 until
    // text.length of that text, so text must not be longer.
    val spannable = textView.text as Spannable
    spannable.setSpan(
        object : ClickableSpan() {
            // Forwards taps to the parent's click handling. Nothing happens if the parent is not a
            // ViewGroup.
            override fun onClick(widget: View) {
                (widget.parent as? ViewGroup)?.callOnClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the default link styling but replaces its colour with charcoal_grey.
                ds.color = textView.context.getColor(R.color.charcoal_grey)
            }
        },
        0,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.text = spannable
}

/**
 * Returns null after logging any exception thrown while converting.
 */
fun Any?.toDrug(): Drugs.Drug? =
    try {
        val json = gson.toJson(this)
        gson.fromJson<Drugs.Drug>(
            json,
            object : TypeToken<Drugs.Drug>() {}.type
        ).apply {
            // Overwrites whatever images Drug parsing produced with the images found by
            // getImageFromJson.
            images = getImageFromJson(json)
        }
    } catch (e: Exception) {
        LogUtils.logException(e)
        null
    }
