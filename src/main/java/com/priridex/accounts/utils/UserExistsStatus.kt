package com.priridex.accounts.utils

/**
 * The user_status the login screens pass on: 1 for a known mobile number, 2 for a new user.
 */
enum class UserExistsStatus(val value: Int) {
    EXISTS(1),
    DOES_NOT_EXISTS(2)
}
