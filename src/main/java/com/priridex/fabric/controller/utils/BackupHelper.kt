/*
 * Treats a backup as present exactly when the accounts repository's mobile number is non-blank.
 */
package com.priridex.fabric.controller.utils

import com.priridex.accounts.contract.AccountsRepository
import javax.inject.Inject

class BackupHelper @Inject constructor(
    private val accountsRepository: AccountsRepository
) {

    fun hasBackup(): Boolean {
        return accountsRepository.mobileNumber.isNotBlank()
    }
}
