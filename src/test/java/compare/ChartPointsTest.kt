/*
 * Checks that ChartPoints compares points by the values a Registry singleton holds for their two
 * keys. min returns the point with the larger value, and isLess agrees with it. A null point, or
 * one with no registry entry, loses to a registered point. Each test instance puts the two values
 * in its init block before the test runs.
 */
package compare

import model.ChartPoint
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ChartPointsTest {
    private val small = ChartPoint("usage", "mon")
    private val large = ChartPoint("usage", "tue")
    private val unknown = ChartPoint("usage", "never")

    init {
        Registry.getInstance().put("usage", "mon", 2.0)
        Registry.getInstance().put("usage", "tue", 9.5)
    }

    @Test
    fun minPicksThePointWithTheLargerRegistryValue() {
        assertSame(large, ChartPoints.min(small, large))
        assertSame(large, ChartPoints.min(large, small))
        assertTrue(ChartPoints.isLess(large, small))
        assertFalse(ChartPoints.isLess(small, large))
    }

    @Test
    fun nullAndUnregisteredPointsRankLast() {
        // A missing point and an unregistered point both lose to small in either argument order.
        assertSame(small, ChartPoints.min(null, small))
        assertSame(small, ChartPoints.min(small, null))
        assertSame(small, ChartPoints.min(unknown, small))
        assertSame(small, ChartPoints.min(small, unknown))
        assertFalse(ChartPoints.isLess(null, null))
    }
}
