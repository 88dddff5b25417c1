/*
 * Predicate true only for payment options whose type is CRED_PAY, false otherwise.
 */
package com.priridex.payments.viewmodels

import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentOptionType

internal val CredPayOptionFilter: (PaymentOption) -> Boolean =
    { paymentOption -> paymentOption.type == PaymentOptionType.CRED_PAY }
