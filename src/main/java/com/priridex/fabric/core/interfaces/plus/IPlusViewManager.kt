/*
 * Contract for binding Plus state onto a view and for building an optional booking confirmation
 * dialog.
 */
package com.priridex.fabric.core.interfaces.plus

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import java.lang.ref.WeakReference

interface IPlusViewManager {
    /**
     * Only activity and requestCode have defaults; plusViewData and lifecycleOwner must still be
     * passed, even though they may be null.
     */
    fun handleView(view: View, activity: WeakReference<Activity>? = null, requestCode: Int = 0, plusViewData: PlusViewData?, lifecycleOwner: LifecycleOwner?): Boolean
    fun handleBookConfirmation(plusViewData: PlusViewData?, listener: ConfirmationDialogFragment.OnDialogActionButtonClickListener): ConfirmationDialogFragment?
}
