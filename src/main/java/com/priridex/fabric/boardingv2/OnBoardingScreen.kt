/*
 * Walkthrough pages, each with a string type passed between fragments.
 */
package com.priridex.fabric.boardingv2

enum class OnBoardingScreen(val type: String) {
    VIDEO_CONSULT("video_consult"),
    BOOK_APPOINTMENTS("book_appointments"),
    PRIRIDEX_USER_BASE("priridex_user_base")
}
