// Stand-in for the ahzy framework's fragment page host: an activity (declared in the app's manifest) that shows the fragment class it is started with.
package com.ahzy.base.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Shows the fragment named by [EXTRA_FRAGMENT] as its whole content; see [newIntent]. */
class FragmentHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager has restored the page itself.
        if (savedInstanceState == null) {
            val name = checkNotNull(intent.getStringExtra(EXTRA_FRAGMENT)) { "no fragment class given" }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "com.ahzy.base.page.FRAGMENT"

        /** The intent that opens [fragmentClass] in this host. */
        @JvmStatic
        fun newIntent(context: Context, fragmentClass: Class<out Fragment>): Intent =
            Intent(context, FragmentHostActivity::class.java).putExtra(EXTRA_FRAGMENT, fragmentClass.name)
    }
}
