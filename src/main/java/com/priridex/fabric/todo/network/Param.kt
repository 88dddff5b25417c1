package com.priridex.fabric.todo.network

object Param {
    const val PAYLOAD = "payload"
    const val ACKNOWLEDGEMENTS = "acknowledgements"
    const val COUNTRY_CODE = "countryCode"
}
