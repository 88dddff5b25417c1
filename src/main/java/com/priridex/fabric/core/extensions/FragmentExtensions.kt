/*
 * Extension helpers let a fragment use its host activity or context to create ViewModels, block
 * touches, show or hide the keyboard, check connectivity, show toasts and open URLs. Most go
 * through the nullable activity or context and do nothing when the fragment has none; those typed
 * Unit? then return null. isNetConnected is the exception, since it needs an attached context.
 */
@file:JvmName("FragmentExtensions")

package com.priridex.fabric.core.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.core.R
import com.priridex.fabric.core.baseAppLinkUrl
import com.priridex.fabric.core.getIntentByScheme

inline fun <reified T : ViewModel> Fragment.createViewModel(viewModelFactory: ViewModelProvider.Factory): T = ViewModelProvider(this, viewModelFactory).get(T::class.java)

/**
 * Scopes the ViewModel to the host activity, so fragments of one activity asking for T share an
 * instance. If the host is not a FragmentActivity, the cast throws ClassCastException and the
 * ViewModel is scoped to this fragment instead.
 */
inline fun <reified T : ViewModel> Fragment.createViewModelWithActivityContext(viewModelFactory: ViewModelProvider.Factory): T {
    return try {
        ViewModelProvider(this.activity as FragmentActivity, viewModelFactory).get(T::class.java)
    } catch (exception: ClassCastException) {
        ViewModelProvider(this, viewModelFactory).get(T::class.java)
    } catch (exception: KotlinNullPointerException) {
        ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }
}

/**
 * Sets FLAG_NOT_TOUCHABLE on the whole window, so every view in the activity ignores touches until
 * enableView clears it.
 */
fun Fragment.disableView() {
    this.activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun Fragment.enableView(): Unit? {
    return this.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun Fragment.hideSoftKeyboard() {
    this.activity?.let { activity ->
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (activity.currentFocus != null) {
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        } else {
            // With no focused view, falls back to the activity window's decor view.
            imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        }
    }
}

val Fragment.isNetConnected: Boolean
        get() {
            // context!! throws if the fragment is not attached, so read this only while attached.
            val connectivityManager =
                    context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            // With no active network this is false; otherwise it is true while connected or
            // connecting.
            return activeNetwork?.isConnectedOrConnecting == true
        }

val Fragment.isNetNotConnected: Boolean get() = !isNetConnected

fun Fragment.showLongToast(text: String): Unit? {
    return this.context?.let { it.showLongToast(text) }
}

fun Fragment.showLongToast(@StringRes resId: Int): Unit? {
    return this.context?.let { it.showLongToast(resId) }
}

fun Fragment.showNoConnectivityToast(): Unit? {
    return showShortToast(R.string.no_connection_message)
}

fun Fragment.showShortToast(text: String): Unit? {
    return this.context?.let { it.showShortToast(text) }
}

fun Fragment.showShortToast(@StringRes resId: Int): Unit? {
    return this.context?.let { it.showShortToast(resId) }
}

fun Fragment.showSoftKeyboard(view: View) {
    this.activity?.let { activity: Context ->
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first so the keyboard attaches to this view.
        view.requestFocus()
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Opens [url] from [activity]: an app link goes to the app's own deep-link handling, any other
 * link to the screen its scheme maps to. A blank url, or one nothing handles, opens nothing.
 */
fun Fragment.launchActivityWithUrl(activity: android.app.Activity, url: String?) {
    if (url.isNullOrBlank()) return
    val uri = android.net.Uri.parse(url)
    val intent = if ("${uri.scheme}://${uri.host}".equals(activity.baseAppLinkUrl, true)) {
        // setPackage limits resolution to this app, so the link opens here rather than in another
        // app.
        android.content.Intent(android.content.Intent.ACTION_VIEW, uri).setPackage(activity.packageName)
    } else {
        getIntentByScheme(activity, uri)
    }
    // isAdded is checked so no screen starts once the fragment has been removed.
    if (intent != null && isAdded) activity.startActivity(intent)
}
