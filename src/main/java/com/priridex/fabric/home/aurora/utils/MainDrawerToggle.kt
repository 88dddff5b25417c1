/*
 * Extends the toolbar drawer toggle so that opening the drawer also replaces its progress view
 * with the navigation stub. It then logs a side-menu view event and runs the caller's
 * onDrawerOpened callback last.
 */
package com.priridex.fabric.home.aurora.utils

import android.app.Activity
import android.view.View
import android.view.ViewStub
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.priridex.fabric.R

class MainDrawerToggle(
    activity: Activity, drawerLayout: DrawerLayout,
    toolbar: Toolbar,
    @StringRes openDrawerContentDescRes: Int,
    @StringRes closeDrawerContentDescRes: Int,
    val onDrawerOpened: () -> Unit
):ActionBarDrawerToggle(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes) {
    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        // The swap runs only while nav_progress is visible, so later openings leave the drawer
        // unchanged. The drawer must contain nav_progress, since this lookup is not null-checked.
        if (drawerView.findViewById<View>(R.id.nav_progress).visibility == View.VISIBLE) {
            // Making the ViewStub visible inflates its layout.
            drawerView.findViewById<ViewStub>(R.id.nav_stub)?.visibility = View.VISIBLE
            drawerView.findViewById<View>(R.id.nav_progress).visibility = View.GONE
        }
        AppHomeEventTracker.SideMenu.trackViewed(drawerView.context)
        onDrawerOpened.invoke()
    }
}
