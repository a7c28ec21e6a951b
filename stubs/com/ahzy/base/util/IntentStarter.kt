// Stand-in for the ahzy framework's page starter (IntentStarter): opens an activity, or a fragment page inside FragmentHostActivity, from an activity, a fragment or a context.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.ahzy.base.page.FragmentHostActivity

/**
 * Starts a page from [source] (an [Activity], a [Fragment] or another [Context]). With a request
 * code the page is started for a result, so its result comes back to [source].
 */
class IntentStarter private constructor(private val source: Any) {

    private var requestCode: Int? = null

    private var flags = 0

    fun requestCode(requestCode: Int): IntentStarter = apply { this.requestCode = requestCode }

    /** Adds [flags] (Intent.FLAG_ACTIVITY_*) to the intent that starts the page. */
    fun flags(flags: Int): IntentStarter = apply { this.flags = this.flags or flags }

    fun startActivity(activityClass: Class<out Activity>) {
        start(Intent(context(), activityClass))
    }

    /** Opens [fragmentClass] as a page of its own, shown by [FragmentHostActivity]. */
    fun startFragment(fragmentClass: Class<out Fragment>) {
        start(FragmentHostActivity.newIntent(context(), fragmentClass))
    }

    private fun context(): Context = when (source) {
        is Fragment -> source.requireContext()
        is Context -> source
        else -> throw IllegalArgumentException("cannot start a page from $source")
    }

    @Suppress("DEPRECATION")
    private fun start(intent: Intent) {
        intent.addFlags(flags)
        val code = requestCode
        when (source) {
            is Fragment -> if (code == null) source.startActivity(intent) else source.startActivityForResult(intent, code)
            is Activity -> if (code == null) source.startActivity(intent) else source.startActivityForResult(intent, code)
            else -> context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        @JvmStatic
        fun create(source: Any): IntentStarter = IntentStarter(source)
    }
}
