/*
 * Uploads a file, a path or bytes through one lazily built upload manager whose server is the
 * default address or a system-property override; each call returns whether the response was OK.
 */
package app.util

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import java.io.File
import java.net.URI

object UploadRepository {
    //需要上传文件的服务器地址
    const val BASE_URL = "http://cdn.upload.example/"
    //设置项（系统属性）：覆盖上传服务器地址，例如指向本机的服务
    const val BASE_URL_SETTING = "upload.base_url"
    val service by lazy {
        // Read only once, on first use of service, so later changes to the property are ignored.
        val server = URI(System.getProperty(BASE_URL_SETTING, BASE_URL))
        val config = Configuration.Builder()
            .zone(FixedZone(arrayOf(server.authority)))
            .useHttps(server.scheme == "https")
            .build()
        UploadManager(config)
    }

    //直接上传文件
    suspend fun uploadFile(token: String ,file: File,key :String): Boolean =
        service.syncPut(file, key, token, null).isOK

    //通过文件路径上传
    suspend fun uploadFilePath(token: String,filePath:String,key :String): Boolean =
        service.syncPut(filePath, key, token, null).isOK

    //通过字节数组上传
    suspend fun uploadBytes(token: String, fileByteArray: ByteArray,key :String): Boolean =
        service.syncPut(fileByteArray, key, token, null).isOK

}
