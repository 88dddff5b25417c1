package com.priridex.abdm.ui.create.abha_number.otp.mobile
