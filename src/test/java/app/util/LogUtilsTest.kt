/*
 * Checks that logMessage puts indent and, by default, the current thread name in brackets before
 * its text, and the caller's file and line after it.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogUtilsTest {
    /**
     * Frame 1 is the caller of line, so it gives the line number of the statement shared with the
     * logMessage call.
     */
    private fun line() = Throwable().stackTrace[1].lineNumber

    @Test
    fun logMessageWritesMessageCallerLocationAndThread() {
        logMessage("hello", "LogUtilsTest"); val first = line()
        // Passing false leaves out the thread name.
        logMessage("quiet", "LogUtilsTest", false); val second = line()

        val logs = ShadowLog.getLogsForTag("LogUtilsTest")
        val thread = Thread.currentThread().name
        assertEquals("$indent[$thread] hello (LogUtilsTest.kt:$first)", logs[0].msg)
        assertEquals("${indent}quiet (LogUtilsTest.kt:$second)", logs[1].msg)
    }
}
