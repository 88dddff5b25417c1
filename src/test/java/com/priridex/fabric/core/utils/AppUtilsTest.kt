package com.priridex.fabric.core.utils

import androidx.preference.PreferenceManager
import com.priridex.fabric.core.CoreApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class AppUtilsTest {

    @Test
    fun versionIsDeprecatedOnlyOnceTheFlagIsStored() {
        val context = RuntimeEnvironment.getApplication()
        CoreApplication.instance.initialize(context)
        assertFalse(AppUtils.isVersionDeprecated())

        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(AppUtils.PREF_VERSION_DEPRECATED, true).commit()

        assertTrue(AppUtils.isVersionDeprecated())
    }
}
