/*
 * What was copied to the clipboard: plain text, an image file, or a preview URL.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

import java.io.File

public sealed class CopiedClipboardPayload {
  public class Text(
    public val text: String
  ) : CopiedClipboardPayload()

  public class Image(
    public val file: File
  ) : CopiedClipboardPayload()

  public class UrlPreview(
    public val url: String
  ) : CopiedClipboardPayload()
}
