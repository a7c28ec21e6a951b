package usage

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * Per-app use in a time range from UsageStatsManager's events: foreground time (resume to pause)
 * and launches (coming to the foreground from another app). Without usage access the system gives
 * no events and the list is empty.
 */
class AppUsageQuery(private val context: Context) {

    /**
     * The range is 0 to 0 until setRange is called. Times are epoch milliseconds, as queryEvents
     * takes them.
     */
    private var start = 0L
    private var end = 0L

    fun setRange(start: Long, end: Long) {
        this.start = start
        this.end = end
    }

    /** Apps used in the range, longest foreground time first, each carrying the list's totals. */
    fun getUsageInfos(): List<AppUsageInfo> {
        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val events = usageStatsManager.queryEvents(start, end) ?: return emptyList()
        val infos = LinkedHashMap<String, AppUsageInfo>()
        val foregroundMillis = HashMap<String, Long>()
        val resumedAt = HashMap<String, Long>()
        var lastForeground: String? = null
        // One Event is reused for every read, and getNextEvent overwrites it.
        val event = UsageEvents.Event()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            val pkg = event.packageName ?: continue
            val time = event.timeStamp
            when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> {
                    val info = infos.getOrPut(pkg) { AppUsageInfo(pkg) }
                    // A resume right after the same app's own resume, such as another of its
                    // activities, is not a new launch.
                    if (pkg != lastForeground) info.timesCount++
                    lastForeground = pkg
                    // Only the first resume opens the interval, so switching activities inside one
                    // app does not restart it.
                    resumedAt.putIfAbsent(pkg, time)
                }
                UsageEvents.Event.ACTIVITY_PAUSED -> {
                    // A pause with no resume before it in the range: the app was already in front
                    // when the range began.
                    val from = resumedAt.remove(pkg) ?: if (pkg in infos) null else start
                    // The app is listed even when no time is added for it. A pause without a prior
                    // resume, for an app already listed, adds nothing.
                    infos.getOrPut(pkg) { AppUsageInfo(pkg) }
                    // Example: a resume at 10 000 and a pause at 25 000 add 15 000 ms.
                    if (from != null) foregroundMillis[pkg] = (foregroundMillis[pkg] ?: 0L) + time - from
                }
            }
        }
        // Still in front at the end of the range (or now, for a range reaching into the future).
        val until = minOf(end, System.currentTimeMillis())
        // A resume stamped after the cutoff adds nothing rather than a negative amount.
        resumedAt.forEach { (pkg, from) ->
            if (until > from) foregroundMillis[pkg] = (foregroundMillis[pkg] ?: 0L) + until - from
        }
        // Whole seconds, truncated, so 1 999 ms counts as 1 s. An app under 1 s with no launch is
        // then dropped.
        val list = infos.values.onEach { it.duration = (foregroundMillis[it.packageName] ?: 0L) / 1000 }
            .filter { it.duration > 0 || it.timesCount > 0 }
            .sortedByDescending { it.duration }
        // Totals are taken over the filtered list, so dropped apps do not reduce anyone's share.
        val totalDuration = list.sumOf { it.duration }
        val totalTimes = list.sumOf { it.timesCount }
        list.forEach {
            it.totalDuration = totalDuration
            it.totalTimes = totalTimes
        }
        return list
    }
}
