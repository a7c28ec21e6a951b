// Stand-in for the ahzy framework's LogUtil: writes a value to the Android log under the caller's class name.
package com.ahzy.base.util

import android.util.Log

object LogUtil {

    /** The text of [value], ready to be logged by [Message.log]. */
    @JvmStatic
    fun format(value: Any?): Message = Message(value.toString())

    class Message internal constructor(private val text: String) {
        /** Logs the text at debug level, tagged with [caller]'s simple name. */
        fun log(caller: Class<*>) {
            Log.d(caller.simpleName, text)
        }
    }
}
