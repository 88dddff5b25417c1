package com.priridex.fabric.network;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Request;
import com.android.volley.plus.cache.SimpleImageLoader;
import com.android.volley.plus.toolbox.ImageLoader;
import com.android.volley.plus.toolbox.Volley;
import com.priridex.fabric.core.network.RestApiException;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.utils.FileUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.core.utils.network.BaseResponse;
import com.priridex.fabric.core.utils.network.BaseResponseListener;

import java.io.FileNotFoundException;

/**
 * Facade over BaseRequest. Each call builds a new BaseRequest, stores it in request, applies
 * networkSettings and dispatches it. The request field holds only the most recently built request.
 */
public final class RestApi<T> {

    public final Context context;
    public NetworkSettings networkSettings;
    public BaseRequest<T> request;

    /**
     * Creates an instance that applies the given network settings to all requests,
     * or default settings if none are given
     *
     * @param networkSettings - network settings
     * @param context         - context
     */
    public RestApi(NetworkSettings networkSettings, Context context) {
        this.networkSettings = networkSettings;
        // A null argument falls back to default settings. setNetworkSettings has no such fallback.
        if (this.networkSettings == null) {
            this.networkSettings = new NetworkSettings();
        }
        this.context = context;
    }

    /**
     * Creates an instance with default network settings
     *
     * @param context - Context
     */
    public RestApi(Context context) {
        this(null, context);
    }


    /**
     * The url is checked first, so when both values are empty the url error is the one thrown.
     */
    public static void validateArguments(String url, String downloadPath) throws RestApiException {
        if (StringUtils.isEmptyString(url)) {
            throw new RestApiException("Url cannot be empty");
        }

        if (StringUtils.isEmptyString(downloadPath)) {
            throw new RestApiException("Download path cannot be empty");
        }
    }

    /**
     * The queue is static and created only once. Later calls keep the first queue, even when given
     * a different context.
     */
    public static void initialize(Context context) {
        if (BaseRequest.requestQueue == null) {
            BaseRequest.requestQueue = Volley.newRequestQueue(context, null);
        }
    }

    public static void initialize(Context context, ArrayMap<String, String> globalHeaders) {
        if (BaseRequest.requestQueue == null) {
            BaseRequest.requestQueue = Volley.newRequestQueue(context, null);
        }
        // Unlike the queue, global headers are replaced on every call, including with null.
        BaseRequest.globalHeaders = globalHeaders;
        ImageLoaderHolder.initImageLoader(context);
    }

    // Returns true if the response is a server error, else false
    public static boolean isServerFailure(BaseResponse response) {
        // The response must not be null. Codes 404, 500, 501, 502, 504 and 505 count as server
        // failures; 503 and every other code return false.
        int statusCode = response.statusCode;
        switch (statusCode) {
            case 500:
            case 501:
            case 502:
            case 504:
            case 505:
            case 404:
                return true;
        }
        return false;
    }

    // Sends a GET request and returns BaseResponse
    public final BaseResponse<T> get(String urlAddress,
                                  ArrayMap<String, String> urlParams,
                                  ArrayMap<String, String> headers) {
        return executeSync(Request.Method.GET, urlAddress, urlParams, headers, null);
    }

    // Sends a GET request and returns BaseResponse with type casting
    public final BaseResponse<T> get(String urlAddress,
                                  ArrayMap<String, String> urlParams,
                                  ArrayMap<String, String> headers,
                                  Class<T> clazz) {
        return executeSync(Request.Method.GET, urlAddress, urlParams, headers, clazz);
    }

    // Sends a GET request, the listener receives the result
    public final BaseResponse<T> getAsync(String urlAddress,
                                       ArrayMap<String, String> urlParams,
                                       ArrayMap<String, String> headers,
                                       BaseResponseListener<T> listener) {
        return execute(Request.Method.GET, urlAddress, urlParams, headers, null, true, listener);
    }

    // Sends a GET request with result type casting, the listener receives the result
    public final BaseResponse<T> getAsync(String urlAddress,
                                       ArrayMap<String, String> urlParams,
                                       ArrayMap<String, String> headers,
                                       Class<T> clazz,
                                       BaseResponseListener<T> listener) {
        return execute(Request.Method.GET, urlAddress, urlParams, headers, clazz, true, listener);
    }

    // Sends a GET request with empty headers and result type casting
    public final BaseResponse<T> getAsync(String urlAddress,
                                       ArrayMap<String, String> urlParams,
                                       Class<T> clazz,
                                       BaseResponseListener<T> listener) {
        // An empty map is passed here. The other overloads without headers (post, postAsync,
        // patch) pass null instead.
        return getAsync(urlAddress, urlParams, new ArrayMap<String, String>(), clazz, listener);
    }

    // Sends a POST request and returns BaseResponse
    public final BaseResponse<T> post(String urlAddress,
                                   ArrayMap<String, String> urlParams,
                                   ArrayMap<String, String> headers) {
        return executeSync(Request.Method.POST, urlAddress, urlParams, headers, null);
    }

    // Sends a POST request and returns BaseResponse with result type casting
    public final BaseResponse<T> post(String urlAddress,
                                   ArrayMap<String, String> urlParams,
                                   ArrayMap<String, String> headers,
                                   Class<T> clazz) {
        return executeSync(Request.Method.POST, urlAddress, urlParams, headers, clazz);
    }

    // Sends a POST request and returns BaseResponse with result type casting
    public final BaseResponse<T> post(String urlAddress,
                                   ArrayMap<String, String> urlParams,
                                   Class<T> clazz) {
        return post(urlAddress, urlParams, null, clazz);
    }

    // Sends a POST request with the given json Payload and returns BaseResponse with result type casting
    public final BaseResponse<T> post(String urlAddress,
                                   String jsonPayload,
                                   ArrayMap<String, String> headers,
                                   Class<T> clazz) {
        return executeWithBody(Request.Method.POST, urlAddress, jsonPayload, headers, clazz, false, null);
    }

    // Sends a request with the given json Payload and uuid, returns BaseResponse with result type casting
    public final BaseResponse<T> post(String urlAddress,
                                   String jsonPayload,
                                   String uuid,
                                   Class<T> clazz) {
        // No HTTP method or async flag is passed; this BaseRequest constructor decides both from
        // the payload and uuid.
        request = new BaseRequest<>(context, urlAddress, clazz, jsonPayload, uuid);
        request.settings = networkSettings;
        return request.dispatch();
    }

    // Sends a POST request with result type casting, the listener receives the result
    public final BaseResponse<T> postAsync(String urlAddress,
                                        ArrayMap<String, String> urlParams,
                                        ArrayMap<String, String> headers,
                                        Class<T> clazz,
                                        BaseResponseListener<T> listener) {
        return execute(Request.Method.POST, urlAddress, urlParams, headers, clazz, true, listener);
    }

    // Sends a POST request with result type casting, the listener receives the result
    public final BaseResponse<T> postAsync(String urlAddress,
                                        ArrayMap<String, String> urlParams,
                                        Class<T> clazz,
                                        BaseResponseListener<T> listener) {
        return postAsync(urlAddress, urlParams, null, clazz, listener);
    }

    // Sends a POST request, the listener receives the result
    public final BaseResponse<T> postAsync(String urlAddress,
                                        ArrayMap<String, String> urlParams,
                                        ArrayMap<String, String> headers,
                                        BaseResponseListener<T> listener) {
        return execute(Request.Method.POST, urlAddress, urlParams, headers, null, true, listener);
    }

    // Sends a POST request with the given json Payload
    // Returns BaseResponse object
    public final BaseResponse<T> postAsync(String urlAddress,
                                        Class<T> clazz,
                                        ArrayMap<String, String> headers,
                                        String jsonPayload,
                                        BaseResponseListener<T> listener) {
        return executeWithBody(Request.Method.POST, urlAddress, jsonPayload, headers, clazz, true, listener);
    }

    // Sends a PATCH request with result type casting, the listener receives the result
    public final BaseResponse<T> patchAsync(String urlAddress,
                                         ArrayMap<String, String> urlParams,
                                         ArrayMap<String, String> headers,
                                         Class<T> clazz,
                                         BaseResponseListener<T> listener) {
        return execute(Request.Method.PATCH, urlAddress, urlParams, headers, clazz, true, listener);
    }

    // Send a PATCH request and returns BaseResponse
    public final BaseResponse<T> patch(String urlAddress,
                                    ArrayMap<String, String> urlParams,
                                    ArrayMap<String, String> headers,
                                    Class<T> clazz) {
        // isAsync is false with a null listener, which is the same path executeSync takes.
        return execute(Request.Method.PATCH, urlAddress, urlParams, headers, clazz, false, null);
    }

    // Send a PATCH request for the given payload
    public final BaseResponse<T> patch(String urlAddress,
                                    String jsonPayload,
                                    ArrayMap<String, String> headers,
                                    Class<T> clazz) {
        return executeWithBody(Request.Method.PATCH, urlAddress, jsonPayload, headers, clazz, false, null);
    }


    // Send a PATCH request and returns BaseResponse with result type casting
    public final BaseResponse<T> patch(String urlAddress,
                                    ArrayMap<String, String> urlParams,
                                    Class<T> clazz) {
        return patch(urlAddress, urlParams, null, clazz);
    }

    // Sends a PATCH request with the given json Payload
    // Returns BaseResponse object
    public final BaseResponse<T> patchAsync(String urlAddress,
                                         String jsonPayload,
                                         ArrayMap<String, String> headers,
                                         Class<T> clazz,
                                         BaseResponseListener<T> listener) {
        return executeWithBody(Request.Method.PATCH, urlAddress, jsonPayload, headers, clazz, true, listener);
    }

    // Send a PATCH request and returns BaseResponse
    public final BaseResponse<T> patchAsync(String urlAddress,
                                         ArrayMap<String, String> urlParams,
                                         ArrayMap<String, String> headers,
                                         BaseResponseListener<T> listener) {
        return execute(Request.Method.PATCH, urlAddress, urlParams, headers, null, true, listener);
    }

    // Send a PATCH request for the given payload
    public final BaseResponse<T> patchAsync(String urlAddress,
                                         String jsonPayload,
                                         ArrayMap<String, String> headers,
                                         BaseResponseListener<T> listener) {
        return executeWithBody(Request.Method.PATCH, urlAddress, jsonPayload, headers, null, true, listener);
    }

    // Send a PATCH request and returns BaseResponse
    public final BaseResponse<T> patch(String urlAddress,
                                    ArrayMap<String, String> urlParams,
                                    ArrayMap<String, String> headers) {
        return executeSync(Request.Method.PATCH, urlAddress, urlParams, headers, null);
    }

    // Send a PATCH request for the given payload
    public final BaseResponse<T> patch(String urlAddress,
                                    String jsonPayload,
                                    ArrayMap<String, String> headers) {
        return executeWithBody(Request.Method.PATCH, urlAddress, jsonPayload, headers, null, false, null);
    }

    // Sends a DELETE request and returns BaseResponse
    public final BaseResponse<T> delete(String urlAddress,
                                     ArrayMap<String, String> urlParams,
                                     ArrayMap<String, String> headers,
                                     Class<T> clazz) {
        return executeSync(Request.Method.DELETE, urlAddress, urlParams, headers, clazz);
    }

    public final BaseResponse<T> delete(String urlAddress,
                                     ArrayMap<String, String> urlParams,
                                     ArrayMap<String, String> headers) {
        return executeSync(Request.Method.DELETE, urlAddress, urlParams, headers, null);
    }

    // Sends a DELETE request and returns BaseResponse object
    public final BaseResponse<T> deleteAsync(String urlAddress,
                                          ArrayMap<String, String> urlParams,
                                          ArrayMap<String, String> headers,
                                          Class<T> clazz,
                                          BaseResponseListener<T> listener) {
        return execute(Request.Method.DELETE, urlAddress, urlParams, headers, clazz, true, listener);
    }

    // Sends a DELETE request and returns BaseResponse object
    public final BaseResponse<T> deleteAsync(String urlAddress,
                                          ArrayMap<String, String> urlParams,
                                          ArrayMap<String, String> headers,
                                          BaseResponseListener<T> listener) {
        return execute(Request.Method.DELETE, urlAddress, urlParams, headers, null, true, listener);
    }

    /* Sends a file to the given url
    Assumes the file to be accessible to the current application
    Returns BaseResponse object */
    public final BaseResponse<T> upload(String urlAddress,
                                     String filePath,
                                     String multiPartParamName,
                                     ArrayMap<String, String> urlParams,
                                     ArrayMap<String, String> headers,
                                     String mimeType,
                                     Class<T> clazz) throws FileNotFoundException {
        return upload(urlAddress, new String[]{filePath}, multiPartParamName, urlParams, headers, mimeType, clazz);
    }

    /* Sends file to the given url
     Assumes the file to be accessible to the current application
     Returns BaseResponse with result type casting */
    public final BaseResponse<T> upload(String urlAddress,
                                     String[] filePaths,
                                     String multiPartParamName,
                                     ArrayMap<String, String> urlParams,
                                     ArrayMap<String, String> headers,
                                     String mimeType,
                                     Class<T> clazz) throws FileNotFoundException {
        // Every path is checked before anything is built. One missing file aborts the whole upload
        // with FileNotFoundException and nothing is dispatched.
        for (String filePath : filePaths) {
            if (!FileUtils.fileExists(filePath)) { // do not continue if file not found
                throw new FileNotFoundException("File not found at the given path");
            }
        }
        request = new BaseRequest<>(urlAddress, filePaths, multiPartParamName, urlParams, headers, context, mimeType, clazz, false, null);
        request.settings = networkSettings;
        return request.dispatch();
    }

    /* Sends a file to the given url
    Assumes the file to be accessible to the current application
    Returns BaseResponse object */
    public final BaseResponse<T> uploadAsync(String urlAddress,
                                          String[] filePaths,
                                          String multiPartParamName,
                                          ArrayMap<String, String> urlParams,
                                          ArrayMap<String, String> headers,
                                          String mimeType,
                                          Class<T> clazz,
                                          BaseResponseListener<T> listener) throws FileNotFoundException {
        // Same check as in upload: a single missing file stops the request before it is queued.
        for (String filePath : filePaths) {
            if (!FileUtils.fileExists(filePath)) { // do not continue if file not found
                throw new FileNotFoundException("File not found at the given path");
            }
        }
        request = new BaseRequest<>(urlAddress, filePaths, multiPartParamName, urlParams, headers, context, mimeType, clazz, true, listener);
        request.settings = networkSettings;
        return request.dispatch();
    }

    // Downloads the file to the given destination path
    // Returns BaseResponse
    public final BaseResponse<T> download(String urlAddress,
                                       String destinationPath,
                                       String uuid,
                                       ArrayMap<String, String> headers) throws RestApiException {
        // Validation throws before a BaseRequest is built, so invalid arguments never reach the
        // queue.
        validateArguments(urlAddress, destinationPath);
        request = new BaseRequest<>(urlAddress, destinationPath, uuid, headers, context, null, false);
        request.settings = networkSettings;
        return request.dispatch();
    }

    // Downloads the file to the given destination path
    // Returns BaseResponse
    public final BaseResponse<T> downloadAsync(String urlAddress,
                                            String destinationPath,
                                            String uuid,
                                            ArrayMap<String, String> headers,
                                            BaseResponseListener<T> listener) throws RestApiException {
        validateArguments(urlAddress, destinationPath);
        request = new BaseRequest<>(urlAddress, destinationPath, uuid, headers, context, listener, true);
        request.settings = networkSettings;
        return request.dispatch();
    }

    /* API for loading images
    Downloads the image and sets to the given image view */
    public final void setImage(String imageUrl,
                               NetworkImageView targetImageView,
                               int defaultImageResId,
                               ArrayMap<String, String> headers) {
        if (targetImageView == null) {
            throw new IllegalArgumentException("Target image view cannot be null");
        }
        // The loader is initialized from the view's context on every call. The stored context is
        // used only if that still leaves the loader null.
        ImageLoaderHolder.initImageLoader(targetImageView.getContext());
        if (ImageLoaderHolder.imageLoader == null) {
            ImageLoaderHolder.initImageLoader(context);
        }
        targetImageView.setDefaultImageResId(defaultImageResId);

        if (ImageLoaderHolder.imageLoader == null) {
            ImageLoaderHolder.initImageLoader(context);
        }
        SimpleImageLoader imageLoader = ImageLoaderHolder.imageLoader;
        int width = targetImageView.getMeasuredWidth();
        int height = targetImageView.getMeasuredHeight();
        // The larger measured side is used for both bounds; for example, 300x200 gives a 300x300
        // limit. Before layout both measured sides are 0.
        int maxWidth = width > height ? width : height; // find maxValue
        imageLoader.setMaxImageSize(maxWidth, maxWidth).setFadeInImage(true);
        ImageLoader loader = ImageLoaderHolder.imageLoader;
        // ImageLoaderHolder.imageLoader is static, so this value stays on the shared loader until
        // the next setImage call assigns it again. The three-argument overload assigns null.
        loader.setHeaders(headers);
        targetImageView.setImageUrlWithoutCancel(imageUrl, loader);
    }


    /* API for loading images
    Downloads the image and sets to the given image view */
    public final void setImage(String imageUrl,
                               NetworkImageView targetImageView,
                               int defaultImageResId) {
        setImage(imageUrl, targetImageView, defaultImageResId, null);
    }

    // Clear image loader cache
    public final void clearCache(){
        // If the loader was never initialized there is nothing to clear.
        if (ImageLoaderHolder.imageLoader != null) {
            ImageLoaderHolder.imageLoader.clearCache();
        }
    }

    // Execute the request with the given parameters
    public final BaseResponse<T> execute(int requestMethod,
                                 String requestUrl,
                                 ArrayMap<String, String> params,
                                 ArrayMap<String, String> headers,
                                 Class<T> clazz,
                                 boolean isAsync,
                                 BaseResponseListener<T> listener) {
        // Synchronous requests always get a null listener.
        if (isAsync) {
            request = new BaseRequest<>(requestMethod, requestUrl, params, headers, context, clazz, true, listener);
        } else {
            request = new BaseRequest<>(requestMethod, requestUrl, params, headers, context, clazz, false, null);
        }
        request.settings = networkSettings;
        return request.dispatch();
    }

    /**
     * Shorthand for execute with isAsync false and no listener.
     */
    public final BaseResponse<T> executeSync(int requestMethod,
                                     String requestUrl,
                                     ArrayMap<String, String> params,
                                     ArrayMap<String, String> headers,
                                     Class<T> clazz) {
        return execute(requestMethod, requestUrl, params, headers, clazz, false, null);
    }

    // Send POST/PATCH request with the given json Payload
    public final BaseResponse<T> executeWithBody(int requestMethod,
                                         String requestUrl,
                                         String jsonPayload,
                                         ArrayMap<String, String> headers,
                                         Class<T> clazz,
                                         boolean sendAsync,
                                         BaseResponseListener<T> listener) {
        // As in execute, the listener is dropped when sendAsync is false.
        if (sendAsync) {
            request = new BaseRequest<>(requestMethod, requestUrl, jsonPayload, headers, context, clazz, true, listener);
        } else {
            request = new BaseRequest<>(requestMethod, requestUrl, jsonPayload, headers, context, clazz, false, null);
        }
        request.settings = networkSettings;
        return request.dispatch();
    }

    /**
     * Affects only requests built after this call; a null value is stored as given, without the
     * constructor's default.
     */
    public final void setNetworkSettings(NetworkSettings networkSettings) {
        this.networkSettings = networkSettings;
    }
}
