/*
 * Forwards context, resources, a connectivity check and toasts from a data binding to its root
 * view's Context.
 */
package com.priridex.fabric.core.extensions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

val ViewDataBinding.context: Context get() = this.root.context

val ViewDataBinding.resources: Resources? get() = this.context.resources

fun ViewDataBinding.isNetConnected(): Boolean = context.isNetConnected()

fun ViewDataBinding.showShortToast(@StringRes resId: Int) =
    context.showShortToast(resId)
