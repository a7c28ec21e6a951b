/*
 * Checks AppUsageQuery against usage events fed to Robolectric's shadow UsageStatsManager. Each
 * test adds resume and pause events at fixed offsets from day1 or day2, queries one range and
 * compares, per package, seconds and launches plus the totals over the list, as flattened by
 * summary. Every time is an offset from the start of today as DateUtils gives it, so the results
 * don't depend on the hour the tests run.
 */
package usage

import android.app.usage.UsageEvents.Event.ACTIVITY_PAUSED
import android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED
import android.app.usage.UsageStatsManager
import android.content.Context
import date.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUsageQueryTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val usageStats = shadowOf(context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
    private val minute = 60_000L
    private val hour = 60 * minute
    private val dayMillis = 24 * hour

    // Two past days, so no event lies after now.
    private val day1 = DateUtils.getTodayStartMillis() - 2 * dayMillis
    private val day2 = day1 + dayMillis

    private fun event(pkg: String, time: Long, type: Int) = usageStats.addEvent(pkg, time, type)

    /**
     * Builds a new query for each call and sets its range before reading the infos.
     */
    private fun query(start: Long, end: Long) = AppUsageQuery(context).apply { setRange(start, end) }.getUsageInfos()

    /** package -> (seconds, launches, total seconds, total launches) */
    private fun summary(list: List<AppUsageInfo>) =
        list.map { it.packageName to listOf(it.duration, it.timesCount.toLong(), it.totalDuration, it.totalTimes.toLong()) }

    @Test
    fun timeAndLaunchesPerAppPerDay() {
        event("com.a", day1 + 10 * hour, ACTIVITY_RESUMED)
        event("com.a", day1 + 10 * hour + 30 * minute, ACTIVITY_PAUSED)

        // On day2 com.a gets three 5-minute spells, 900 s in all, and com.b one 30-minute spell,
        // 1800 s, so the totals are 2700 s and 3 launches.
        event("com.a", day2 + 9 * hour, ACTIVITY_RESUMED)
        event("com.a", day2 + 9 * hour + 5 * minute, ACTIVITY_PAUSED)
        // Another activity of the same app: more time, no new launch.
        event("com.a", day2 + 9 * hour + 5 * minute, ACTIVITY_RESUMED)
        event("com.a", day2 + 9 * hour + 10 * minute, ACTIVITY_PAUSED)
        event("com.b", day2 + 9 * hour + 10 * minute, ACTIVITY_RESUMED)
        event("com.b", day2 + 9 * hour + 40 * minute, ACTIVITY_PAUSED)
        // Coming back after com.b has been in front counts as a second launch, so com.a has 2
        // launches on day2.
        event("com.a", day2 + 9 * hour + 40 * minute, ACTIVITY_RESUMED)
        event("com.a", day2 + 9 * hour + 45 * minute, ACTIVITY_PAUSED)

        // The range ends where day2 begins, so only the 10:00 to 10:30 visit counts: 1800 s and 1
        // launch, and the totals equal it because com.a is the only app.
        assertEquals(listOf("com.a" to listOf(1800L, 1L, 1800L, 1L)), summary(query(day1, day2)))
        // Longest time first; totals over the list.
        assertEquals(
            listOf("com.b" to listOf(1800L, 1L, 2700L, 3L), "com.a" to listOf(900L, 2L, 2700L, 3L)),
            summary(query(day2, day2 + dayMillis))
        )
    }

    @Test
    fun useCrossingTheRangeEdgesIsCutAtThem() {
        // com.b came to the front before the range and com.a is still in front when it ends.
        event("com.b", day1 + 8 * hour + 50 * minute, ACTIVITY_RESUMED)
        event("com.b", day1 + 9 * hour + 15 * minute, ACTIVITY_PAUSED)
        event("com.a", day1 + 9 * hour + 15 * minute, ACTIVITY_RESUMED)
        event("com.a", day1 + 10 * hour + 20 * minute, ACTIVITY_PAUSED)

        // In the 9:00 to 10:00 range, com.b's 8:50 to 9:15 is cut to 15 minutes, 900 s, with no
        // launch because it resumed before the range. com.a's 9:15 to 10:20 is cut to 45 minutes,
        // 2700 s, with 1 launch. The totals come to 3600 s and a single launch.
        assertEquals(
            listOf("com.a" to listOf(2700L, 1L, 3600L, 1L), "com.b" to listOf(900L, 0L, 3600L, 1L)),
            summary(query(day1 + 9 * hour, day1 + 10 * hour))
        )
    }

    @Test
    fun noEventsGiveAnEmptyList() {
        event("com.a", day1 + hour, ACTIVITY_RESUMED)
        event("com.a", day1 + 2 * hour, ACTIVITY_PAUSED)
        // Both events lie on day1, wholly before the queried day, so com.a gets no entry at all.
        assertTrue(query(day2, day2 + dayMillis).isEmpty())
    }
}
