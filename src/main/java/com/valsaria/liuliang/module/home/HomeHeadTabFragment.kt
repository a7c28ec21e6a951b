/*
 * Shows the home header for mobile data use: on each resume it checks usage-access permission,
 * builds a stats query from the system NetworkStatsManager, and asks the view model for weekly,
 * per-app and day/month/year traffic. Results come back through three LiveData streams. Their
 * observers fill a weekly chart, the app list, and the remaining-data and warning figures read
 * from MMKV. A six-item grid opens other screens, and the settings text can put a rewarded video
 * ad in front of its screen. bindStats must run before loadTrafficData, because the latter uses
 * trafficStatsHelper with !!.
 */
package com.valsaria.liuliang.module.home

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.blankj.utilcode.util.ToastUtils
import com.valsaria.liuliang.databinding.FragmentHomeHeadTabBinding
import com.valsaria.liuliang.module.adapter.DurationAdapter
import com.valsaria.liuliang.module.adapter.MainSetAdapter
import com.valsaria.liuliang.module.base.MYBaseFragment
import com.valsaria.liuliang.module.dialog.CommonForceDialog
import com.valsaria.liuliang.module.duration.TimeDurationFragment
import com.valsaria.liuliang.module.flowset.FlowSetFragment
import com.valsaria.liuliang.module.history.DataUseHistoryFragment
import com.valsaria.liuliang.module.speed.NetworkSpeedFragment
import com.valsaria.liuliang.module.times.TimesFragment
import com.valsaria.liuliang.module.wifi.WifiInfoFragment
import com.tencent.mmkv.MMKV
import app.util.logMessage
import permission.NetworkPermissions
import network.NetworkUtil
import app.constants.MainSetConstants
import app.traffic.DataFormatter
import app.traffic.InstalledAppsLoader
import app.traffic.TrafficStatsQuery
import com.ahzy.topon.module.reward.RewardAdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeHeadTabFragment : MYBaseFragment<FragmentHomeHeadTabBinding, HomeHeadTabViewModel>() {
    private var appsLoader: InstalledAppsLoader? = null
    private var forceDialog: CommonForceDialog? = null
    /**
     * The day, month and year warning limits in bytes are reloaded from MMKV by loadTrafficData,
     * and a value of 0 means no limit is set.
     */
    private var warningDayBytes = 0L
    private var warningMonthBytes = 0L
    private var warningYearBytes = 0L
    /**
     * This is the plan total in bytes, and the remaining amount shown is this minus the month's
     * traffic.
     */
    private var residueBytes = 0L
    private var durationAdapter: DurationAdapter? = null
    override fun getViewModel(): HomeHeadTabViewModel = homeHeadTabViewModel
    private val homeHeadTabViewModel by viewModel<HomeHeadTabViewModel>()
    private var rewardAd: RewardAdHelper? = null
    /**
     * onReward sets this to true, each newly auto-loaded ad resets it, and it is read when the ad
     * closes.
     */
    private var rewardGranted = false // 奖励是否已发放
    /**
     * Being lazy, requireActivity is only called the first time an interstitial is shown, which
     * happens after the fragment is attached.
     */
    private val interstitialAd by lazy {
        com.ahzy.topon.module.interstitial.InterstitialAdHelper(requireActivity(), this)
    }
    private var mainSetAdapter: MainSetAdapter? = null
    private var networkStatsManager: NetworkStatsManager? = null
    private var trafficStatsHelper: TrafficStatsQuery? = null
    private var mmkv: MMKV? = MMKV.defaultMMKV()


    /*初始化流量统计工具并刷新数据*/
    private fun bindStats() {
        // The stats query and the app loader are built on the first successful resume and reused
        // on later ones.
        if (trafficStatsHelper == null) {
            networkStatsManager =
                requireContext().getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
            trafficStatsHelper = TrafficStatsQuery(networkStatsManager!!)
        }
        if (appsLoader == null) {
            appsLoader = InstalledAppsLoader(requireContext())
        }
        // Neither load returns a value; results arrive on trafficListLiveData and
        // trafficInfoLiveData, which onActivityCreated observes.
        getViewModel().loadTrafficList(requireContext(), trafficStatsHelper!!)
        getViewModel().refreshData(requireContext(), trafficStatsHelper!!, appsLoader!!)

    }

    /**
     * 功能设置列表
     */
    private fun initSet() {
        // The layout has three columns and never scrolls vertically, so the grid does not scroll
        // inside its parent.
        binding.rvSet.layoutManager = object : GridLayoutManager(requireContext(), 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mainSetAdapter = MainSetAdapter()
        binding.rvSet.adapter = mainSetAdapter
        mainSetAdapter?.setList(MainSetConstants.mainSetList)
        // Positions follow the order of MainSetConstants.mainSetList; reordering that list
        // changes which screen each item opens.
        mainSetAdapter?.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> FlowSetFragment.start(this@HomeHeadTabFragment)
                1 -> NetworkSpeedFragment.start(this@HomeHeadTabFragment)
                2 -> DataUseHistoryFragment.start(this@HomeHeadTabFragment)
                3 -> {
                    // The Wi-Fi info screen opens only while Wi-Fi is connected; otherwise a toast
                    // explains why nothing opened.
                    if (NetworkUtil.isWifiConnected(requireContext())) {
                        WifiInfoFragment.start(this@HomeHeadTabFragment)
                    } else {
                        ToastUtils.showShort("当前网络不是WIFI")
                    }
                }

                4 -> {
                    TimesFragment.start(this@HomeHeadTabFragment)
                }

                5 -> TimeDurationFragment.start(this@HomeHeadTabFragment)
            }
        }

    }

    private fun initTrafficAppList() {
        binding.rvTrafficApp.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        durationAdapter = DurationAdapter()
        binding.rvTrafficApp.adapter = durationAdapter
    }

    /*请求流量数据*/
    private fun loadTrafficData() {
        // The values are read again on every resume, so limits changed on other screens show up
        // when the user returns here.
        residueBytes = mmkv?.decodeLong("traffic_residue_byte", 0L)!!
        warningDayBytes = mmkv?.decodeLong("traffic_warning_day_byte", 0L)!!
        warningMonthBytes = mmkv?.decodeLong("traffic_warning_month_byte", 0L)!!
        warningYearBytes = mmkv?.decodeLong("traffic_warning_year_byte", 0L)!!
        // This uses the helper that bindStats created, which is why onResume calls bindStats
        // first.
        getViewModel().loadRtaData(requireContext(), trafficStatsHelper!!)
        // onResume calls this on every resume: the observer is added once per view, so each
        // emission toasts and binds once.
        if (!getViewModel().rtaLiveData.hasObservers()) getViewModel().rtaLiveData.observe(viewLifecycleOwner) {
            /*-------警戒线部分-------*/
            when {
                // 仅在已设置警戒值（大于0）时提示
                it.dayTraffic >= warningDayBytes && warningDayBytes > 0 -> ToastUtils.showShort("日流量超出预警")
            }
            when {
                // The three checks are separate when blocks, so one emission can show up to three
                // warning toasts.
                it.monthTraffic >= warningMonthBytes && warningMonthBytes > 0 -> ToastUtils.showShort("月流量超出预警")
            }
            when {
                it.yearTraffic >= warningYearBytes && warningYearBytes > 0 -> ToastUtils.showShort("年流量超出预警")
            }
            // Remaining data is clamped at zero. For example, a 10 GB plan with 12 GB used this
            // month shows 0 B rather than a negative figure.
            if (residueBytes - it.monthTraffic < 0)
            {
                binding.tvResidue.text = (DataFormatter.formatBytes(0L))
                binding.tvShengyu.text = (DataFormatter.formatBytes(0L))
            }else{
                binding.tvResidue.text = (DataFormatter.formatBytes(residueBytes - it.monthTraffic))
                binding.tvShengyu.text = (DataFormatter.formatBytes(residueBytes - it.monthTraffic))
            }
            // The total label and the warning label show the stored settings, not measured
            // traffic.
            binding.tvTotalTraffic.text = "总流量" + DataFormatter.formatBytes(residueBytes)
            binding.tvToday.text = DataFormatter.formatBytes(it.dayTraffic)
            binding.tvMonth.text = DataFormatter.formatBytes(it.monthTraffic)
            binding.tvYj.text = DataFormatter.formatBytes(warningMonthBytes)
            // The divisor is guarded against zero. Integer division runs before toFloat, so 300 MB
            // used against a 1000 MB warning gives 300*100/1000 = 30, which becomes 30.0.
            binding.pgBar.progress = when {
                warningMonthBytes <= 0 -> 0f
                it.monthTraffic <= 0 -> 0f
                else-> (it.monthTraffic * 100 / warningMonthBytes).toFloat()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These data-binding variables make the fragment and its view model available to the
        // layout's expressions.
        binding.page = this@HomeHeadTabFragment
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this@HomeHeadTabFragment
        // 功能列表
        initSet()
        // 应用流量
        initTrafficAppList()
        binding.tvSetDesc.setOnClickListener {
            logMessage("tvSetDesc.setOnClickListener")
            // The remote ad option decides whether the reward ad must be watched before
            // FlowSetFragment opens; when it is off, the screen opens directly.
            if (com.ahzy.common.util.AdOptionUtil.isAdEnabled("ad_lljz_jilishipin")) {
                showRewardAd {
                    FlowSetFragment.start(this@HomeHeadTabFragment)
                }
            } else {
                FlowSetFragment.start(this@HomeHeadTabFragment)
            }
        }
        getViewModel().trafficInfoLiveData.observe(viewLifecycleOwner) {
            durationAdapter?.setList(it)
        }

        getViewModel().trafficListLiveData.observe(viewLifecycleOwner) {
            // Without a SIM card the chart keeps its previous contents.
            if (!NetworkPermissions.hasSimCard(context)) {
                return@observe
            }
            val listTraffic = mutableListOf<Double>()
            // Each entry's totalData is converted to megabytes, and the values pair by position
            // with the seven fixed Monday-to-Sunday labels below.
            for (index in it.indices) {
                listTraffic.add(DataFormatter.toMegabytes(it[index].totalData))
            }
            val listDate = mutableListOf<String>()
            listDate.add("周一")
            listDate.add("周二")
            listDate.add("周三")
            listDate.add("周四")
            listDate.add("周五")
            listDate.add("周六")
            listDate.add("周日")
            binding.chartView.setDataWithColor(listTraffic, listDate, Color.parseColor("#19B71E"), false)
        }
        // The interstitial is requested once per activity creation, and only when its ad option is
        // on. The width passed is two thirds of the root width, so a 900 px root gives 600.
        if (com.ahzy.common.util.AdOptionUtil.isAdEnabled("ad_len_chapin")) {
            interstitialAd.show(
                "YOUR_INTERSTITIAL_PLACEMENT_ID", binding.root.width * 2 / 3
            )
        }
    }


    override fun shouldShowAd(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()

        // A missing SIM only produces a toast; the permission check below is what decides whether
        // stats load.
        val hasSimCard = NetworkPermissions.hasSimCard(context)
        if (!hasSimCard) {
            ToastUtils.showShort("对不起，请正常插入SIM卡片")
        }
        // Returning early leaves the stats unbound. Since the check runs again on every resume,
        // granting access in settings and coming back dismisses the dialog and loads the data.
        if (!NetworkPermissions.hasPermission(requireContext())) {
            showPermissionDialog()
            return
        } else {
            if (forceDialog?.dialog?.isShowing == true) {
                forceDialog?.dismiss()
            }
            bindStats()
            loadTrafficData()
        }
    }

    private fun showPermissionDialog() {
        // The dialog object is built once and reused across resumes.
        if (forceDialog == null) {
            forceDialog = CommonForceDialog(
                object : CommonForceDialog.CommonForceDialogViewModel(
                    "提示",
                    "查看流量使用情况，需要打开使用情况访问权限",
                    "去设置"
                ) {
                    override fun onConfirm() {
                        NetworkPermissions.openUsageAccessSettings(requireContext())
                    }
                })
        }
        // Showing only while the DialogFragment has no dialog stops a second copy from being added
        // on repeated resumes.
        if (forceDialog?.dialog == null) {
            forceDialog?.show(childFragmentManager, HomeHeadTabFragment::class.java.simpleName)
        }
    }

    /*展示激励视频广告*/
    fun showRewardAd(onRewarded: (() -> Unit)? = null) {
        // The helper and its callback are created on the first call and reused by later calls.
        if (rewardAd == null) {
            rewardAd = RewardAdHelper(
                requireActivity(), this, object : com.ahzy.topon.module.reward.RewardAdCallback() {
                    override fun onReward(adInfo: ATAdInfo?) {
                        super.onReward(adInfo)
                        rewardGranted = true
                    }

                    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                        super.onRewardedVideoAdClosed(adInfo)
                        // Closing the ad before a reward was granted only shows a toast. Otherwise
                        // the onRewarded action runs, which here opens FlowSetFragment.
                        if (!rewardGranted) {
                            ToastUtils.showShort("请坚持看完哟,否则无法使用该功能!~")
                        } else {
                            onRewarded?.invoke()
                        }
                    }
                })
        }
        // Every call requests an auto-loaded ad for the placement, and the listener tracks when
        // one becomes ready or fails.
        rewardAd?.loadAutoAd("YOUR_REWARD_PLACEMENT_ID", object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoaded(placementId: String?) {
                rewardGranted = false // 新广告已加载，重置标志
            }

            // When loading fails, the user only sees a toast, and the onRewarded action is not
            // run.
            override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
                ToastUtils.showShort("正在加载中，时间有点长，请稍后...")
            }
        })
    }

}
