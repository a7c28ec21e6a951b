/*
 * Converts dp to whole pixels by rounding: 10 dp at density 2.5 gives Math.round(25.0) = 25.
 */
package utils;

import android.content.Context;

/** Unit conversions for drawing code. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
