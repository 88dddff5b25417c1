/*
 * Dialog button handler selected by kind. Kind 0 saves member data and leaves to the plus home
 * screen only when saving returns false. Any other kind closes the dialog and shows the messages
 * screen's permission-denied dialog.
 */
package com.zenvania.droid.plus.view.members

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.priridex.fabric.consult.connect.message.MessagesFragment

class MemberHomeSaveDialogListener (val fragment: Fragment, val kind: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(kind) {
            // When saveData returns true, the user stays on this screen; only a false result
            // triggers navigation, with 0 and empty strings as arguments.
            0 -> {   (fragment as MembersNewHomeFragment).run {  if (memberHomeViewModel.run { saveData() }.not()) plusNavigator.navigateToPlusHome(requireActivity(), 0, "", "") } }
            else -> {   dialog?.dismiss()
                        (fragment as MessagesFragment).showPermissionDeniedDialog() }
        }
    }
}
