/*
 * Reports the saved boarding-skipped flag, which defaults to false when unset, and whether the
 * backup helper holds a backup.
 */
package com.priridex.fabric.login.viewmodels

import androidx.lifecycle.ViewModel
import com.priridex.fabric.controller.utils.BackupHelper
import com.priridex.fabric.core.utils.PreferenceUtils
import javax.inject.Inject

class BoardingContainerFragmentViewModel @Inject constructor(
    private val backupHelper: BackupHelper,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    fun isBoardingSkipped() = preferenceUtils.getBooleanPreference("boarding_skipped", false)

    fun hasBackup() = backupHelper.hasBackup()
}
