package com.priridex.abdm.ui.home.share.token
