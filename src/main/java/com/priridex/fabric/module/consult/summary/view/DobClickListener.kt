/*
 * Opens a date picker preset to the stored "yyyy-MM-dd" date of birth, or today, when the view is
 * clicked. The calendar's year, month and day seed a DatePickerDialog, and DobDateSetListener,
 * sharing the same binding and fragment, receives the picked date.
 */
package com.priridex.fabric.module.consult.summary.view

import android.app.DatePickerDialog
import android.app.Dialog
import android.view.View
import com.zenvania.droid.plus.databinding.BottomSheetProfileEditBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

class DobClickListener(
    private val dob: String?,
    private val fragment: ProfileEditBottomSheetFragment,
    private val binding: BottomSheetProfileEditBinding,
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // calendar starts at the stored date of birth, or today if there is none
        val cal: Calendar = GregorianCalendar()
        dob?.let { dobString ->
            cal.time = SimpleDateFormat("yyyy-MM-dd").parse(dobString)
        }

        val year: Int = cal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no adjustment
        // is made.
        val month: Int = cal.get(Calendar.MONTH)
        val day: Int = cal.get(Calendar.DAY_OF_MONTH)
        val dialog: Dialog?
        dialog =
            fragment.context?.let {
                // If the fragment has no context, dialog stays null and nothing is shown.
                DatePickerDialog(
                    it, DobDateSetListener(binding, fragment),
                    year, month, day
                )
            }
        dialog?.show()
    }
}
