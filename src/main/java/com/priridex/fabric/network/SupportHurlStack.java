/*
 * Runs a Volley request over an HttpURLConnection that is wrapped for Firebase Performance
 * monitoring, and turns the reply into an Apache HttpResponse. performRequest first merges the
 * headers and sets the timeouts. Multipart requests then get a hand-written multipart/form-data
 * body: fields first, then files with progress callbacks. Other requests get their HTTP method set
 * and their body written through writeBody. Finally the status line, the body stream and the
 * headers are copied into a BasicHttpResponse. The class keeps no fields between calls.
 */
package com.priridex.fabric.network;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.misc.MultipartUtils;
import com.android.volley.plus.request.MultiPartRequest;
import com.android.volley.plus.toolbox.HttpStack;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.priridex.fabric.core.utils.LogUtils;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class SupportHurlStack implements HttpStack {

    /**
     * Output is opened only when getBody returns bytes. A null body sends neither a body nor a
     * Content-Type header, and closing the stream ends the body before the response is read.
     */
    public static void writeBody(HttpURLConnection connection, Request<?> request) throws IOException, AuthFailureError {
        byte[] bytes = request.getBody();
        if (bytes != null) {
            connection.setDoOutput(true);
            connection.addRequestProperty("Content-Type", request.getBodyContentType());
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.write(bytes);
            out.close();
        }
    }

    @Override
    public final HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        String url = request.getUrl();
        final HashMap<String, String> map = new HashMap<>();
        // Request headers go in first and additionalHeaders second, so on a shared name the
        // additional value wins.
        map.putAll(request.getHeaders());
        map.putAll(additionalHeaders);
        URL request_url = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(request_url.openConnection());
        // Copies the global static follow-redirects setting onto this connection.
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        int timeoutMs = request.getTimeoutMs();
        // One timeout is used for both stages. With 2500, connecting may take up to 2500 ms, and
        // each read may then wait up to 2500 ms.
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        // All headers are added before any output stream is opened, because request properties can
        // no longer be set once the connection is established.
        for (String headerName : map.keySet()) {
            connection.addRequestProperty(headerName, (String) map.get(headerName));
        }

        // Multipart requests take this path whatever their method is, and the switch below is
        // skipped.
        if (request instanceof MultiPartRequest) {
            MultiPartRequest<?> multiPartRequest = (MultiPartRequest<?>) request;
            String charset = multiPartRequest.getProtocolCharset();

            // The boundary comes from the current time in seconds. With 12345, the Content-Type
            // says boundary=12345, each part starts with the line "--12345" and the body ends with
            // "--12345--".
            int boundaryValue = (int) (System.currentTimeMillis() / 1000);
            String boundary = "--" + boundaryValue;

            // Multipart bodies always go out as POST. A PATCH request also carries
            // X-HTTP-Method-Override: PATCH, so a server that reads that header can treat it as
            // PATCH.
            if (request.getMethod() != Request.Method.PATCH) {
                connection.setRequestMethod("POST");
            } else {
                connection.setRequestMethod("POST");
                connection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            }
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", String.format("multipart/form-data; charset=%s; boundary=%s", charset, boundaryValue));

            Map<String, MultiPartRequest.MultiPartParam> multipartParams = multiPartRequest.getMultipartParams();
            Map<String, String> filesToUpload = multiPartRequest.getFilesToUpload();

            // Fixed-length mode needs the exact byte count, worked out from the same boundary,
            // params and files that are written below. Otherwise chunked mode with a chunk length
            // of 0 uses the default chunk size.
            if (multiPartRequest.isFixedStreamingMode()) {
                int contentLength = MultipartUtils.getContentLengthForMultipartRequest(boundary, multipartParams, filesToUpload);
                connection.setFixedLengthStreamingMode(contentLength);
            } else {
                connection.setChunkedStreamingMode(0);
            }

            // Every multipart request passed here must also implement Response.ProgressListener.
            // Otherwise this cast throws before any body is written.
            Response.ProgressListener progressListener = (Response.ProgressListener) request;
            PrintWriter writer = null;
            try {
                OutputStream outputStream = connection.getOutputStream();
                // Autoflush does not apply to append, so every text block below ends with flush().
                writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
                for (String paramName : multipartParams.keySet()) {

                    MultiPartRequest.MultiPartParam param = multipartParams.get(paramName);
                    // Each field part is written as the delimiter, a Content-Disposition line
                    // naming the field, its Content-Type, a blank line, the value and a CRLF.
                    writer.append(boundary).append("\r\n")
                            .append(String.format("Content-Disposition: form-data; name=\"%s\"", paramName))
                            .append("\r\n")
                            .append("Content-Type: " + param.contentType)
                            .append("\r\n")
                            .append("\r\n")
                            .append(param.value)
                            .append("\r\n")
                            .flush();
                }

                // upload files
                for (String filename : filesToUpload.keySet()) {
                    // The map key is the form field name and the value is the file path.
                    File file = new File(filesToUpload.get(filename));

                    // A missing path or a directory stops the upload with IOException. Field parts
                    // and earlier files have already been sent by then.
                    if (!file.exists()) {
                        throw new IOException(String.format("File not found: %s", file.getAbsolutePath()));
                    }

                    if (file.isDirectory()) {
                        throw new IOException(String.format("File is a directory: %s", file.getAbsolutePath()));
                    }

                    // The flush matters: file bytes are written straight to outputStream and
                    // bypass the writer. Without it, these part headers could arrive after the
                    // file content.
                    writer.append(boundary).append("\r\n")
                            .append(String.format("Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"", filename, file.getName()))
                            .append("\r\n")
                            .append("Content-Type: application/octet-stream")
                            .append("\r\n")
                            .append("Content-Transfer-Encoding: binary")
                            .append("\r\n")
                            .append("\r\n")
                            .flush();

                    // Stream the file contents
                    BufferedInputStream fis = null;
                    try {
                        FileInputStream finput = new FileInputStream(file);
                        // The file length is narrowed to int for progress reporting only. The
                        // bytes streamed do not depend on it.
                        int totalSize = (int) file.length();
                        fis = new BufferedInputStream(finput);
                        int len = 0;
                        int uploaded = 0;
                        int bufferSize = 1024;
                        byte[] buffer = new byte[bufferSize];
                        // Progress is reported after each chunk. A 3000-byte file with a 1024-byte
                        // buffer reports 1024/3000, then 2048/3000, then 3000/3000.
                        while ((len = fis.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, len);
                            uploaded += len;
                            progressListener.onProgress(uploaded, totalSize);
                        }
                        outputStream.flush();
                    } catch (Throwable t) {
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                                LogUtils.logException(e);
                            }
                        }
                        throw t;
                    }
                    try {
                        fis.close();
                    } catch (IOException e) {
                        LogUtils.logException(e);
                    }
                    // A CRLF ends the file part before the next delimiter or the closing one.
                    writer.append("\r\n").flush();
                }

                // The closing delimiter is the boundary line followed by "--", which tells the
                // server there are no more parts.
                writer.append(boundary + "--").append("\r\n").flush();
                // PrintWriter swallows IOExceptions, so checkError is the only sign that a write
                // failed. It is turned into an IOException here.
                if (writer.checkError()) {
                    throw new IOException("Could not write multipart body.");
                }
            } catch (Exception e) {
                LogUtils.logException(e);
                throw e;
            } finally {
                if (writer != null) {
                    writer.close();
                }
            }
        } else {
            switch (request.getMethod()) {
                case Request.Method.DEPRECATED_GET_OR_POST:
                    // This legacy method becomes a POST only when getPostBody returns bytes.
                    // Otherwise the connection keeps its default GET and sends no body.
                    byte[] postBody = request.getPostBody();
                    if (postBody != null) {
                        connection.setDoOutput(true);
                        connection.setRequestMethod("POST");
                        connection.addRequestProperty("Content-Type", request.getPostBodyContentType());
                        DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                        out.write(postBody);
                        out.close();
                    }
                    break;
                case Request.Method.GET:
                    // Not necessary to set the request method because connection defaults to GET but
                    // being explicit here.
                    connection.setRequestMethod("GET");
                    break;
                case Request.Method.DELETE:
                    connection.setRequestMethod("DELETE");
                    // Prepare output. There is no need to set Content-Length explicitly,
                    // since this is handled by HttpURLConnection using the size of the prepared
                    // output stream.
                    writeBody(connection, request);
                    break;
                case Request.Method.POST:
                    connection.setRequestMethod("POST");
                    writeBody(connection, request);
                    break;
                case Request.Method.PUT:
                    connection.setRequestMethod("PUT");
                    writeBody(connection, request);
                    break;
                // HEAD, OPTIONS and TRACE send no body.
                case Request.Method.HEAD:
                    connection.setRequestMethod("HEAD");
                    break;
                case Request.Method.OPTIONS:
                    connection.setRequestMethod("OPTIONS");
                    break;
                case Request.Method.TRACE:
                    connection.setRequestMethod("TRACE");
                    break;
                case Request.Method.PATCH:
                    connection.setRequestMethod("PATCH");
                    writeBody(connection, request);
                    break;
                default:
                    // An unknown method value fails here, before any bytes go out.
                    throw new IllegalStateException("Unknown method type.");
            }
        }

        ProtocolVersion protocolVersion = new ProtocolVersion("HTTP", 1, 1);
        // getResponseCode sends the request if that has not happened yet and reads the reply. It
        // returns -1 when the reply has no valid HTTP status line.
        if (connection.getResponseCode() == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        } else {
            // The protocol is always reported as HTTP/1.1, whatever the server answered with.
            BasicStatusLine responseStatus = new BasicStatusLine(protocolVersion, connection.getResponseCode(), connection.getResponseMessage());
            BasicHttpResponse response = new BasicHttpResponse(responseStatus);
            BasicHttpEntity entity = new BasicHttpEntity();
            InputStream inputStream;
            try {
                // getInputStream throws for error statuses such as 404 or 500. The error stream is
                // used then, so callers still get the server's error body.
                inputStream = connection.getInputStream();
            } catch (IOException exception) {
                inputStream = connection.getErrorStream();
                LogUtils.logException(exception);
            }

            entity.setContent(inputStream);
            // getContentLength gives -1 when the server sent no length.
            entity.setContentLength(connection.getContentLength());
            entity.setContentEncoding(connection.getContentEncoding());
            entity.setContentType(connection.getContentType());
            response.setEntity(entity);
            Iterator headerIterator = connection.getHeaderFields().entrySet().iterator();

            while (headerIterator.hasNext()) {
                Map.Entry<String, List<String>> header = (Map.Entry) headerIterator.next();
                // Entries with a null key are skipped; HttpURLConnection uses that key for the
                // status line, which is already set above.
                if (((String) header.getKey()) != null) {
                    // Only the first value of each header is kept, so a header repeated by the
                    // server, such as several Set-Cookie lines, comes through as a single value.
                    BasicHeader h = new BasicHeader((String) header.getKey(), header.getValue().get(0));
                    response.addHeader(h);
                }
            }
            return response;
        }
    }
}
