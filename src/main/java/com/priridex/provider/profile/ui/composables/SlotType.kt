/*
 * Two kinds of appointment slot: clinic visit or video consult.
 */
package com.priridex.provider.profile.ui.composables

enum class SlotType { CLINIC_VISIT,VIDEO_CONSULT }
