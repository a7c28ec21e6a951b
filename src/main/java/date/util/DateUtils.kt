package date.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Time ranges of the current calendar (day, week from Monday, month, year) as `[start, end)` pairs
 * in milliseconds, their labels, and duration text. Every range is a list of two longs, so it can be
 * read as `range[0], range[1]` or destructured.
 */
object DateUtils {

    /** Days listed by [getDatesInRange], today included. */
    private const val HISTORY_DAYS = 30

    private fun dayStart(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun weekStart(): Calendar = dayStart().apply {
        // Monday opens the week: Monday is 0 days back, Sunday 6.
        add(Calendar.DAY_OF_MONTH, -((get(Calendar.DAY_OF_WEEK) + 5) % 7))
    }

    private fun monthStart(): Calendar = dayStart().apply { set(Calendar.DAY_OF_MONTH, 1) }

    private fun yearStart(): Calendar = dayStart().apply { set(Calendar.DAY_OF_YEAR, 1) }

    /** [count] consecutive ranges from [from], each one [field] unit long. */
    private fun ranges(from: Calendar, field: Int, count: Int): List<List<Long>> {
        val result = ArrayList<List<Long>>(count)
        repeat(count) {
            val start = from.timeInMillis
            from.add(field, 1)
            result.add(listOf(start, from.timeInMillis))
        }
        return result
    }

    fun getTodayStartMillis(): Long = dayStart().timeInMillis

    fun getMonthStartMillis(): Long = monthStart().timeInMillis

    fun getYearStartMillis(): Long = yearStart().timeInMillis

    /** This month, 1 for January to 12 for December. */
    fun getCurrentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    /** The 24 hours of today. */
    fun getHourlyRanges(): List<List<Long>> = ranges(dayStart(), Calendar.HOUR_OF_DAY, 24)

    /** The seven days of this week, Monday to Sunday. */
    fun getWeekDayRanges(): List<List<Long>> = ranges(weekStart(), Calendar.DAY_OF_MONTH, 7)

    /** This week as one range, Monday 00:00 to the next Monday 00:00. */
    val weekRange: List<Long>
        get() = ranges(weekStart(), Calendar.WEEK_OF_YEAR, 1)[0]

    /** The twelve months of this year. */
    fun getMonthRanges(): List<List<Long>> = ranges(yearStart(), Calendar.MONTH, 12)

    /** Every day of this month, the first to the last. */
    fun getDayRangesOfMonth(): List<List<Long>> =
        monthStart().let { ranges(it, Calendar.DAY_OF_MONTH, it.getActualMaximum(Calendar.DAY_OF_MONTH)) }

    /** Labels for [getDayRangesOfMonth]: "1日" to the last day. */
    fun getDaysOfMonth(): List<String> =
        (1..monthStart().getActualMaximum(Calendar.DAY_OF_MONTH)).map { "${it}日" }

    /** Labels for [getMonthRanges]: "1月" to "12月". */
    fun getMonthNames(): List<String> = (1..12).map { "${it}月" }

    /** Starts of the last 30 days, today first. */
    fun getDatesInRange(): List<Long> {
        val day = dayStart()
        return List(HISTORY_DAYS) {
            day.timeInMillis.also { day.add(Calendar.DAY_OF_MONTH, -1) }
        }
    }

    /** A day as "2024-05-01". */
    fun formatDate(day: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(day))

    /** A duration in seconds (the unit of `AppUsageInfo.duration`) as "1小时5分钟", "5分钟3秒" or "3秒". */
    fun formatDuration(duration: Long): String {
        val hours = duration / 3600
        val minutes = duration % 3600 / 60
        val seconds = duration % 60
        return when {
            hours > 0 -> "${hours}小时${minutes}分钟"
            minutes > 0 -> "${minutes}分钟${seconds}秒"
            else -> "${seconds}秒"
        }
    }
}
