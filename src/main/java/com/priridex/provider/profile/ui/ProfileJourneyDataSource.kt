package com.priridex.provider.profile.ui

/**
 * Holder of the profile screen's journey; the screen creates it lazily and reads nothing from it
 * yet.
 */
class ProfileJourneyDataSource
