/*
 * Wraps an error message, exposing it as both a data field and the exception message.
 */
package com.priridex.salesforce.utils

data class SalesforceException(val msg: String): Exception(msg)
