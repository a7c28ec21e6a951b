package chartdata;

/**
 * One point of a line chart: x is the position on the axis, y the value.
 */
public class ChartPoint {
    public int x;
    public int y;

    /**
     * Coordinates are ints, so fractional positions must be converted before construction.
     */
    public ChartPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
