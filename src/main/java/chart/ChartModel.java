package chart;

/**
 * One point of the duration chart: a is the hour index, b the value.
 */
public class ChartModel {
    public int a;
    public int b;

    public ChartModel(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
