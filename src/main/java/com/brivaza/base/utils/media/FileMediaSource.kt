/*
 * Exposes a local file as a MediaSource: write copies the file's bytes into a stream the caller
 * supplies, and mimeType is taken from an explicit value, then the file extension, then a default
 * per media type.
 */
package com.brivaza.base.utils.media

import android.webkit.MimeTypeMap
import com.brivaza.base.utils.IOUtils
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

class FileMediaSource(
    private val file: File,
    override val mediaType: MediaType,
    private val explicitMimeType: String? = null,
    private val fileName: String = file.name
) : MediaSource {

    override fun write(outStream: OutputStream): Boolean {
        val result = IOUtils.useSafe({ FileInputStream(file) }, { inputStream ->
            IOUtils.copy(inputStream, outStream, false)
        })

        // A null value and a false value both count as failure.
        return result.value == true
    }

    override val name: String
        get() = fileName

    override val mimeType: String
        get() = explicitMimeType ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            MimeTypeMap.getFileExtensionFromUrl(file.absolutePath).lowercase()
        )
        ?: when (mediaType) {
            MediaType.Audio -> "audio/mp3"
            MediaType.Video -> "video/mp4"
            MediaType.Image -> "image/jpg"
            else -> throw Exception("不支持其他类型")
        }
}
