// Stand-in for AnyThink's AdError (TopOn ad SDK): why an ad could not be loaded.
package com.anythink.core.api

class AdError(val desc: String) {
    override fun toString(): String = desc
}
