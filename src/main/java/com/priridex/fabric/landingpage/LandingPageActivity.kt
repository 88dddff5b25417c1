/*
 * Hosts the landing page. onCreate inflates a data-bound layout, styles its toolbar from the
 * "type" extra, and places LandingPageFragment in the container with the launch extras. Back press
 * runs the normal handling first; when this activity is the task root it also starts parent
 * activities for the "/home" internal link.
 */
package com.priridex.fabric.landingpage

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.zenvania.droid.plus.common.view.TertiaryActionClickListener
import com.priridex.fabric.R
import com.priridex.fabric.controller.utils.BackstackHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.extensions.getVectorDrawable
import com.priridex.fabric.core.extensions.replaceFragment
import com.priridex.fabric.core.extensions.setDataBindingView
import com.priridex.fabric.core.ui.widgets.Toolbar
import com.priridex.fabric.databinding.ActivityLandingPageBinding
import com.priridex.fabric.landingpage.ui.LandingPageFragment
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LandingPageActivity : Hilt_LandingPageActivity() {

    @Inject
    lateinit var backstackHelper: BackstackHelper

    /**
     * Wrapped in Lazy, so the link manager is only resolved through get() on the task-root back
     * path.
     */
    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    override fun onBackPressed() {
        super.onBackPressed()
        // True only when no other activity sits below this one in the task.
        if (isTaskRoot) {
            backstackHelper.startParentActivities(
                this,
                arrayOf(internalLinkManager.get().generateInternalLink("/home"))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            setDataBindingView(
                R.layout.activity_landing_page
            ) as ActivityLandingPageBinding
        with(binding.layout.toolbar) {
            setSupportActionBar(this)
            // The white back icon is the default. convertToSearchBar runs after this line and
            // replaces it with the black one, so this order must stay.
            navigationIcon = this@LandingPageActivity.getVectorDrawable(R.drawable.ic_back_system_white)
            intent?.extras?.getString("type")?.let {
                // The match ignores case, so "Search_On_App_Home" also counts. Missing extras or a
                // missing "type" leave the default styling.
                if (it.equals("search_on_app_home", true)) {
                    convertToSearchBar(this)
                }
            }
            setNavigationOnClickListener(TertiaryActionClickListener(this@LandingPageActivity, 4))
        }
        // The title is cleared so the action bar set above shows no activity label.
        title = ""
        // The fragment gets the same extras, which may be null.
        replaceFragment(
            LandingPageFragment.newInstance(intent.extras),
            R.id.container
        )
    }

    /**
     * Gives the receiver toolbar a white background and a black back icon, for search_on_app_home
     * launches.
     */
    private fun Toolbar.convertToSearchBar(toolbar: Toolbar) {
        background = ColorDrawable(Color.WHITE)
        setNavigationIcon(getVectorDrawable(R.drawable.ic_back_system_black))
    }
}
