package com.priridex.abdm.ui.login.mobile.abha
