/*
 * Plain mutable holder whose two nullable fields stay null until a caller fills them in.
 */
package com.miratec.common.picture

import android.net.Uri

/**
 * 拍照目标文件：path 为文件路径，uri 为交给相机写入的 FileProvider Uri
 */
class Photo {
    var path: String? = null
    var uri: Uri? = null
}
