package com.priridex.abdm.ui.login.mobile.otp
