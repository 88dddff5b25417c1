/*
 * Lists five transaction kinds; reordering entries changes their ordinal values.
 */
package com.priridex.salesforce.data

enum class TransactionType {
    CONSULT,
    APPOINTMENT,
    RX,
    DX,
    USER
}
