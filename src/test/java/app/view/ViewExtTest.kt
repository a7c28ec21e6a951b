/*
 * Checks that inflateLayout on a FrameLayout gives the inflated view FrameLayout layout params
 * from the parent, but leaves the view unattached, so the parent keeps no children.
 */
package app.view

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewExtTest {
    @Test
    fun inflateLayoutUsesParentParamsWithoutAttaching() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val view = parent.inflateLayout(android.R.layout.simple_list_item_1)
        assertEquals(0, parent.childCount)
        assertTrue(view.layoutParams is FrameLayout.LayoutParams)
    }
}
