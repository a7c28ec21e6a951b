/*
 * Handler bound to the current thread's looper, or to a given looper.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

public final class ThreadHandler extends Handler {
    public ThreadHandler() {
    }

    public ThreadHandler(Looper looper) {
        super(looper);
    }
}
