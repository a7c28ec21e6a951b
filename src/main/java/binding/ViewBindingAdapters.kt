package binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * View adapters the binding classes call for click and visibility attributes.
 */
object ViewBindingAdapters {

    /** Sets the click listener. */
    @JvmStatic
    @BindingAdapter(value = ["onClick", "clickInterval"], requireAll = false)
    fun bindClick(view: View, listener: View.OnClickListener?, interval: Long?) {
        // A null listener removes any listener set earlier.
        view.setOnClickListener(listener)
    }

    /** visible: VISIBLE when true, else GONE. */
    @JvmStatic
    @BindingAdapter(value = ["visible", "invisible", "gone", "keepSpace"], requireAll = false)
    fun bindVisible(view: View, visible: Boolean?, invisible: Boolean?, gone: Boolean?, keepSpace: Boolean?) {
        // A null or false visible gives GONE, so the view also gives up its layout space.
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
