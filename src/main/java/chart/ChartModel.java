package chart;

/**
 * One point of the duration chart: the hour index and its value.
 */
public class ChartModel {
    public int hour;
    public int value;

    /**
     * No range check: any hour and value are stored as given.
     */
    public ChartModel(int hour, int value) {
        this.hour = hour;
        this.value = value;
    }
}
