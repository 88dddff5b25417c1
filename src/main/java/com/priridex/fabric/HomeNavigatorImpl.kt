/*
 * Implements HomeNavigator by mapping each navigation request onto a concrete screen. Some methods
 * build intents for the launcher, main, chat, query and consult screens; others start camera,
 * gallery, image-picker, offers, payment, prescription and support flows. Where both Activity and
 * Fragment overloads exist, they build the same intent and differ only in which component receives
 * the result for the request code. Support routing depends on the injected profile helper: one
 * path opens the segments screen, the other composes an email through supportUtils. The two image
 * pickers share one companion builder, while the content picker builds its own ACTION_GET_CONTENT
 * intent.
 */
package com.priridex.fabric

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity
import com.priridex.fabric.consult.feeds.PaidConsultActivity
import com.priridex.fabric.consult.home.MyQueriesActivity
import com.priridex.fabric.consult.paid.instant.InstantActivity
import com.priridex.fabric.controller.utils.SupportUtils
import com.priridex.fabric.controller.utils.UserProfileHelper
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.gallery.GalleryActivity
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.fabric.misc.NewCitySelectionActivity
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.offers.ui.OffersListActivity
import com.priridex.fabric.phr.records.RayPrescriptionActivity
import com.priridex.fabric.phr.selfupload.camera.CameraActivity
import com.priridex.fabric.support.SupportSegmentsActivity
import com.priridex.payments.PaymentUtils
import java.util.HashMap
import javax.inject.Inject

/**
 * Both helpers are supplied by constructor injection and are used only by
 * startSupportSegmentsActivityForResult.
 */
class HomeNavigatorImpl @Inject constructor(
    val userProfileHelper: UserProfileHelper,
    val supportUtils: SupportUtils
) : HomeNavigator {

    /**
     * A plain explicit intent with no flags; callers decide how to start it.
     */
    override fun getLauncherIntent(context: Context): Intent {
        return Intent(context, LauncherActivity::class.java)
    }

    override fun getMainActivityIntent(context: Context): Intent {
        return MainActivity.getMainActivityIntent(context)
    }

    override fun startCityV2SelectionActivity(launcher: ActivityResultLauncher<Intent>) {
        // The intent is built with the application instance rather than a caller context; the
        // result is delivered to whichever component registered the launcher.
        launcher.launch(Intent(FabricApplication.getInstance(), NewCitySelectionActivity::class.java))
    }

    /**
     * The to-do view has no screen of its own here, so it resolves to the same intent as
     * getMainActivityIntent.
     */
    override fun getToDoViewIntent(context: Context): Intent {
        return getMainActivityIntent(context)
    }

    override fun newMessageActivityIntent(activity: Activity): Intent {
        return Intent(activity, ChatDetailLauncherActivity::class.java)
    }

    override fun newMyQueriesActivityIntent(activity: Activity): Intent {
        return Intent(activity, MyQueriesActivity::class.java)
    }

    override fun newPaidConsultActivityIntent(activity: Activity): Intent {
        return Intent(activity, PaidConsultActivity::class.java)
    }

    override fun start(context: Context) {
        context.startMainActivity()
    }

    /**
     * The fragment's context supplies the package for the explicit intent, so this is called while
     * the fragment is attached. The title travels under "arg_camera_title", and the result returns
     * to the fragment's onActivityResult with requestCode.
     */
    override fun startCameraActivityForResult(fragment: Fragment, title: String, requestCode: Int) {
        val intent = Intent(fragment.context, CameraActivity::class.java)
        intent.putExtra("arg_camera_title", title)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Every entry in the bundle is copied into the intent extras unchanged.
     */
    override fun startGalleryActivity(context: Context, bundle: Bundle) {
        val intent = Intent(context, GalleryActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun startGalleryActivityForResult(fragment: Fragment, bundle: Bundle, requestCode: Int) {
        val intent = Intent(fragment.context, GalleryActivity::class.java)
        intent.putExtras(bundle)
        fragment.startActivityForResult(intent, requestCode)
    }

    override fun startImageContentPickerActivityForResult(fragment: Fragment, allowMultiple: Boolean, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/*"
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Uses the shared OPEN_DOCUMENT builder, whose returned document URIs can have their
     * permission persisted through the content resolver.
     */
    override fun startImagePickerActivityForResult(fragment: Fragment, allowMultiple: Boolean, requestCode: Int) {
        fragment.startActivityForResult(buildImagePickerIntent(allowMultiple), requestCode)
    }

    override fun startInstantActivity(context: Context, extras: Bundle) {
        InstantActivity.startActivityWithClearTop(extras, context)
    }

    override fun startMainActivityInNewTask(context: Context) {
        context.startMainActivityInNewTask()
    }

    override fun startMainActivityWithClearTop(context: Context, bundle: Bundle) {
        MainActivity.startActivityWithClearTop(context, bundle)
    }

    override fun startOffersActivity(fragment: Fragment, params: HashMap<String, String>, source: String, requestCode: Int) {
        OffersListActivity.startForResult(fragment, params, source, requestCode)
    }

    /**
     * The interface types the order as Parcelable; anything other than Orders.Order throws
     * ClassCastException at this cast.
     */
    override fun startOffersListActivityForResult(activity: Activity, order: Parcelable, source: String) {
        OffersListActivity.startForResult(activity, order as Orders.Order, source)
    }

    override fun startPayment(activity: Activity, bundle: Bundle, requestCode: Int) {
        PaymentUtils.startPayment(activity, bundle, requestCode)
    }

    /**
     * The identifier travels under the "object_identifier" extra key, which
     * RayPrescriptionActivity reads.
     */
    override fun startRayPrescriptionActivity(context: Context, objectIdentifier: String) {
        val intent = Intent(context, RayPrescriptionActivity::class.java)
        intent.putExtra("object_identifier", objectIdentifier)
        context.startActivity(intent)
    }

    /**
     * Adds the source under "bunlde_source" and the remove_mode flag to the same identifier extra;
     * the result returns to the fragment with requestCode.
     */
    override fun startRayPrescriptionActivityForResult(fragment: Fragment, objectIdentifier: String, source: String, removeMode: Boolean, requestCode: Int) {
        val intent = Intent(fragment.context, RayPrescriptionActivity::class.java)
        intent.putExtra("object_identifier", objectIdentifier)
        intent.putExtra("bunlde_source", source)
        intent.putExtra("remove_mode", removeMode)
        fragment.startActivityForResult(intent, requestCode)
    }

    override fun startSupportSegmentsActivityForResult(activity: Activity) {
        // Users that isIndianUser reports as Indian get the in-app support segments screen; all
        // others are sent to an email composed by supportUtils.
        if (userProfileHelper.isIndianUser()) {
            SupportSegmentsActivity.start(activity)
        } else {
            supportUtils.sendEmail(activity)
        }
    }

    override fun startOffersListActivityForResult(fragment: Fragment, order: Parcelable, source: String) {
        OffersListActivity.startForResult(fragment, order as Orders.Order, source)
    }

    /**
     * Same intent as the Fragment overload, but the result returns to the activity's
     * onActivityResult.
     */
    override fun startImagePickerActivityForResult(activity: Activity, allowMultiple: Boolean, requestCode: Int) {
        activity.startActivityForResult(buildImagePickerIntent(allowMultiple), requestCode)
    }

    override fun startCameraActivityForResult(activity: Activity, title: String, requestCode: Int) {
        val intent = Intent(activity, CameraActivity::class.java)
        intent.putExtra("arg_camera_title", title)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        /**
         * The action string is the platform's Intent.ACTION_OPEN_DOCUMENT. Image type, local-only
         * content, the multiple-selection choice and the read and persistable grant flags match
         * the content picker's settings.
         */
        private fun buildImagePickerIntent(allowMultiple: Boolean): Intent {
            val intent = Intent("android.intent.action.OPEN_DOCUMENT")
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "image/*"

            return intent
        }
    }
}
