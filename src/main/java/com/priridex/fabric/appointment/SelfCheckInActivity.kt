/*
 * Reads a self check-in form and a check-in context from the launch intent, builds a configurable
 * form into a stub placed above a confirm button, and returns the filled form with setResult.
 * Callers come in through start(), which launches for a result under RC_SELF_CHECK_IN. The built
 * form is kept in a field so that both the confirm click and onActivityResult can reach it.
 */
package com.priridex.fabric.appointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.priridex.book.data.model.checkin.ServiceAppointmentDetails
import com.priridex.book.ui.checkin.CheckInContext
import com.priridex.book.ui.checkin.SelfCheckInForm
import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.NewInteractiveForm
import com.priridex.fabric.configurable.fields.generateNewConfigurableForm
import com.priridex.fabric.configurable.fields.model.FormContext

/**
 * The form a clinic asks for before a self check-in. Once every field passes, the filled form goes
 * back to the check-in screen as the result.
 */
class SelfCheckInActivity : AppCompatActivity() {

    /**
     * Stays null when the intent carries no form config; the confirm button then does nothing and
     * activity results are not forwarded.
     */
    private var form: NewInteractiveForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selfCheckInForm = intent.getParcelableExtra<SelfCheckInForm>(EXTRA_FORM)
        val checkInContext = intent.getParcelableExtra<CheckInContext>(EXTRA_CHECK_IN_CONTEXT)
        title = getString(R.string.title_self_check_in)

        val formStub = ViewStub(this)
        val confirm = Button(this).apply { setText(R.string.button_check_in_confirm) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(formStub)
            addView(confirm)
        })

        // The form is built only when both the extra and its form are non-null, and getFormView
        // then inflates it into formStub.
        selfCheckInForm?.form?.let { config ->
            form = generateNewConfigurableForm {
                configurableForms = arrayListOf(config)
                // The starter is this activity, so screens opened by a field report back through
                // this activity's onActivityResult.
                starter = this@SelfCheckInActivity
                // The ids arrive as strings, and toIntOrNull turns missing or non-numeric ones
                // into null; for example "42" becomes 42 and "abc" becomes null.
                formContext = FormContext(
                    checkInContext?.providerId?.toIntOrNull(),
                    checkInContext?.practiceId?.toIntOrNull()
                )
            }.also { it.getFormView(formStub) }
        }

        confirm.setOnClickListener {
            // A missing form or a failed validate() ends the click early, so the screen stays open
            // and no result is set.
            val filledForm = form?.takeIf { it.validate() }?.getSelectedFormWithUserInputs()
                ?: return@setOnClickListener
            // The filled form goes back under the same EXTRA_FORM key that carried it in.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_FORM, SelfCheckInForm(filledForm, false)))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fields that pick from another screen get their answer here.
        form?.handleActivityResult(data)
    }

    companion object {
        /**
         * The caller's onActivityResult must check this code to pick up the filled form.
         */
        const val RC_SELF_CHECK_IN = 9010
        private const val EXTRA_FORM = "extra_self_check_in_form"
        private const val EXTRA_CHECK_IN_CONTEXT = "extra_check_in_context"
        private const val EXTRA_CHECK_IN_CONFIGURATION = "extra_check_in_configuration"

        fun start(
            activity: Activity,
            form: SelfCheckInForm,
            checkInContext: CheckInContext?,
            configuration: ServiceAppointmentDetails?
        ) {
            activity.startActivityForResult(
                Intent(activity, SelfCheckInActivity::class.java)
                    .putExtra(EXTRA_FORM, form)
                    .putExtra(EXTRA_CHECK_IN_CONTEXT, checkInContext)
                    .putExtra(EXTRA_CHECK_IN_CONFIGURATION, configuration),
                RC_SELF_CHECK_IN
            )
        }
    }
}
