package com.priridex.abdm.ui.login.abha.landing
