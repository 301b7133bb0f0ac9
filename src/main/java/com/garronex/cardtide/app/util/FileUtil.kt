package com.garronex.cardtide.app.util

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import my.ktx.helper.base.appContext

object FileUtil {

    /**
     * 删除文件。Returns true only when a file was there and is now gone; a missing file or a
     * directory gives false.
     */
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.isFile && file.delete()
    }

    /**
     * 根据 Uri 获取文件路径: a file:// or scheme-less uri gives its path, a content:// uri the path
     * the media store records for it (null when it records none).
     */
    fun getRealFilePath(uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> {
                appContext.contentResolver.query(
                    uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null
                )?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index > -1 && cursor.moveToFirst()) cursor.getString(index) else null
                }
            }
            else -> null
        }
    }
}
