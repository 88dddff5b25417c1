package com.priridex.abdm.ui.create.aadhaar.login
