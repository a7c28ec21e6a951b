package app.util

import android.util.Log

const val indent = "       "

const val separator = "═════════"
const val logEnd = "log end"

/**
 * 获取日志调用处的文件名和行号
 */
fun callerLocation(index: Int): String {
    // Used when the stack has fewer than 5 frames.
    var fileName = "unknown"
    var lineNumber = 0
    val stacks = Thread.currentThread().stackTrace
    if (stacks.size >= 5) {
        // index picks the frame to report, counted from the top of the current stack.
        fileName = stacks[index].fileName
        lineNumber = stacks[index].lineNumber
    }
    return "($fileName:$lineNumber)"
}

fun logMessage(msg: String, tag: String = "流量助手", showThread: Boolean = true) {
    // The caller is the frame right after this file's own ones (logMessage and its default-argument
    // bridge); callerLocation adds one frame of its own, hence + 2.
    val index = Thread.currentThread().stackTrace.indexOfLast { it.fileName == "LogUtils.kt" } + 2
    val thread = if (showThread) "[${Thread.currentThread().name}] " else ""
    Log.println(Log.INFO, tag, "$indent$thread$msg ${callerLocation(index)}")
}

fun logEndLine(tag: String) {
    Log.println(Log.INFO, tag, "$separator $logEnd $separator")
}

/**
 * log标题
 */
fun logTitle(title: String, tag: String) {
    // Blank line first, so each titled block stands apart in logcat.
    Log.println(Log.INFO, tag, "                       ")

    Log.println(Log.INFO, tag, "$separator $title $separator")
}
