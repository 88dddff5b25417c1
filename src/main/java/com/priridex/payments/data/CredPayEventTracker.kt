/*
 * Declares CredPayEventTracker as a singleton object with no members.
 */
package com.priridex.payments.data

object CredPayEventTracker
