package com.priridex.abdm.components

/**
 * Singleton no-op (String) -> Unit; invoke ignores the passed string.
 */
object AbhaTextFieldLambda5_1_1 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
