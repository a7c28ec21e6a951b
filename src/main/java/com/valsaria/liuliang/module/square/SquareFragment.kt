/*
 * Hosts four statistics pages (year, month, week, day) in a ViewPager2 with swiping turned off.
 * The page changes only through the rgDate radio group or through the tab-change callback that
 * this fragment registers on SquareViewModel. onActivityCreated binds the layout, hands that
 * callback to the view model and then builds the pager. startAdTimer separately drives
 * interstitial loading on a DisposableTimer, which onDestroy disposes.
 */
package com.valsaria.liuliang.module.square

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ahzy.base.util.LogUtil
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.valsaria.liuliang.R
import com.valsaria.liuliang.databinding.FragmentSquareBinding
import com.valsaria.liuliang.module.adapter.CommonFragmentStateAdapter
import com.valsaria.liuliang.module.base.MYBaseFragment
import com.valsaria.liuliang.module.databoard.DataStatisticsDayFragment
import com.valsaria.liuliang.module.databoard.DataStatisticsMonthFragment
import com.valsaria.liuliang.module.databoard.DataStatisticsWeekFragment
import com.valsaria.liuliang.module.databoard.DataStatisticsYearFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.DisposableTimer
import statusbar.StatusBarUtil

class SquareFragment : MYBaseFragment<FragmentSquareBinding, SquareViewModel>() {

    private val viewModelLazy by viewModel<SquareViewModel>()
    /**
     * Created on first use, because requireActivity only works once the fragment is attached.
     */
    private val interstitialHelper by lazy { InterstitialAdHelper(requireActivity(), this) }
    override fun getViewModel(): SquareViewModel = viewModelLazy

    override fun shouldShowToolbar(): Boolean = false

    override fun onResume() {
        super.onResume()
    }

    /**
     * Created by startAdTimer on its first call and released in onDestroy.
     */
    private var timer: DisposableTimer? = null

    fun startAdTimer() {
        if (timer == null) {
            timer = DisposableTimer()
        }
        // Repeated calls reuse the one timer object instead of creating another; each tick asks
        // for a load only while AdOptionUtil reports the ad enabled.
        timer!!.startTimer(500, object : DisposableTimer.TickListener { override fun onTick(number: Long) {
            if (AdOptionUtil.isAdEnabled("")) {
                // The width passed is two thirds of the root view, e.g. a 1080 px root gives 720;
                // both load callbacks are empty, so success and failure are ignored here.
                interstitialHelper.load("", binding.root.width * 2 / 3, object :
                    ATInterstitialAutoLoadListener {
                    override fun onInterstitialAutoLoaded(placementId: String?) {
                    }

                    override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
                    }
                })
            }
        } })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the timer only if startAdTimer ever created one.
        timer?.dispose()
    }

    private fun setupViewPager() {
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.viewPager.isUserInputEnabled = false
        // 创建并添加四个 Fragment
        val fragments: ArrayList<Fragment> = arrayListOf(
            DataStatisticsYearFragment.newInstance(childFragmentManager, 0),
            DataStatisticsMonthFragment.newInstance(childFragmentManager, 1),
            DataStatisticsWeekFragment.newInstance(childFragmentManager, 2),
            DataStatisticsDayFragment.newInstance(childFragmentManager, 3)
        )

        // 设置适配器

        binding.viewPager.adapter = CommonFragmentStateAdapter(
            childFragmentManager,
            lifecycle,
            fragments
        )

        // 监听日期选择，切换对应页面
        binding.rgDate.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Radio ids map to pager indices in the same order as the fragment list: year 0,
                // month 1, week 2, day 3; any other id leaves the page unchanged.
                R.id.rb_year -> binding.viewPager.currentItem = 0
                R.id.rb_month -> binding.viewPager.currentItem = 1
                R.id.rb_week -> binding.viewPager.currentItem = 2
                R.id.rb_day -> binding.viewPager.currentItem = 3
            }
        }


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the page and viewModel layout variables; lifecycleOwner lets the bound observables
        // follow this fragment's lifecycle.
        binding.page = this
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this
        // The view model keeps this lambda and calls it to switch pages by index, e.g. 1 selects
        // the month page.
        getViewModel().setChangeTabAction { binding.viewPager.currentItem = it }
        StatusBarUtil.setLightMode(requireActivity())
        topBar?.setTitle("")
        setupViewPager()

    }


    companion object {


        /**
         * Formats any value with LogUtil and logs it tagged with the SquareFragment class.
         */
        fun logAny(any: Any) {
            LogUtil.format(any).log(SquareFragment::class.java)
        }

    }

}
