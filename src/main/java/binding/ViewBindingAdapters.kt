package binding

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * View adapters the binding classes call for click and visibility attributes.
 */
object ViewBindingAdapters {

    /**
     * Sets the click listener; with an interval (ms), clicks closer together than it are dropped.
     */
    @JvmStatic
    @BindingAdapter(value = ["onClick", "clickInterval"], requireAll = false)
    fun bindClick(view: View, listener: View.OnClickListener?, interval: Long?) {
        if (listener == null || interval == null || interval <= 0) {
            view.setOnClickListener(listener)
            return
        }
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClick == 0L || now - lastClick >= interval) {
                lastClick = now
                listener.onClick(it)
            }
        }
    }

    /**
     * visible: VISIBLE when true, else GONE (INVISIBLE when keepSpace is true); invisible / gone
     * hide the view when true. An attribute left null changes nothing.
     */
    @JvmStatic
    @BindingAdapter(value = ["visible", "invisible", "gone", "keepSpace"], requireAll = false)
    fun bindVisible(view: View, visible: Boolean?, invisible: Boolean?, gone: Boolean?, keepSpace: Boolean?) {
        if (visible != null) {
            view.visibility = when {
                visible -> View.VISIBLE
                keepSpace == true -> View.INVISIBLE
                else -> View.GONE
            }
        }
        if (invisible == true) {
            view.visibility = View.INVISIBLE
        }
        if (gone == true) {
            view.visibility = View.GONE
        }
    }
}
