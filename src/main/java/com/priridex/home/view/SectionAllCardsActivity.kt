package com.priridex.home.view

import android.os.Bundle
import com.priridex.home.R
import com.priridex.home.databinding.ActivitySectionAllCardsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows all cards of one home section (its "see all"): hosts SectionAllCardsFragment, which reads
 * the section url and tracking extras from this activity's intent.
 */
@AndroidEntryPoint
class SectionAllCardsActivity : Hilt_SectionAllCardsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySectionAllCardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SectionAllCardsFragment.newInstance(intent.extras))
                .commit()
        }
    }
}
