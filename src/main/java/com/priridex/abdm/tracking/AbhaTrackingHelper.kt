/*
 * Sends page-view and interaction analytics for the ABHA screens through PelManager. Each send
 * method copies a map of properties into a fresh JsonBuilder, sets it as the context of one of two
 * shared Event objects and tracks that event. The Event instances are fields reused across calls,
 * so each send overwrites the context left by the previous one. The nested constant objects supply
 * the keys and values that callers place in those maps.
 */
package com.priridex.abdm.tracking

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import javax.inject.Inject

class AbhaTrackingHelper @Inject constructor() {

    /**
     * Shared event reused by every sendViewedEvent call; only its objectContext changes between
     * calls.
     */
    @JvmField
    val viewedEvent = Event().apply {
        `object` = "ABHA Page"
        action = "Viewed"
    }

    @JvmField
    val interactedEvent = Event().apply {
        `object` = "ABHA Page"
        action = "Interacted"
    }

    /**
     * Keeps Boolean, Float, String and Int values typed and turns anything else into its toString
     * text, so a Double 1.5 or a Long 7 is sent as the string "1.5" or "7".
     */
    fun sendInteractedEvent(data: Map<String, Any>) {
        val jsonBuilder = JsonBuilder()
        data.forEach {
            when (it.value) {
                is Boolean -> jsonBuilder.put(it.key, it.value as Boolean)
                is Float -> jsonBuilder.put(it.key, it.value as Float)
                is String -> jsonBuilder.put(it.key, it.value as String)
                is Int -> jsonBuilder.put(it.key, it.value as Int)
                else -> jsonBuilder.put(it.key, it.value.toString())
            }
        }
        interactedEvent.objectContext = jsonBuilder
        PelManager.getInstance().trackEvent(interactedEvent)
    }

    /**
     * Same conversion as sendInteractedEvent, but it fills and tracks the shared viewed event
     * instead.
     */
    fun sendViewedEvent(data: Map<String, Any>) {
        val jsonBuilder = JsonBuilder()
        data.forEach {
            when (it.value) {
                is Boolean -> jsonBuilder.put(it.key, it.value as Boolean)
                is Float -> jsonBuilder.put(it.key, it.value as Float)
                is String -> jsonBuilder.put(it.key, it.value as String)
                is Int -> jsonBuilder.put(it.key, it.value as Int)
                else -> jsonBuilder.put(it.key, it.value.toString())
            }
        }
        viewedEvent.objectContext = jsonBuilder
        PelManager.getInstance().trackEvent(viewedEvent)
    }

    /**
     * Keys and values for the property maps, e.g. sendViewedEvent(mapOf(Key.PageName to
     * PageName.EnterOtp)) sends "Page Name" = "Enter OTP".
     */
    object TrackingProperties {
        object PageName {
            const val WhatIsAbha = "What is ABHA"
            const val AbhaHome = "ABHA Home"
            const val EnterOtp = "Enter OTP"
            const val EnterAadhaar = "Enter Aadhaar"
            const val EnterMobile = "Enter Mobile"
            const val ExistingAbhaFound = "Existing ABHA Found"
            const val FillDetails = "Fill Details"
            const val SetAbhaAddress = "Set ABHA Address"
            const val AbhaSuccess = "ABHA Success"
            const val LinkAbha = "Link ABHA"
        }

        object OtpType {
            const val Mobile = "Mobile"
            const val Aadhaar = "Aadhaar"
        }

        object Mode {
            const val Number = "Number"
            const val Address = "Address"
        }

        /**
         * Property names used as map keys; the sibling objects hold the values that pair with
         * them, such as an OtpType value under Key.OtpType.
         */
        object Key {
            const val PageName = "Page Name"
            const val Mode = "Mode"
            const val OtpType = "OTP Type"
            const val InteractionType = "Interaction Type"
        }

        object Interaction {
            const val UseMobile = "Use Mobile"
            const val CreateAbha = "Create ABHA"
            const val LinkAbha = "Link ABHA"
            const val Share = "Share"
            const val Forgot = "Forgot"
            const val KYC = "KYC"
            const val Continue = "Continue"
            const val ViewAbhaCard = "View ABHA Card"
            const val AbhaHome = "ABHA Home"
            const val DetailsViewed3VerticalDots = "Details Viewed (3 vertical dots)"
            const val SwitchProfile = "Switch Profile"
            const val AddressCopied = "Address Copied"
            const val AddressUnavailable = "Address Unavailable"
            const val CreateNew = "Create New"
            const val CreateFamily = "Create Family"
            const val DeleteInitiated = "Delete Initiated"
            const val DeleteConfirmed = "Delete Confirmed"
        }
    }
}
