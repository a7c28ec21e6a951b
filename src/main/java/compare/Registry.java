package compare;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one value per chart point, keyed by the point's category and label; ChartPoints ranks
 * points by these values.
 */
public final class Registry {
    private static final Registry INSTANCE = new Registry();

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    public static Registry getInstance() {
        return INSTANCE;
    }

    /**
     * The key of a category and label, or null when the registry holds no value for them.
     */
    public static String keyFor(String category, String label) {
        String key = category + "\u0000" + label;
        return INSTANCE.entries.containsKey(key) ? key : null;
    }

    public Entry get(String key) {
        return entries.get(key);
    }

    /**
     * Stores (or replaces) the value of the point with this category and label.
     */
    public void put(String category, String label, double value) {
        entries.put(category + "\u0000" + label, new Entry(value));
    }

    public static final class Entry {
        private final double value;

        Entry(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }
}
