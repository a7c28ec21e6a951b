package model;

/**
 * A chart point named by its category and label; its value is kept in compare.Registry.
 */
public class ChartPoint {
    /**
     * Category and label are fixed at construction, so a point's key never changes.
     */
    private final String category;
    private final String label;

    public ChartPoint(String category, String label) {
        this.category = category;
        this.label = label;
    }

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }
}
