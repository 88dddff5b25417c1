/*
 * Declares five named direction values, from CancelLeave through Submit.
 */
package com.salesforce.android.smi.ui.internal.form.components

internal enum class SectionDirection {
    CancelLeave,
    Leave,
    Back,
    Next,
    Submit,
}
