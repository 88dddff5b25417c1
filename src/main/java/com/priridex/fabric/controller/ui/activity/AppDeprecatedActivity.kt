/*
 * Shows a message and an upgrade button. The message text comes from the launching intent, or from
 * a default string resource when the intent has none. The button calls openPlayStore, which opens
 * a fixed store URL with a view intent. If nothing can handle that intent, it logs the exception
 * and shows a short toast.
 */
package com.priridex.fabric.controller.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.priridex.fabric.controller.R
import com.priridex.fabric.controller.databinding.ActivityAppDeprecatedBinding
import com.priridex.fabric.core.utils.LogUtils

class AppDeprecatedActivity : Activity() {

    val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.example.app"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = DataBindingUtil.setContentView<ActivityAppDeprecatedBinding>(this, R.layout.activity_app_deprecated)
        // The extras bundle or the key may be missing, or the value may be empty or only
        // whitespace; all of these cases use the default text below.
        val message = intent.extras?.getString(EXTRA_MESSAGE)
        if(message.isNullOrBlank()) {
            app.textViewDeprecatedMessage.text = getString(R.string.app_deprecated_message, "6.12.1")
        } else {
            app.textViewDeprecatedMessage.text = intent.extras?.getString(EXTRA_MESSAGE)
        }
        app.buttonUpgrade.setOnClickListener { openPlayStore(this) }
    }



    /**
     * Any context can launch the intent, but the failure toast always uses this activity.
     */
    fun openPlayStore(context: Context) {
        val uri: Uri = Uri.parse(PLAY_STORE_URL)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.logException(e)
            Toast.makeText(
                this,
                R.string.maps_cannot_open,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        const val EXTRA_MESSAGE = "extra_message"
    }

}
