/*
 * Feeds a ViewPager2 from the fragment list passed in: each position returns that list's fragment
 * at the same index, and the page count follows the list's size.
 */
package com.valsaria.liuliang.module.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonFragmentStateAdapter(
    val fragmentManager: FragmentManager, val lifecycle: Lifecycle,
    var mFragments: ArrayList<Fragment>
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }


    override fun getItemCount(): Int = mFragments.size

    /**
     * Empties the same list object the caller passed in, so the page count drops to zero.
     */
    fun clearFragments() {
        mFragments.clear()
    }
}
