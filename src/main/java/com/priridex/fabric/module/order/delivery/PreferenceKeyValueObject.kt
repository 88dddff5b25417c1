/*
 * Pairs a preference key with its value, both as strings.
 */
package com.priridex.fabric.module.order.delivery

data class PreferenceKeyValueObject(val key: String, val value: String)
