/*
 * Checks DateUtils' calendar ranges against java.util.Calendar in the default time zone and the
 * current date. Each range is a [start, end) pair, and each list is checked for count, first start
 * and gapless succession. The test also checks the text formats for durations in seconds and for
 * byte counts.
 */
package date.util

import app.traffic.DataFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class DateUtilsTest {

    private fun cal(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }

    /** Ranges follow each other without gap, starting at [start]. */
    private fun assertChain(ranges: List<List<Long>>, count: Int, start: Long) {
        assertEquals(count, ranges.size)
        assertEquals(start, ranges[0][0])
        ranges.zipWithNext().forEach { (a, b) -> assertEquals(a[1], b[0]) }
    }

    @Test
    fun rangesCoverTheCurrentCalendar() {
        val now = System.currentTimeMillis()
        val today = DateUtils.getTodayStartMillis()
        val todayCal = cal(today)
        // Today's start is midnight: hour, minute, second and millisecond are all zero.
        assertEquals(listOf(0, 0, 0, 0), listOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND).map { todayCal[it] })

        val hours = DateUtils.getHourlyRanges()
        assertChain(hours, 24, today)
        // The last hour ends at Calendar's next midnight, so the 24 hours cover exactly one
        // calendar day.
        assertEquals(cal(today).apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis, hours[23][1])

        val week = DateUtils.getWeekDayRanges()
        assertChain(week, 7, week[0][0])
        // The week runs Monday to Sunday and contains the current moment.
        assertEquals(Calendar.MONDAY, cal(week[0][0])[Calendar.DAY_OF_WEEK])
        assertEquals(true, now >= week[0][0] && now < week[6][1])
        assertEquals(listOf(week[0][0], week[6][1]), DateUtils.weekRange)

        val monthStart = DateUtils.getMonthStartMillis()
        assertEquals(1, cal(monthStart)[Calendar.DAY_OF_MONTH])
        val days = DateUtils.getDayRangesOfMonth()
        // The count follows the current month, for example 31 ranges in a 31-day month.
        assertChain(days, cal(now).getActualMaximum(Calendar.DAY_OF_MONTH), monthStart)
        assertEquals(days.size, DateUtils.getDaysOfMonth().size)

        val months = DateUtils.getMonthRanges()
        assertChain(months, 12, DateUtils.getYearStartMillis())
        assertEquals(1, cal(months[0][0])[Calendar.DAY_OF_YEAR])
        // getCurrentMonth is 1-based, so it indexes months one lower.
        assertEquals(true, now >= months[DateUtils.getCurrentMonth() - 1][0] && now < months[DateUtils.getCurrentMonth() - 1][1])

        val dates = DateUtils.getDatesInRange()
        // Thirty day starts, counting back from today: dates[0] is today and dates[29] is 29 days
        // earlier.
        assertEquals(30, dates.size)
        assertEquals(today, dates[0])
        assertEquals(cal(today).apply { add(Calendar.DAY_OF_MONTH, -29) }.timeInMillis, dates[29])
    }

    @Test
    fun durationsAndBytesReadAsText() {
        // 3725 s is 1 h 2 min 5 s, and the seconds are dropped once there are hours. 65 s reads as
        // 1 min 5 s.
        assertEquals(listOf("1小时2分钟", "1分钟5秒", "5秒"), listOf(3725L, 65L, 5L).map { DateUtils.formatDuration(it) })
        // Units step by 1024: 1023 B stays in bytes, and 1536 B is 1.50 KB.
        assertEquals(
            listOf("0 B", "1023 B", "1.50 KB", "5.00 MB", "3.00 GB"),
            listOf(0L, 1023L, 1536L, 5L shl 20, 3L shl 30).map { DataFormatter.formatBytes(it) }
        )
        // 5 shl 19 bytes is 2.5 × 2^20, which is 2.5 MB.
        assertEquals(2.5, DataFormatter.toMegabytes(5L shl 19), 0.0)
    }
}
