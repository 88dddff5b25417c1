/*
 * Context extension that opens AppDeprecatedActivity with the message under "extra_message",
 * sending an empty string when none is given; Java callers see it on CentralNavigator.
 */
@file:JvmName("CentralNavigator")

package com.priridex.fabric.controller.extensions

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.priridex.fabric.controller.ui.activity.AppDeprecatedActivity

fun Context.startAppDeprecatedActivity(message: String = "") {
    val intent = Intent(this, AppDeprecatedActivity::class.java)
    intent.putExtras(Bundle().apply {
        putString("extra_message", message)
    })
    startActivity(intent)
}
