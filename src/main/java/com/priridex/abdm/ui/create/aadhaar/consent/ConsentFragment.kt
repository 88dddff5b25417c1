package com.priridex.abdm.ui.create.aadhaar.consent
