/*
 * Pairs a share response with the hip and counter IDs that produced it.
 */
package com.priridex.abdm.ui.home.share.qrcode

import com.priridex.abdm.model.response.ShareAbhaProfile

data class TokenData(val data: ShareAbhaProfile, val hipId: String?, val counterId: String?)
