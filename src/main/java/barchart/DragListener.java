/*
 * Callbacks that BarChart fires when a drag reaches its left or right scroll limit.
 */
package barchart;

public interface DragListener {
    void onStart();
    void onEnd();
}
