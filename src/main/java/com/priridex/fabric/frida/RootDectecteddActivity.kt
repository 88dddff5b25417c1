/*
 * Shows a non-cancellable error dialog about a rooted device, whose only button finishes the
 * activity.
 */
package com.priridex.fabric.frida

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.priridex.fabric.R

class RootDectecteddActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = AlertDialog.Builder(this)
        builder.run {
            // Back presses and outside taps cannot dismiss the dialog, so the button is the only
            // way out.
            this.setCancelable(false)
            setTitle(getString(R.string.error))
            setMessage(getString(R.string.rooted_device_alert_message))
            setPositiveButton(getString(R.string.ok_string), RootDialogClickListener(this@RootDectecteddActivity))
            create()
            show()
        }
    }

}
