// Stand-in for MMKV (com.tencent:mmkv, whose native library does not load on the JVM): a key-value store kept in a properties file under the app's files directory.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.io.IOException
import java.util.Properties

/**
 * One store, written to its file on every change so that values outlive the process.
 */
class MMKV private constructor(private val file: File) {

    private val values = Properties()

    init {
        if (file.isFile) {
            file.inputStream().use { values.load(it) }
        }
    }

    /** Stores [value] under [key]; true once it is on disk. */
    @Synchronized
    fun encode(key: String, value: Long): Boolean {
        values.setProperty(key, value.toString())
        return save()
    }

    /** The long stored under [key], or [defaultValue] when the key was never written. */
    @Synchronized
    fun decodeLong(key: String, defaultValue: Long): Long {
        return values.getProperty(key)?.toLongOrNull() ?: defaultValue
    }

    private fun save(): Boolean {
        val tmp = File(file.path + ".tmp")
        return try {
            tmp.outputStream().use { values.store(it, null) }
            tmp.renameTo(file)
        } catch (e: IOException) {
            false
        }
    }

    companion object {
        private const val DEFAULT_ID = "mmkv.default"

        private var rootDir: File? = null
        private var defaultInstance: MMKV? = null

        /**
         * Sets the store's folder to `files/mmkv` of [context]'s app and returns its path. Stores are
         * read again from their files after each call, as in a fresh process.
         */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv")
            dir.mkdirs()
            rootDir = dir
            defaultInstance = null
            return dir.absolutePath
        }

        /** The app's default store; [initialize] must have been called first. */
        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV? {
            val dir = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return defaultInstance ?: MMKV(File(dir, DEFAULT_ID)).also { defaultInstance = it }
        }
    }
}
