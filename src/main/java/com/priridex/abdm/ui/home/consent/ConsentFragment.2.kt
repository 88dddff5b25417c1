package com.priridex.abdm.ui.home.consent
