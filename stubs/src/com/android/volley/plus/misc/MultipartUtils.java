// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.misc;

import com.android.volley.plus.request.MultiPartRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The multipart/form-data body layout. boundary is the delimiter line as written ("--" followed by
 * the boundary value of the Content-Type header); the body ends with boundary + "--".
 */
public class MultipartUtils {

    private static final String CRLF = "\r\n";

    private static String paramHeader(String boundary, String name, MultiPartRequest.MultiPartParam param) {
        return boundary + CRLF
                + String.format("Content-Disposition: form-data; name=\"%s\"", name) + CRLF
                + "Content-Type: " + param.contentType + CRLF
                + CRLF;
    }

    private static String fileHeader(String boundary, String name, File file) {
        return boundary + CRLF
                + String.format("Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"", name, file.getName()) + CRLF
                + "Content-Type: application/octet-stream" + CRLF
                + "Content-Transfer-Encoding: binary" + CRLF
                + CRLF;
    }

    /** Bytes of the body that buildMultipartBody writes for these parts (UTF-8 text). */
    public static int getContentLengthForMultipartRequest(String boundary,
            Map<String, MultiPartRequest.MultiPartParam> multipartParams, Map<String, String> filesToUpload) {
        long length = 0;
        for (Map.Entry<String, MultiPartRequest.MultiPartParam> param : multipartParams.entrySet()) {
            length += utf8Length(paramHeader(boundary, param.getKey(), param.getValue()) + param.getValue().value + CRLF);
        }
        for (Map.Entry<String, String> upload : filesToUpload.entrySet()) {
            File file = new File(upload.getValue());
            length += utf8Length(fileHeader(boundary, upload.getKey(), file)) + file.length() + CRLF.length();
        }
        length += utf8Length(boundary + "--" + CRLF);
        return (int) length;
    }

    private static int utf8Length(String text) {
        return text.getBytes(StandardCharsets.UTF_8).length;
    }

    /** Writes the text parts, then the files, then the closing delimiter. */
    public static byte[] buildMultipartBody(String boundary, String charsetName,
            Map<String, MultiPartRequest.MultiPartParam> multipartParams, Map<String, String> filesToUpload)
            throws IOException {
        Charset charset = Charset.forName(charsetName);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, MultiPartRequest.MultiPartParam> param : multipartParams.entrySet()) {
            out.write((paramHeader(boundary, param.getKey(), param.getValue()) + param.getValue().value + CRLF)
                    .getBytes(charset));
        }
        for (Map.Entry<String, String> upload : filesToUpload.entrySet()) {
            File file = new File(upload.getValue());
            if (!file.exists()) {
                throw new IOException(String.format("File not found: %s", file.getAbsolutePath()));
            }
            if (file.isDirectory()) {
                throw new IOException(String.format("File is a directory: %s", file.getAbsolutePath()));
            }
            out.write(fileHeader(boundary, upload.getKey(), file).getBytes(charset));
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
            out.write(CRLF.getBytes(charset));
        }
        out.write((boundary + "--" + CRLF).getBytes(charset));
        return out.toByteArray();
    }
}
