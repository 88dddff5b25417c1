/*
 * Holds constant strings used during onboarding: an auto-location key and default city and country
 * names.
 */
package com.priridex.fabric.misc

import javax.inject.Inject

class AppOnBoardingHelper @Inject constructor() {
	companion object {
		const val AUTO_LOCATION = "auto_location"

		const val DEFAULT_CITY = "Bangalore"

		const val DEFAULT_COUNTRY = "India"
	}
}
