/*
 * Opens the consult search screen. It sets up the toolbar and title, reads the subscription id,
 * UHID and care-plan extras under the same keys the home intent uses, and passes them to
 * ConsultSearchFragment in the container.
 */
package com.priridex.fabric.module.consult.home.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priridex.fabric.core.extensions.getVectorDrawable
import com.priridex.fabric.core.extensions.replaceFragment
import com.priridex.fabric.core.extensions.setDataBindingView
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ActivityConsultSearchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsultSearchActivity : Hilt_ConsultSearchActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            setDataBindingView<ActivityConsultSearchBinding>(R.layout.activity_consult_search)

        binding.apply {
            val title = getString(R.string.title_consult_search)

            layout.toolbar.apply {
                setSupportActionBar(this)
                navigationIcon = getVectorDrawable(R.drawable.ic_back_system_white)
                // onBackPressed is not overridden here, so the arrow simply finishes this screen.
                setNavigationOnClickListener { onBackPressed() }
            }
            setTitle(title)
        }
        // A missing extra, or a missing bundle, is passed to the fragment as null.
        val subscriptionId = intent.extras?.getString("subscription_id")
        val subscriptionUhid = intent.extras?.getString("subscription_uhid")
        val carePlan = intent.extras?.getString("service_category_mapping_name")

        replaceFragment(
            ConsultSearchFragment.newInstance(
                subscriptionId,
                subscriptionUhid,
                carePlan
            ),
            R.id.container
        )

    }
}
