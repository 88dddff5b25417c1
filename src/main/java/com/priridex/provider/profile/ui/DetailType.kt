package com.priridex.provider.profile.ui

/**
 * The profile detail lists a doctor profile can open in ProfileDetailsFragment.
 */
enum class DetailType {
    INSURANCES,
    SERVICES,
    SPECIALIZATIONS,
    EDUCATION,
    EXPERIENCE,
    AWARDS,
    MEMBERSHIPS,
    REGISTRATIONS
}
