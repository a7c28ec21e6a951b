/*
 * Shows live Wi-Fi details: the SSID, a signal level and traffic counters refreshed every second.
 * onActivityCreated binds the view model, reads the connection info, builds the stats query and
 * then starts the timer, so initNetworkStats has to run before startTrafficMonitor. Each tick
 * queries Wi-Fi traffic over a fixed window, subtracts the previous snapshot and keeps the newer
 * one for the next tick. onDestroy disposes the timer that startTrafficMonitor created.
 */
package com.valsaria.liuliang.module.wifi

import android.annotation.SuppressLint
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import app.traffic.DataFormatter
import app.traffic.InstalledAppsLoader
import app.traffic.TrafficStatsQuery
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.valsaria.liuliang.MyApplication
import com.valsaria.liuliang.bean.TrafficBean
import com.valsaria.liuliang.databinding.FragmentWifiInfoBinding
import com.valsaria.liuliang.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarUtil
import network.NetworkUtil
import app.util.DisposableTimer

class WifiInfoFragment : MYBaseFragment<FragmentWifiInfoBinding, WifiInfoViewModel>(), WifiInfoViewModel.ViewAction {
    // Wi-Fi相关
    lateinit var wifiInfo: WifiInfo
    lateinit var startTrafficBean: TrafficBean
    /**
     * Fixed start of every traffic query, 1,000,000 ms before the fragment was created. It never
     * moves, so each query covers a growing window and only the differences between queries are
     * shown.
     */
    val startTime: Long = System.currentTimeMillis() - 1000000

    // 广告和计时器
    val interstitialAd by lazy { InterstitialAdHelper(requireActivity(), this) }

    lateinit var mTimer: DisposableTimer

    // 流量监控相关
    var totalTraffic = 0L
    lateinit var networkStatsManager: NetworkStatsManager
    lateinit var networkStatsHelper: TrafficStatsQuery
    lateinit var trafficManagerApp: InstalledAppsLoader

    // ViewModel
    private val wifiViewModel: WifiInfoViewModel by viewModel { parametersOf(arguments) }
    override fun getViewModel() = wifiViewModel

    companion object Launcher {
        const val REQUEST_CODE = 1108

        /**
         * Launches this fragment with REQUEST_CODE attached to the request.
         */
        fun start(any: Any) {
            IntentStarter.create(any)
                .requestCode(REQUEST_CODE)
                .startFragment(WifiInfoFragment::class.java)
        }
    }

    private fun onBackClick(it: View) {
        navigateBack()
    }

    fun getWifiName(): String {
        // 获取 Wi-Fi 名称
        return NetworkUtil.getWifiSsid(requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = getViewModel()
        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())

        val appContext = MyApplication.getAppContext().applicationContext
        val wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        wifiInfo = wifiManager!!.connectionInfo
        binding.btnBack.setOnClickListener { onBackClick(it) }
        initNetworkStats()
        startTrafficMonitor()
        binding.tvWifiName.text = getWifiName()
        if (AdOptionUtil.isAdEnabled("")) {
            // The ad width is two thirds of the root view's current width, e.g. 1080 px gives 720.
            interstitialAd.show("", binding.root.width * 2 / 3)
        }

    }

    fun initNetworkStats() {
        networkStatsManager = requireContext().getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        networkStatsHelper = TrafficStatsQuery(networkStatsManager)
    }


    @SuppressLint("SetTextI18n")
    fun startTrafficMonitor() {
        // Baseline snapshot taken before the timer starts, so the first tick reports only traffic
        // since this call.
        startTrafficBean = networkStatsHelper.queryWifiTraffic(requireContext(), startTime, System.currentTimeMillis())
        mTimer = DisposableTimer()
        mTimer.startInterval(1000, object : DisposableTimer.TickListener {
            override fun onTick(number: Long) {
                val endTrafficBean = networkStatsHelper.queryWifiTraffic(requireContext(), startTime, System.currentTimeMillis())
                wifiInfo = (MyApplication.getAppContext().getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo // 每秒重新读取
                // With 5 levels the result falls in the range 0 to 4.
                val rssiLevel = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
                binding.tvRssi.text = "$rssiLevel" //信号强度

                // Both snapshots span startTime to their own query time, so the difference is the
                // traffic in the last interval; e.g. totals of 5,000 then 7,048 bytes add 2,048.
                val incrementalData = endTrafficBean.getTotalData() - startTrafficBean.getTotalData()
                val incrementalTxBytes = endTrafficBean.getTxBytes() - startTrafficBean.getTxBytes()
                val incrementalRxBytes = endTrafficBean.getRxBytes() - startTrafficBean.getRxBytes()

                totalTraffic += incrementalData
                binding.tvUseTraffic.text = DataFormatter.formatBytes(totalTraffic) //总流量
                // A negative difference leaves the field blank instead of showing a negative size.
                binding.tvUpload.text = if (incrementalTxBytes < 0) "" else "${DataFormatter.formatBytes(incrementalTxBytes)}" //上传流量/s
                binding.tvDownload.text = if (incrementalRxBytes < 0) "" else "${DataFormatter.formatBytes(incrementalRxBytes)}" //下载流量/s
                // Keeps the newest snapshot as the baseline for the next tick.
                startTrafficBean = endTrafficBean
            }
        })
    }

    override fun shouldShowAd(): Boolean = false

    /**
     * 释放资源，注意释放，防止内存泄露
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimer.dispose()
    }
}
