package statusbar

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Status-bar styling shared by every screen: a translucent bar the page draws under, with dark
 * icons for the light pages.
 */
object StatusBarUtil {

    fun setTranslucent(activity: Activity) {
        QMUIStatusBarHelper.translucent(activity)
    }

    /**
     * Dark status-bar icons, for pages with a light background.
     */
    fun setLightMode(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
