/*
 * Builds the app's PlusRepository from the Hilt singleton component after logging in at a
 * StubServer, then reads subscriptions through its LiveData. plusFor() must run first, because it
 * writes the profile token and user id into preferences before the repository is obtained. await()
 * drives the main looper until the LiveData holds a successful result with data, and the test
 * checks that the seeded plan is reported as expired.
 */
package com.zenvania.droid.plus

import android.os.Looper
import androidx.lifecycle.LiveData
import com.priridex.fabric.DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Plus subscriptions through the app's Plus repository (its Retrofit client, the Plus token from
 * showplus and the Room Plus database), as the app's graph builds it: a subscription is active
 * only before its end date (a plan bought and paid for: PayTest).
 */
@RunWith(AppTestRunner::class)
class PlusTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Logging in, storing the token and storing the user id all happen before the repository is
     * fetched, so the repository is obtained with this account's preferences in place.
     */
    private fun plusFor(mobile: String, userId: String): PlusRepository {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceUtils(app)
        prefs.set("profile_token", server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), ""))
        prefs.set("login_user_id", userId)
        val component = (app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        return component.plusRepositoryProvider.get()
    }

    private fun <T> await(data: LiveData<Resource<T>>): T {
        // An observer keeps the LiveData active; a LiveData that loads only when it becomes active
        // would otherwise never emit.
        data.observeForever { }
        // Up to 500 rounds of idling and a 10 ms sleep. Loading and error states are skipped, so a
        // failure only shows up in the timeout message with the last value.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.takeIf { it.status == Status.SUCCESS && it.data != null }?.let { return it.data!! }
            Thread.sleep(10)
        }
        error("no answer from the repository: " + data.value)
    }

    @Test
    fun subscriptionPastItsEndDateIsExpired() {
        // includeInactive = true is needed for the expired plan to be returned at all; single()
        // fails on zero or several subscriptions.
        val expired = await(plusFor("+919812345678", "1002").getSubscriptions(includeInactive = true)).single()
        assertEquals("Care Plus", expired.planName)
        assertEquals("EXPIRED", expired.status)
        assertEquals("2023-01-10", expired.endDate)
        // The end date of 2023-01-10 is past, so the subscription must not count as active.
        assertFalse(expired.isActive)
    }
}
