/*
 * Orders two chart points by the values of their registry entries, found by a key built from
 * category and label; a null point or a null key loses to the other point.
 */
package compare;

import model.ChartPoint;

public class ChartPoints {
    public static ChartPoint min(ChartPoint o1, ChartPoint o2) {
        return isLess(o1,o2)? o1:o2;
    }
public static boolean isLess(ChartPoint o1, ChartPoint o2){
    if(o1==null) return false;
    if(o2==null) return true;
    String key1= Registry.keyFor(o1.getCategory(),o1.getLabel());
    String key2= Registry.keyFor(o2.getCategory(),o2.getLabel());
    if (key1==null){
        return false;
    }
    if (key2==null){
        return true;
    }
    Registry.Entry entry1= Registry.getInstance().get(key1);
    Registry.Entry entry2= Registry.getInstance().get(key2);
    // True when o2's value is strictly smaller, so with equal values min returns o2.
    return entry2.getValue()<entry1.getValue();
    }
}
