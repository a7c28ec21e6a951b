package com.tencent.mmkv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MMKVTest {

    @Test
    fun valuesSurviveARestartInTheAppsFilesDirectory() {
        val app = RuntimeEnvironment.getApplication()
        val root = File(MMKV.initialize(app))
        val before = MMKV.defaultMMKV()!!
        assertTrue(before.encode("traffic_residue_byte", 5_368_709_120L))
        assertEquals(7L, before.decodeLong("traffic_warning_day_byte", 7L))

        MMKV.initialize(app)
        val after = MMKV.defaultMMKV()!!

        assertNotSame(before, after)
        assertEquals(5_368_709_120L, after.decodeLong("traffic_residue_byte", 0L))
        assertTrue(root.startsWith(app.filesDir))
    }
}
