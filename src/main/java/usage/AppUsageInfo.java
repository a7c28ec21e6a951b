package usage;

/**
 * One app's use in a time range: foreground time in seconds and launch count, with the
 * totals of the list it came in (for each row's share).
 */
public class AppUsageInfo {
    /**
     * Identifies the row. The durations and counts are filled in by setters after construction.
     */
    private final String packageName;
    /** Foreground time in seconds. */
    private long duration;
    /** Sum of {@link #duration} over the list. */
    private long totalDuration;
    /**
     * Launches, meaning the times the app came to the foreground from another app.
     */
    private int timesCount;
    /** Sum of {@link #timesCount} over the list. */
    private int totalTimes;

    public AppUsageInfo(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * A row's share is duration / totalDuration. totalDuration can be 0 when every listed app has
     * only launches.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public int getTimesCount() {
        return timesCount;
    }

    public void setTimesCount(int timesCount) {
        this.timesCount = timesCount;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }
}
