/*
 * Shows a three-page home screen in a ViewPager2 whose pages change only through three bottom tab
 * buttons. Each button restyles all three tabs so that one is highlighted, then jumps straight to
 * its page. The screen keeps a foreground or background flag, which onPause and onResume update
 * and currentPageState reports to the PageStateOwner interface. The interstitial helper is built
 * with this activity. start launches the screen with clear-top and single-top flags.
 */
package com.valsaria.liuliang.module.home

import android.app.usage.NetworkStatsManager
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.valsaria.liuliang.R
import com.valsaria.liuliang.databinding.FragmentTabHomeBinding
import com.valsaria.liuliang.module.adapter.CommonFragmentStateAdapter
import com.valsaria.liuliang.module.mine.MineFragment
import com.valsaria.liuliang.module.square.SquareFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.PageStateOwner
import app.traffic.TrafficStatsQuery
import statusbar.StatusBarUtil

class HomeTabActivity : AhzyMainActivity<FragmentTabHomeBinding, HomeTabViewModel>(), PageStateOwner {
    /**
     * Lateinit: reading this or networkStatsManager before a value is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkStatsHelper: TrafficStatsQuery

    lateinit var networkStatsManager: NetworkStatsManager

    /**
     * Built on first access, not when the activity is constructed, with this activity passed for
     * both arguments.
     */
    val interstitialHelper by lazy { InterstitialAdHelper(this, this) }

    private val homeTabViewModel: HomeTabViewModel by viewModel()
 
    /**
     * Hands the base class the same Koin-provided instance that the delegate above resolves.
     */
    override fun initViewModel(): HomeTabViewModel = homeTabViewModel

    /**
     * List order fixes the pager positions that the tab handlers use: 0 is HomeHeadTabFragment, 1
     * is SquareFragment and 2 is MineFragment. A new set of instances is made for every activity
     * instance.
     */
    private var fragments: ArrayList<Fragment> = arrayListOf(
        HomeHeadTabFragment(),
        SquareFragment(),
        MineFragment()
    )

    fun initViewPager() {
        // The default limit: pages beyond the current one are created only when they are shown.
        mBinding.vpHome.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Swiping is off, so a page changes only through a tab handler, which keeps the
        // highlighted tab matching the shown page.
        mBinding.vpHome.isUserInputEnabled = false
        mBinding.vpHome.adapter =
            CommonFragmentStateAdapter(supportFragmentManager, lifecycle, fragments)

        // Each handler sets the text color, icon and background of all three tabs, not just its
        // own, so a previously highlighted tab is always cleared.
        mBinding.btnHome.setOnClickListener {
            mBinding.apply {
                rbHome.setTextColor(getColor(R.color.cor_5c8bff))
                layoutHome.background = getDrawable(R.drawable.btn_corners_f2f1_22)
                ivHome.setImageDrawable(getDrawable(R.drawable.ic_tab_home_select))
                rbDataBoard.setTextColor(getColor(R.color.white))
                ivDataBoard.setImageDrawable(getDrawable(R.drawable.ic_tab_square))
                layoutDataBoard.background = null
                rbMine.setTextColor(getColor(R.color.white))
                ivMine.setImageDrawable(getDrawable(R.drawable.ic_tab_mine))
                layoutMine.background = null
                // Passing false jumps without a smooth-scroll animation.
                vpHome.setCurrentItem(0, false)
            }
        }

        mBinding.btnDataBoard.setOnClickListener {
            // The cast depends on index 1 of fragments being the SquareFragment; after a recreation
            // the pager shows the restored page (tag "f1"), not the new list's. The timer starts
            // only on a tab tap, not when selectDataBoardTab is called from elsewhere.
            selectDataBoardTab()
            ((supportFragmentManager.findFragmentByTag("f1") ?: fragments[1]) as SquareFragment).startAdTimer()
        }

        mBinding.btnMine.setOnClickListener {
            mBinding.apply {
                rbHome.setTextColor(getColor(R.color.white))
                layoutHome.background = null
                ivHome.setImageDrawable(getDrawable(R.drawable.ic_tab_home))
                rbDataBoard.setTextColor(getColor(R.color.white))
                ivDataBoard.setImageDrawable(getDrawable(R.drawable.ic_tab_square))
                layoutDataBoard.background = null
                rbMine.setTextColor(getColor(R.color.cor_5c8bff))
                ivMine.setImageDrawable(getDrawable(R.drawable.ic_tab_mine_select))
                layoutMine.background = getDrawable(R.drawable.btn_corners_f2f1_22)
                // Index 2 is MineFragment in the list above.
                vpHome.setCurrentItem(2, false)
            }
        }
    }

    /**
     * Starts as FOREGROUND, so it reads as foreground even before the first onResume.
     */
    private var pageState = PageState.FOREGROUND

    override fun initView(savedInstanceState: Bundle?) {
        // Lets LiveData expressions in the bound layout follow this activity's lifecycle.
        mBinding.lifecycleOwner = this

        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setLightMode(this)
        initViewPager()
    }

    /**
     * Highlights the middle tab and shows page 1, using the same restyle pattern as the tap
     * handlers.
     */
    fun selectDataBoardTab(){
        mBinding.apply {
            rbHome.setTextColor(getColor(R.color.white))
            layoutHome.background = null
            ivHome.setImageDrawable(getDrawable(R.drawable.ic_tab_home))
            rbDataBoard.setTextColor(getColor(R.color.cor_5c8bff))
            ivDataBoard.setImageDrawable(getDrawable(R.drawable.ic_tab_square_select))
            layoutDataBoard.background = getDrawable(R.drawable.btn_corners_f2f1_22)
            rbMine.setTextColor(getColor(R.color.white))
            ivMine.setImageDrawable(getDrawable(R.drawable.ic_tab_mine))
            layoutMine.background = null
            vpHome.setCurrentItem(1, false)
        }

    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    /**
     * Reports BACKGROUND from onPause until the next onResume.
     */
    override fun currentPageState(): PageState {
        return pageState
    }

    companion object {
        /**
         * With CLEAR_TOP plus SINGLE_TOP, an instance already on the task's back stack has the
         * activities above it finished and gets the intent in onNewIntent instead of being
         * recreated.
         */
        fun start(any: Any) {
            // The flags apply to every start of this screen.
            IntentStarter.create(any).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).startActivity(HomeTabActivity::class.java)
        }
    }
}
