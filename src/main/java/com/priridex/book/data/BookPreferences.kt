/*
 * Provides the book feature's preference store, named by PREFERENCE_NAME and built on
 * PreferenceUtils, and lets Hilt inject it anywhere.
 */
package com.priridex.book.data

import android.content.Context
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt passes the application context here, so the store does not hold on to any single screen.
 */
class BookPreferences @Inject constructor(@ApplicationContext context: Context) :
    PreferenceUtils(context, PREFERENCE_NAME) {

    companion object {
        const val PREFERENCE_NAME = "book_preferences"

    }
}
