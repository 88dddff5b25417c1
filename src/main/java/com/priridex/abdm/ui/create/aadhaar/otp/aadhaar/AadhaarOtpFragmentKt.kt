package com.priridex.abdm.ui.create.aadhaar.otp.aadhaar
