// Stand-in for MPAndroidChart's IFillFormatter (name as the app calls it): the value down to which a line's fill reaches.
package q4;

import s4.g_2;

public interface f_2 {
    /** getFillLinePosition */
    float a(t4.f_2 dataSet, g_2 dataProvider);
}
