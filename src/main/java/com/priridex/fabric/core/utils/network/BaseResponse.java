/*
 * Mutable holder for the outcome of a network call: a typed result that may be null, a success
 * flag, a status code, an error message, the Volley error and the response headers.
 */
package com.priridex.fabric.core.utils.network;

import androidx.annotation.Nullable;

import com.android.volley.plus.error.VolleyError;

import java.util.Map;

public class BaseResponse<T> {

    @Nullable
    public T result;
    public boolean success;
    public int statusCode;
    public String errorMessage;
    public VolleyError volleyError;
    public Map<String, String> headers;
}
