package com.brivaza.base.utils.media

import java.io.FileNotFoundException
import java.io.OutputStream

/** 媒体资源 */
interface MediaSource {
    /** 媒体类型 */
    val mediaType: MediaType

    /** mimeType */
    val mimeType: String

    /** 文件名称 */
    val name: String

    /**
     * 写入到流，不要关闭流
     * @return 是否成功
     */
    @Throws(FileNotFoundException::class)
    fun write(outStream: OutputStream): Boolean
}
