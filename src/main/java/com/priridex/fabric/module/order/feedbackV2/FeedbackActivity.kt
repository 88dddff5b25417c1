/*
 * Hosts the feedback screen by inflating a container layout and, only on first creation, placing a
 * FeedbackFragment built from the launching intent's extras.
 */
package com.priridex.fabric.module.order.feedbackV2

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.priridex.order.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_v2)
        // On recreation the fragment manager restores the existing fragment, so returning here
        // avoids stacking a second one.
        if (savedInstanceState != null) return
        val supportFragmentManager = supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val rating = intent?.getStringExtra("rating")
        val orderUuid = intent?.getStringExtra("order_uuid")
        val id = intent?.getStringExtra("id")
        // A missing rating falls back to 0; the other extras are passed through as they are
        val fragment = FeedbackFragment.newInstance(
            orderUuid, rating?.toDouble()?.toInt() ?: 0,
            id
        )
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()
    }
}
