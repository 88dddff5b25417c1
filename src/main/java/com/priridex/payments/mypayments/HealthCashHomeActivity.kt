/*
 * Hosts HealthCashHomeFragment under a toolbar whose back icon calls onBackPressed. The "source"
 * intent extra decides the source label passed to the fragment: "Clickable Banner" when the extra
 * contains "banner", otherwise "Wallet Icon". The fragment is added only on first creation.
 */
package com.priridex.payments.mypayments

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.priridex.fabric.core.extensions.getVectorDrawable
import com.priridex.payments.R
import com.priridex.payments.databinding.ActivityHealthcashHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HealthCashHomeActivity : Hilt_HealthCashHomeActivity() {
    private lateinit var  binding:ActivityHealthcashHomeBinding
    private val SOURCE_EXTRA = "source"
    private var source = "Wallet Icon"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthcashHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.layout2.toolbar
        setSupportActionBar(toolbar)
        toolbar.navigationIcon = getVectorDrawable(R.drawable.ic_back_system_white)
        toolbar.setNavigationOnClickListener {
            this@HealthCashHomeActivity.onBackPressed()
        }

        val intent = getIntent()
        val pageSource = intent.getStringExtra(SOURCE_EXTRA)
        // A null or blank extra keeps the default label. The contains check is case-sensitive.
        if (!pageSource.isNullOrBlank() && intent.getStringExtra(SOURCE_EXTRA)?.contains("banner") == true) {
            source = "Clickable Banner"
        }

        this.title = ""
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val ft = fragmentManager.beginTransaction()
            ft.add(R.id.container, HealthCashHomeFragment.newInstance(source))
            ft.commit()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
