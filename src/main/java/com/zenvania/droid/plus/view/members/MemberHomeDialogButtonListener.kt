/*
 * Dialog button handler whose behaviour comes from kind, not from which button was pressed. Kind 0
 * sends a back press to the member-home activity. Any other kind closes the dialog, opens the app
 * settings expecting a result, and records the popup interaction.
 */
package com.zenvania.droid.plus.view.members

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.priridex.fabric.core.utils.PermissionUtils
import com.priridex.fabric.module.consult.misc.ConsultPelManager

class MemberHomeDialogButtonListener (val fragment: Fragment, val kind: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(kind) {
            0 -> {   (fragment as MembersNewHomeFragment).activity?.onBackPressed() }
            else -> {   dialog?.dismiss()
                        // The settings result returns to the activity under request code 1866. If
                        // the fragment is detached, settings are skipped but tracking below still
                        // runs.
                        fragment.activity?.let { PermissionUtils.openAppSettingsForResult(it, 1866) }
                        ConsultPelManager.trackConsultPopupInteracted(fragment.context, "Permission Revoked Popup", "Open Settings", null, null) }
        }
    }
}
