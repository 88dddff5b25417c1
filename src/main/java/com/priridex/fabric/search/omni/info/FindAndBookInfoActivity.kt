/*
 * Shows the info screen: it inflates its layout, reports the viewed tracking event, and adds the
 * info fragment to the container.
 */
package com.priridex.fabric.search.omni.info

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priridex.fabric.R
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.databinding.ActivityFindAndBookInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FindAndBookInfoActivity : Hilt_FindAndBookInfoActivity() {

    @Inject
    lateinit var findAndBookInfoFactory: FindAndBookInfoFactory

    private lateinit var binding: ActivityFindAndBookInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindAndBookInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init runs on every onCreate, including recreation after rotation, so the viewed event is
        // sent again each time.
        init()
        // After recreation the FragmentManager restores the existing fragment, so adding it again
        // would put a duplicate on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, FindAndBookInfoFragment.newInstance())
                .commit()
        }
    }

    fun init() {
        // The factory builds new data on each call; when pelTracking or viewedEvent is null, no
        // event is sent.
        findAndBookInfoFactory.getSearchHomeInfoData().pelTracking?.viewedEvent?.let {
            PelManager.sharedInstance.trackEvent(it)
        }
    }
}
