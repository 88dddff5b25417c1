/*
 * Callback type that receives one BaseResponse carrying a call's typed outcome.
 */
package com.priridex.fabric.core.utils.network;

public interface BaseResponseListener<T> {

    void onResponse(BaseResponse<T> response);
}
