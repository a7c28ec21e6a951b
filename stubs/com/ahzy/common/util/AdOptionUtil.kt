// Stand-in for the ahzy framework's ad switches (AdOptionUtil, remote ad-position flags): every switch is off unless a test turns it on.
package com.ahzy.common.util

/**
 * Ad switches by ad-position key. There is no remote configuration here, so a switch is on only after
 * [setAdEnabled] turned it on (tests do this and turn it off again afterwards).
 */
object AdOptionUtil {

    private val enabledKeys = HashSet<String>()

    /** True when the ad at position [key] may be shown. */
    @JvmStatic
    fun isAdEnabled(key: String): Boolean = synchronized(enabledKeys) { key in enabledKeys }

    @JvmStatic
    fun setAdEnabled(key: String, enabled: Boolean) {
        synchronized(enabledKeys) {
            if (enabled) enabledKeys.add(key) else enabledKeys.remove(key)
        }
    }
}
