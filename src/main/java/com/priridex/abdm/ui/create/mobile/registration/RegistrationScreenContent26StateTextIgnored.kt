package com.priridex.abdm.ui.create.mobile.registration

// Typed text is ignored; the state is picked from the bottom sheet.
internal object RegistrationStateTextChanged : (String) -> Unit {
    /**
     * Does nothing on purpose, so keystrokes are dropped.
     */
    override fun invoke(text: String) {
    }
}
