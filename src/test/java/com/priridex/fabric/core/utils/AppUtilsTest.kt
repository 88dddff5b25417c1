package com.priridex.fabric.core.utils

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.LauncherActivity
import com.priridex.fabric.controller.ui.activity.AppDeprecatedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AppUtilsTest {

    /** A build older than Remote Config's last supported build number opens the upgrade screen from the launcher. */
    @Test
    fun launcherSendsAnUnsupportedBuildToTheUpgradeScreen() {
        val app = RuntimeEnvironment.getApplication()
        val build = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
        // The build Remote Config names as the last supported one is not deprecated.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FireBaseUtils.CONFIG_LAST_SUPPORTED_BUILD_NUMBER to 795L))
        assertFalse(AppUtils.isVersionDeprecated())
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FireBaseUtils.CONFIG_LAST_SUPPORTED_BUILD_NUMBER to build + 1))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppDeprecatedActivity::class.java.name, shadowOf(launcher).nextStartedActivity?.component?.className)
    }
}
