/*
 * Produces script text that the WebView runs to read a blob URL from inside the page and hand the
 * result to the dxWeb JavaScript bridge. Every caller-supplied value goes through jsStringContent
 * before it is placed between single quotes, so no value can end its string literal early.
 */
package com.priridex.fabric.controller.ui.webview

class JavaScriptInterface{
    companion object {
        // Builds a javascript: URL that fetches the blob and passes its base64 data to the dxWeb bridge.
        @JvmStatic
        fun getBase64StringFromBlobUrl(blobUrl: String, mimeType: String, subscriptionToken: String): String {
            // On status 200 the response is read as a data URL, meaning base64 text with its MIME
            // prefix, and passed to dxWeb.getBase64FromBlobData. Any other status, or a network
            // error, goes to dxWeb.printError.
            return "javascript: var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '${jsStringContent(blobUrl)}', true);" +
                    "xhr.setRequestHeader('Content-type', 'application/pdf');" +
                    "xhr.setRequestHeader('X-SUBSCRIPTION-AUTH-TOKEN', '${jsStringContent(subscriptionToken)}');" +
                    "xhr.setRequestHeader('Content-type', '${jsStringContent(mimeType)};charset=UTF-8');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function (e) {" +
                    "    if (this.status === 200) {" +
                    "        var blobPdf = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobPdf);" +
                    "        reader.onloadend = function () {" +
                    "            var base64data = reader.result;" +
                    "            dxWeb.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    } else {" +
                    "        dxWeb.printError(e);" +
                    "    }" +
                    "};" +
                    "xhr.onerror = function (e) {" +
                    "    dxWeb.printError(e);" +
                    "};" +
                    "xhr.send();"

        }

        // Writes a value as the body of a single-quoted JavaScript string literal using \u escapes.
        private fun jsStringContent(value: String): String {
            val builder = StringBuilder(value.length)
            for (c in value) {
                // Only ASCII letters, digits and the five characters :/.-_ pass through unchanged.
                if ((c in 'a'..'z') || (c in 'A'..'Z') || (c in '0'..'9') || c in ":/.-_") {
                    builder.append(c)
                } else {
                    builder.append("\\u").append(String.format("%04x", c.code))
                }
            }
            return builder.toString()
        }
    }
}
