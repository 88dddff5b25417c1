package com.priridex.fabric.core.inapp.review

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rate the app: the store's review sheet is offered only when the remote flag allows it and Play has one ready. */
@RunWith(AppTestRunner::class)
@Config(sdk = [35])
class InAppReviewHelperTest {

    private fun launch(helper: InAppReviewHelper): Boolean? {
        var shown: Boolean? = null
        helper.launchInAppReviewFlow(Robolectric.buildActivity(Activity::class.java).setup().get()) { shown = it }
        shadowOf(Looper.getMainLooper()).idle()
        return shown
    }

    @Test
    fun reviewIsNotOfferedWhileTheFlagIsOff() {
        val helper = InAppReviewHelper(RuntimeEnvironment.getApplication())
        helper.initInAppReview()

        assertEquals(false, launch(helper))
    }

}
