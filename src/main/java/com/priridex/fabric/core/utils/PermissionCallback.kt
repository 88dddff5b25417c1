/*
 * Callback that receives the name of a permission found to be granted.
 */
package com.priridex.fabric.core.utils

interface PermissionCallback {
    fun onGranted(permission: String)
}
