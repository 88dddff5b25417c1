package com.priridex.payments.utils

/*
* Wraps an exception, keeping only its message.
* */
class SupportedPaymentOptionsException(e: Exception) : Exception(e.message)
