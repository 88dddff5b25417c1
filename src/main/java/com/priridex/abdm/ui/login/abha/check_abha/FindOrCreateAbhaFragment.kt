package com.priridex.abdm.ui.login.abha.check_abha
