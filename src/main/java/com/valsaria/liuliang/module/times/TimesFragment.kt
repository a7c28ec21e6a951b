/*
 * Hosts a screen with a week page and a day page of usage statistics, held in a ViewPager2 whose
 * page is changed only from the radio group, since swiping is turned off. The companion start
 * method opens it through IntentStarter with a request code. In onActivityCreated it registers
 * itself as the view model's action handler, binds the layout, styles the status bar, wires the
 * back button and builds the pager, then may show an interstitial ad. It also holds a settable
 * current fragment reference and can open the system usage access settings.
 */
package com.valsaria.liuliang.module.times

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.valsaria.liuliang.R
import com.valsaria.liuliang.databinding.FragmentTimesBinding
import com.valsaria.liuliang.module.adapter.CommonFragmentStateAdapter
import com.valsaria.liuliang.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class TimesFragment : MYBaseFragment<FragmentTimesBinding, TimesViewModel>(), TimesViewModel.Action {

    override fun shouldShowAd(): Boolean = false

    companion object {
        const val REQUEST_CODE_USAGE_ACCESS = 1106

        fun start(any: Any) {
            IntentStarter.create(any)
                .requestCode(REQUEST_CODE_USAGE_ACCESS)
                .startFragment(TimesFragment::class.java)
        }
    }

    private var currentFragment: Fragment? = null

    private val interstitialAd by lazy { InterstitialAdHelper(requireActivity(), this) }

    private val timesViewModel: TimesViewModel by viewModel()

    override fun getViewModel() = timesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is given this fragment as its action target before the layout is bound.
        getViewModel().setAction(this)
        binding.page = this
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this
        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        binding.btnBack.setOnClickListener { navigateBack() }
        initViewPager()

        if (AdOptionUtil.isAdEnabled("")) {
            // The size passed is the root view's width times two thirds in integer math, for
            // example 1080 * 2 / 3 = 720.
            interstitialAd.show("", binding.root.width * 2 / 3)
        }
    }

    fun bindView(view: View) {

    }

    fun initViewPager() {
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.viewPager.isUserInputEnabled = false
        // The week page sits at index 0 and the day page at index 1, and the second argument of
        // each newInstance call matches that index; the radio listener below depends on this
        // order.
        val fragments = arrayListOf(
            TimesStatisticsWeekFragment.newInstance(childFragmentManager, 0),
            TimesStatisticsDayFragment.newInstance(childFragmentManager, 1)
        )
        binding.viewPager.adapter = CommonFragmentStateAdapter(
            childFragmentManager,
            lifecycle,
            fragments
        )
        binding.rgDate.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_day -> binding.viewPager.currentItem = 1
                R.id.rb_week -> binding.viewPager.currentItem = 0
            }
        }
    }

    fun getCurrentFragment(): Fragment? {
        return currentFragment
    }

    fun setCurrentFragment(fragment: Fragment?) {
        currentFragment = fragment
    }

    /**
     * Opens the system usage access settings.
     */
    fun openUsageAccessSettings(pkg: String) {
        // Started through the fragment's startActivityForResult, so the result is delivered to
        // this fragment's onActivityResult.
        startActivityForResult(Intent("android.settings.USAGE_ACCESS_SETTINGS"), 1)
    }

}
