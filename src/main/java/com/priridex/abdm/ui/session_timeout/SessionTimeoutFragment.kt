package com.priridex.abdm.ui.session_timeout

/**
 * Has no members, so instances carry no state.
 */
class SessionTimeoutFragment
