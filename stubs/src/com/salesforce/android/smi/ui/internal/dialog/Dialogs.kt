// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the dialog the tree's SmiDialogBinding binds.
package com.salesforce.android.smi.ui.internal.dialog

import androidx.annotation.StringRes

/** The texts of a dialog, as string resources (0 for none). */
data class DialogConfig(
    @JvmField @StringRes val title: Int = 0,
    @StringRes val message: Int = 0,
    @StringRes val positiveButton: Int = 0,
    @StringRes val negativeButton: Int = 0,
) {
    @JvmField val body: Int = message
    @JvmField val positiveText: Int = positiveButton
    @JvmField val negativeText: Int = negativeButton
}

/** What the dialog's buttons do. */
interface DialogViewModel {
    fun onPositiveButtonClick()
    fun onNegativeButtonClick()
}

class DefaultDialogViewModel(
    private val onPositive: () -> Unit,
    private val onNegative: () -> Unit,
) : DialogViewModel {
    override fun onPositiveButtonClick() = onPositive()
    override fun onNegativeButtonClick() = onNegative()
}

/** The permission a feature asks the user for. */
enum class PermissionType {
    Camera,
    Storage,
}
