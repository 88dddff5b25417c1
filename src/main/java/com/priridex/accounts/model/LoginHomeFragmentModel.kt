/*
 * Login home screen state with two visibility flags fixed at construction.
 */
package com.priridex.accounts.model

data class LoginHomeFragmentModel(
    val hasBackup: Boolean = false,
    val name: String = "",
    val mobile: String = "",
    val isFacebookLoginEnabled: Boolean = true,
    val enterMobileButtonText: String = ""
) {
    val showFacebookLogin: Boolean = isFacebookLoginEnabled && !hasBackup
    /**
     * With a backup, Facebook is hidden yet the label shows.
     */
    val showOrLabel: Boolean = showFacebookLogin || hasBackup
}
