package com.priridex.fabric.core.utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.core.R
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment.OnDialogActionButtonClickListener
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog

object DialogUtils {

    @JvmStatic
    fun dismissProgressDialog(dialog: MaterialProgressDialog?) {
        if (dialog != null && dialog.isShowing)
            dialog.dismiss()
    }

    /**
     * This method shows the snackbar with an action button :
     * @param snackText - the text to show
     * @param snackBarLayout - Layout for animation
     * @param activity - to find Views and handle life cycle of the snackbar
     * @param backGroundColor - background color, -1 for the default red
     * @param textColor - text color, -1 for the default white
     * @param showAnim - false for no animation
     * @param actionRes - text resource of the action button
     * @param listener to perform action on action button click
     * @param actionTag - tag set on the action button, -1 if not needed
     */
    @JvmStatic
    fun showActionableSnackBar(
        snackText: String,
        snackBarLayout: View,
        activity: Activity,
        backGroundColor: Int,
        textColor: Int,
        showAnim: Boolean,
        actionRes: Int,
        listener: View.OnClickListener,
        actionTag: Int,
    ) {
        if (!CentralUtils.isActivityAlive(activity))
            return
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed, for example by tapping
        // its action.
        val snackbar = Snackbar.make(snackBarLayout, snackText, Snackbar.LENGTH_INDEFINITE)
        val snackbarView = snackbar.view
        // -1 selects red, so opaque white (Color.WHITE is -1) can never be passed as a background
        // color.
        if (backGroundColor == -1)
            snackbarView.setBackgroundColor(Color.RED)
        else
            snackbarView.setBackgroundColor(backGroundColor)
        // The Material snackbar's internal text view is cast to AppCompatTextView; a different
        // view type throws ClassCastException.
        val textView = snackbarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as AppCompatTextView
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER

        // -1 selects white, which is Color.WHITE anyway.
        if (textColor == -1)
            textView.setTextColor(Color.WHITE)
        else
            textView.setTextColor(textColor)

        textView.typeface = FontUtils.getTypeface(activity, Typeface.BOLD)
        // The animation is set on the passed layout, not on the snackbar view.
        if (showAnim) snackBarLayout.setAnimation(
            AnimationUtils.loadAnimation(
                activity, R.anim.anim_down
            )
        )

        // The tag lets the shared listener read actionTag from the clicked view; -1 leaves the
        // button untagged.
        if (actionTag != -1) {
            val mTextView =
                snackbarView.findViewById<View>(com.google.android.material.R.id.snackbar_action) as Button
            mTextView.tag = actionTag
        }
        snackbar.setAction(actionRes, listener)
        snackbar.show()
    }


    @Deprecated(
        """
        Please don't use it if you want to avoid crashes, unpredictable side effects, and non-debuggable issues
    """
    )
    @JvmStatic
    fun showAlertDialog(
        activity: FragmentActivity?,
        title: String?,
        positiveButtonMessage: String?,
        negativeButtonMessage: String?,
        contentMessage: String?,
        dialogActionButtonClickListener: OnDialogActionButtonClickListener?,
        cancellable: Boolean,
        customView: View?,
    ): ConfirmationDialogFragment? {
        // Returns null without building anything when the activity is not alive, so callers must
        // handle null.
        if (!CentralUtils.isActivityAlive(activity))
            return null
        val fragBuilder: ConfirmationDialogFragment.Builder =
            ConfirmationDialogFragment.Builder()
        if (!TextUtils.isEmpty(title)) fragBuilder.setHeader(title)
        if (!TextUtils.isEmpty(contentMessage)) fragBuilder.setContentMessage(
            contentMessage
        )
        // Without a listener, DismissDialogActionListener is installed so that button clicks still
        // have a handler.
        if (dialogActionButtonClickListener == null)
            fragBuilder.setDialogActionButtonClickListener(DismissDialogActionListener())
        else
            fragBuilder.setDialogActionButtonClickListener(dialogActionButtonClickListener)

        if (customView != null) {
            fragBuilder.setCustomView(customView)
        }
        fragBuilder.setCancellable(cancellable)
        // The positive text is always set, even when null or empty; the negative text is set only
        // when non-empty.
        fragBuilder.setPositiveButtonText(positiveButtonMessage)
        if (!TextUtils.isEmpty(negativeButtonMessage))
            fragBuilder.setNegativeButtonText(negativeButtonMessage)

        val dialog = fragBuilder.create()

        // show() throws IllegalStateException after the activity has saved its state; it is logged
        // and the unshown dialog is still returned.
        try {
            dialog!!.show(activity!!.supportFragmentManager, "ALERT")
        } catch (e: IllegalStateException) {
            LogUtils.logException(e)
        }

        return dialog
    }

    /**
     * this method is used to show material  progress dialog
     * @param progressDialog
     * the dialog to show
     * @param title
     * text of the title
     * @param message
     * text to show
     * @param resources
     * used to color the title divider
     */
    @JvmStatic
    fun showMaterialProgressDialog(
        progressDialog: MaterialProgressDialog,
        title: String,
        message: String,
        resources: Resources,
    ) {
        // When the dialog is already showing, nothing is reapplied, so its title and message stay
        // as they were.
        if (!progressDialog.isShowing) {
            progressDialog.apply {
                setCancelable(false)
                setTitle(title)
                setMessage(message)
                setProgressStyle(ProgressDialog.STYLE_SPINNER)
                isIndeterminate = false
                show()
            }
            // The divider exists only after show() has built the dialog's views, so this lookup
            // must come after it.
            val divider = progressDialog.findViewById<View>(
                progressDialog.context.resources
                    .getIdentifier("android:id/titleDivider", null, null)
            )
            // if a divider is found...
            divider?.setBackgroundColor(resources.getColor(R.color.transparent))
        }
    }

    /**
     * This method shows the snackbar :
     * @param snackText - the text to show
     * @param snackBarLayout
     * the view which to go for animation
     * @param activity - to find Views and handle life cycle of the snackbar
     * @param backGroundColor - background color, -1 for the default red
     * @param textColor - text color, -1 for the default white
     * @param showAnim -false for no animation
     */
    @JvmStatic
    fun showSnackBarDefault(
        snackText: String,
        snackBarLayout: View,
        activity: Activity,
        backGroundColor: Int,
        textColor: Int,
        showAnim: Boolean,
    ) {
        if (!CentralUtils.isActivityAlive(activity)) return
        // LENGTH_LONG dismisses itself; this variant has no action button.
        val snackbar = Snackbar.make(snackBarLayout, snackText, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view


        // -1 means the default red, as in showActionableSnackBar.
        if (backGroundColor == -1)
            snackbarView.setBackgroundColor(Color.RED)
        else
            snackbarView.setBackgroundColor(backGroundColor)
        val textView =
            snackbarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as AppCompatTextView

        if (textColor == -1)
            textView.setTextColor(Color.WHITE)
        else
            textView.setTextColor(textColor)
        textView.typeface = FontUtils.getTypeface(activity, Typeface.BOLD)
        if (showAnim) snackBarLayout.animation = AnimationUtils.loadAnimation(
            activity, R.anim.anim_down
        )

        snackbar.show()
    }
}
