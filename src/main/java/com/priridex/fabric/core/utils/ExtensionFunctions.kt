package com.priridex.fabric.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayOutputStream

inline fun View.animateVisibility(shouldShow: Boolean) {
    // INVISIBLE counts as not visible, so showing an INVISIBLE view fades it in.
    val isCurrentlyVisible = this.visibility == View.VISIBLE
    if (isCurrentlyVisible != shouldShow) {
        if (shouldShow) {
            // VISIBLE is set at the start so the fade-in shows, and GONE is set only after the
            // fade-out ends.
            animate().withStartAction { visibility = View.VISIBLE }.alpha(1f).start()
        } else {
            animate().withEndAction { visibility = View.GONE }.alpha(0f).start()
        }
    }
}

/** Converts [Bundle] to Map */
fun Bundle.asMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    for (key in keySet()) {
        map[key] = get(key)
    }
    return map
}

/**
 * Returns the TalkBack accessibility label of the given view.
 *
 * The [texts] are first filtered by non emptiness and the remaining values are joined with
 * ". ". If nothing remains, the [label] (or an empty string if it is null) is returned as
 * default value.
 */
fun View.getAccessibilityLabel(label: String?, vararg texts: String?): String {
    // Empty entries are dropped, so texts "Name", "", "City" give "Name. City".
    val text = texts.filter { it.isNotNullAndEmpty() }.joinToString(separator = ". ")

    return if (text.isNotEmpty()) text else label.orEmpty()
}

fun Bitmap.getImageUri(context: Context): Uri {
    val bytes = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    // Each call inserts a new gallery image titled ConvertedToImageUri; insertImage returns null
    // when the insert fails.
    val path = MediaStore.Images.Media.insertImage(context.contentResolver, this, "ConvertedToImageUri", null)
    return path?.let { Uri.parse(it) } ?: Uri.EMPTY
}

/** Convert json to model **/
inline fun <reified T: Any> getModelFromJson(json:String): T? {
    return try {
        val gson = Gson()
        // The anonymous TypeToken keeps T's generic arguments, such as List<Item>; empty json
        // gives null and parse errors are logged as null.
        gson.fromJson<T>(json, object: TypeToken<T>() {}.type)
    }
    catch (e: Exception) {
        LogUtils.logException(e)
        null
    }
}

/**
 * Checks whether the [Collection] is neither null nor empty
 */
fun <T> Collection<T>?.isNotNullAndEmpty(): Boolean {
    return this != null && this.isNotEmpty()
}

/** A lifecycle-aware observe which only triggers once. */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    val wrapper = object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            // Removed after the first value, even a null one; a destroyed owner removes it without
            // any call.
            removeObserver(this)
        }
    }

    observe(lifecycleOwner, wrapper)
}

/**
 * Converts this html string to a trimmed [CharSequence], an empty one if it is null
 */
fun String?.toHtml(): CharSequence {
    this?.also {
        // Trim drops whitespace that legacy mode adds after block tags such as paragraphs.
        return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
    } ?: return SpannableString("")
}

fun <T : ViewBinding> ViewGroup.viewBinding(bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> T): T {
    // Passing false leaves attaching binding.root to the caller; this group only supplies layout
    // params.
    return bindingInflater.invoke(LayoutInflater.from(context), this, false)
}

fun CharSequence?.isNotNullAndEmpty(): Boolean {
    return !this.isNullOrEmpty()
}
