package com.priridex.abdm.ui.create.mobile.registration

// Typed text is ignored; the city is picked from the bottom sheet.
internal object RegistrationCityTextChanged : (String) -> Unit {
    /**
     * Does nothing on purpose, so keystrokes are dropped.
     */
    override fun invoke(text: String) {
    }
}
