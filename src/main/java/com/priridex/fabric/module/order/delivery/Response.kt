/*
 * Holds data, an error or a loading flag, which ErrorViewModel checks in that order: loading, then
 * error, then data.
 */
package com.priridex.fabric.module.order.delivery

class Response<out T>(val data: T? = null, val error: Throwable? = null, val loading: Boolean = false)
