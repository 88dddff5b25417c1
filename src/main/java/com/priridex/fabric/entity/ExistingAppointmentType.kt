/*
 * Lists the kinds an existing appointment can take, plus NONE.
 */
package com.priridex.fabric.entity

enum class ExistingAppointmentType { ONLINE_CONSULT, IN_CLINIC, NONE }
