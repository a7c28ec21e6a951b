// Stand-in for MPAndroidChart's Utils (name as the app calls it): the SDK level check.
package z4;

import android.os.Build;

public final class k_2 {
    /** getSDKInt */
    public static int B() {
        return Build.VERSION.SDK_INT;
    }
}
