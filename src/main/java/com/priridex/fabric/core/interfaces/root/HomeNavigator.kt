/*
 * Declares the navigation calls other modules use to open app screens without referring to the
 * activities themselves. Each method either starts a screen, returns an Intent for the caller to
 * launch, or starts a screen for a result. Most result variants come as Fragment and Activity
 * overloads, so the host that asked is the one passed in.
 */
package com.priridex.fabric.core.interfaces.root

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import java.util.HashMap

interface HomeNavigator {

    fun start(context: Context)

    fun getToDoViewIntent(context: Context) : Intent

    fun getMainActivityIntent(context: Context) : Intent

    fun getLauncherIntent(context: Context) : Intent

    /**
     * Takes no request code, so the implementation picks the code and the caller must match
     * results against it.
     */
    fun startSupportSegmentsActivityForResult(activity: Activity)

    /**
     * Uses a registered ActivityResultLauncher instead of a request code, so the launcher must be
     * registered before the host reaches the started state, as the Activity Result API requires.
     */
    fun startCityV2SelectionActivity(launcher: ActivityResultLauncher<Intent>)

    fun startRayPrescriptionActivity(context: Context, objectIdentifier: String)

    fun startRayPrescriptionActivityForResult(fragment: Fragment, objectIdentifier: String, source: String, removeMode: Boolean, requestCode: Int)

    fun startOffersActivity(fragment: Fragment, params: HashMap<String, String>, source: String, requestCode: Int)

    fun startCameraActivityForResult(fragment: Fragment, title: String, requestCode: Int)

    fun startCameraActivityForResult(activity: Activity, title: String, requestCode: Int)

    fun startGalleryActivity(context: Context, bundle: Bundle)

    fun startGalleryActivityForResult(fragment: Fragment, bundle: Bundle, requestCode: Int)

    fun startImagePickerActivityForResult(fragment: Fragment, allowMultiple: Boolean, requestCode: Int)

    fun startImagePickerActivityForResult(activity: Activity, allowMultiple: Boolean, requestCode: Int)

    fun startImageContentPickerActivityForResult(fragment: Fragment, allowMultiple: Boolean, requestCode: Int)

    /**
     * Like startSupportSegmentsActivityForResult, this takes no request code, so result matching
     * depends on a code chosen by the implementation.
     */
    fun startOffersListActivityForResult(activity: Activity, order: Parcelable, source: String)

    fun startOffersListActivityForResult(fragment: Fragment, order: Parcelable, source: String)

    /**
     * Returns an Intent rather than starting anything, so the caller decides when and how to
     * launch it.
     */
    fun newPaidConsultActivityIntent(activity: Activity): Intent

    fun newMyQueriesActivityIntent(activity: Activity): Intent

    fun newMessageActivityIntent(activity: Activity): Intent

    fun startInstantActivity(context: Context, extras: Bundle)

    fun startPayment(activity: Activity, bundle: Bundle, requestCode: Int)

    fun startMainActivityInNewTask(context: Context)

    fun startMainActivityWithClearTop(context: Context, bundle: Bundle)
}
