/*
 * Adapts an InputStream and a file name to BitmapUtils.ImageData, copying the stream to the output
 * on write.
 */
package com.brivaza.base.utils

import java.io.InputStream
import java.io.OutputStream

class StreamImageData(
    private val input: InputStream,
    private val imageFileName: String,
    private val mimeType: String? = null
) : BitmapUtils.ImageData {
    override fun write(out: OutputStream) = IOUtils.copy(input, out, true)

    override fun getName(): String = imageFileName

    /**
     * Without an explicit MIME type, it is derived from the file name.
     */
    override fun getMimeType(): String = mimeType ?: BitmapUtils.getMimeType(imageFileName)
}
