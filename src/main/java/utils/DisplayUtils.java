package utils;

import android.content.Context;

public class DisplayUtils {

    /**
     * Converts density-independent pixels to whole pixels for the context's screen.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
