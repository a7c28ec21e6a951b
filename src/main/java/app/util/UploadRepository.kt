package app.util

import java.io.File
import s9.y_2

object UploadRepository {
    //需要上传文件的服务器地址
    const val BASE_URL = "http://cdn.upload.example/"
    /**
     * Built on first use and shared by all three upload calls.
     */
    val service by lazy {
        val config = s9.c_2.b()
            .B(s9.c_2.r)
            .s()
        y_2(config)
    }

    //直接上传文件
    suspend fun uploadFile(token: String ,file: File,key :String): Boolean =
        service.m(file, key, token, null).q()

    //通过文件路径上传
    suspend fun uploadFilePath(token: String,filePath:String,key :String): Boolean =
        service.o(filePath, key, token, null).q()

    //通过字节数组上传
    suspend fun uploadBytes(token: String, fileByteArray: ByteArray,key :String): Boolean =
        service.q(fileByteArray, key, token, null).q()

}
