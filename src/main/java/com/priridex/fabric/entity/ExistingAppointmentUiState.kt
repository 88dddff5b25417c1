/*
 * Lists the UI states for an existing appointment, plus NONE.
 */
package com.priridex.fabric.entity

enum class ExistingAppointmentUiState { UPCOMING, ONGOING, FOLLOW_UP, NONE }
