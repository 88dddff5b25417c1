package com.priridex.abdm.ui.login.abha.otp.mobile
