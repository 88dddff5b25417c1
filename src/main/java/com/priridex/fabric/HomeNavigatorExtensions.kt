/*
 * Context extensions that open MainActivity, either directly or in a new task that clears any
 * activities above an existing instance.
 */
@file:JvmName("HomeNavigatorExtensions")

package com.priridex.fabric

import android.content.Context
import android.content.Intent
import com.priridex.fabric.home.aurora.MainActivity

fun Context.startMainActivity() {
    startActivity(Intent(this, MainActivity::class.java))
}

fun Context.startMainActivityInNewTask() {
    val intent = Intent(this, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
