package com.priridex.fabric.core.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.core.R

fun <T : ViewDataBinding> Activity.setDataBindingView(@LayoutRes layoutId: Int): T =
    DataBindingUtil.setContentView(this, layoutId)

fun AppCompatActivity.replaceFragment(fragment: Fragment, @IdRes containerId: Int) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}

/**
 * Replaces the container's content with a new fragment of the given class, tagged so it can be
 * found again.
 */
fun AppCompatActivity.replaceFragment(
    @IdRes container: Int,
    fragmentName: String,
    tag: String,
    bundle: Bundle? = null
) {
    val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
    fragment.arguments = bundle
    supportFragmentManager.beginTransaction()
        .replace(container, fragment, tag)
        .commit()
}

/**
 * Puts a new fragment of the given class over the container's content and on the back stack, so
 * a back press returns to what was there. The covered fragment is hidden until then, so it takes no
 * focus (keys, TalkBack) under the new one.
 */
fun AppCompatActivity.addFragment(
    @IdRes container: Int,
    fragmentName: String,
    tag: String,
    bundle: Bundle? = null
) {
    val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
    fragment.arguments = bundle
    supportFragmentManager.beginTransaction()
        .apply { supportFragmentManager.findFragmentById(container)?.let { hide(it) } }
        .add(container, fragment, tag)
        .addToBackStack(tag)
        .commit()
}

fun AppCompatActivity.removeFragment(@IdRes containerId: Int) {
    supportFragmentManager.findFragmentById(containerId)?.let {
        supportFragmentManager.beginTransaction().remove(it).commit()
    }
}

/**
 * Shows the fragment in the activity's "container" view, unless one with this tag is already
 * there.
 */
fun AppCompatActivity.changeFragment(fragment: Fragment, tag: String) {
    if (supportFragmentManager.findFragmentByTag(tag) == null) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, tag)
            .commit()
    }
}

/**
 * Pops the top fragment off the back stack; with an empty back stack the activity finishes.
 */
fun AppCompatActivity.fragmentBackPress() {
    if (supportFragmentManager.backStackEntryCount > 0) {
        supportFragmentManager.popBackStack()
    } else {
        finish()
    }
}

/**
 * Runs the action at once when every permission is held; otherwise asks for the missing ones with
 * the request code (the activity's permission result then decides).
 */
fun Activity.checkAndRequestPermission(action: () -> Unit, requestCode: Int, vararg permissions: String) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        action()
    } else {
        ActivityCompat.requestPermissions(this, missing.toTypedArray(), requestCode)
    }
}

fun Activity.shortSnackbar(@StringRes resId: Int) {
    Snackbar.make(findViewById(android.R.id.content), resId, Snackbar.LENGTH_SHORT).show()
}

/**
 * Shows why permissions are needed, with an action that opens this app's system settings.
 */
fun Activity.showPermissionSnackBar(message: String) {
    Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        .setAction(R.string.button_settings) {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", packageName, null))
            )
        }
        .show()
}

fun Context.showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Fragment.showToast(text: String) {
    context?.showToast(text)
}

fun Activity.hideSoftKeyboard() {
    val view: View = currentFocus ?: return
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.getVectorDrawable(@DrawableRes resId: Int): Drawable? =
    AppCompatResources.getDrawable(this, resId)

/**
 * Opens the system share sheet with the text.
 */
fun Activity.shareText(text: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, null))
}
