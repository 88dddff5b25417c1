/*
 * Writes the picked date of birth into the form, parses it back to a Date, asks the fragment for
 * the age and colors the age hint grey or red by whether that age is in range.
 */
package com.priridex.fabric.module.consult.summary.view

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.BottomSheetProfileEditBinding
import java.text.SimpleDateFormat
import java.util.Date

class DobDateSetListener(
    private val binding: BottomSheetProfileEditBinding,
    private val fragment: ProfileEditBottomSheetFragment,
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        picker: DatePicker?,
        year: Int,
        monthOfYear: Int,   // january = 0, december = 11
        dayOfMonth: Int,
    ) {
        // Fields are not zero-padded, so 5 March 1990 becomes "5/3/1990"; the "dd/MM/yyyy" parse
        // below still accepts single digits.
        val dateString = "$dayOfMonth/${monthOfYear + 1}/$year"
        binding.textInputDob.setText(dateString)

        val formatter = SimpleDateFormat("dd/MM/yyyy")
        val date: Date = formatter.parse(dateString)
        val age = fragment.calculateAge(date)
        val context = fragment.context
        // The range is inclusive: ages 18 and 50 get grey, while 17 or 51 get red.
        if (age in 18..50) {
            // A color needs a context; without one, the hint keeps its current color.
            if (context != null) {
                binding.textAgeInfoError.setTextColor(
                    ContextCompat.getColor(context, R.color.grey_charcoal)
                )
            }
        } else {
            if (context != null) {
                binding.textAgeInfoError.setTextColor(
                    ContextCompat.getColor(context, R.color.red_error)
                )
            }
        }
    }
}
