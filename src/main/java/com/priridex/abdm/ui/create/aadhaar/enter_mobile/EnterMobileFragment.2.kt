package com.priridex.abdm.ui.create.aadhaar.enter_mobile
