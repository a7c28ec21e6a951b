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
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.StatusBarHelper
import network.NetworkUtil
import util.RepeatTimer

class WifiInfoFragment : MYBaseFragment<FragmentWifiInfoBinding, WifiInfoViewModel>(), WifiInfoViewModel.ViewAction {
    // Wi-Fi相关
    lateinit var wifiInfo: WifiInfo
    lateinit var startTrafficBean: TrafficBean
    val startTime: Long = System.currentTimeMillis() - 1000000

    // 广告和计时器
    val interstitialAd by lazy { InterstitialAdHelper(requireActivity(), this) }

    lateinit var mTimer: RepeatTimer

    // 流量监控相关
    var totalTraffic = 0L
    lateinit var networkStatsManager: NetworkStatsManager
    lateinit var networkStatsHelper: TrafficStatsQuery
    lateinit var trafficManagerApp: InstalledAppsLoader

    // ViewModel
    override val viewModel: WifiInfoViewModel by viewModel { parametersOf(arguments) }

    companion object Launcher {
        const val REQUEST_CODE = 1108

        fun open(any: Any) {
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
        StringBuilder().append("wifiInfo-> ").append(NetworkUtil.getWifiSsid(requireContext()))
        return NetworkUtil.getWifiSsid(requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getBinding().lifecycleOwner = this
        getBinding().viewModel = viewModel
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())

        val appKey = MyApplication.appKey.applicationContext
        val wifiManager = appKey.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        wifiInfo = wifiManager!!.connectionInfo
        getBinding().btnBack.setOnClickListener { onBackClick(it) }
        initNetworkStats()
        startTrafficMonitor()
        getBinding().tvWifiName.text = getWifiName()
        if (AdOptionUtil.isAdEnabled("")) {
            interstitialAd.show("", getBinding().root.width * 2 / 3)
        }

    }

    fun initNetworkStats() {
        networkStatsManager = requireContext().getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        networkStatsHelper = TrafficStatsQuery(networkStatsManager)
    }


    @SuppressLint("SetTextI18n")
    fun startTrafficMonitor() {
        startTrafficBean = networkStatsHelper.queryWifiTraffic(requireContext(), startTime, System.currentTimeMillis())
        mTimer = RepeatTimer()
        mTimer.start(1000, object : RepeatTimer.OnTickListener {
            override fun onTick(number: Long) {
                val endTrafficBean = networkStatsHelper.queryWifiTraffic(requireContext(), startTime, System.currentTimeMillis())
                val rssiLevel = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
                getBinding().tvRssi.text = "$rssiLevel" //信号强度

                val incrementalData = endTrafficBean.getTotalData() - startTrafficBean.getTotalData()
                val incrementalTxBytes = endTrafficBean.getTxBytes() - startTrafficBean.getTxBytes()
                val incrementalRxBytes = endTrafficBean.getRxBytes() - startTrafficBean.getRxBytes()

                totalTraffic += incrementalData
                getBinding().tvUseTraffic.text = DataFormatter.formatBytes(totalTraffic) //总流量
                getBinding().tvUpload.text = if (incrementalTxBytes < 0) "" else "${DataFormatter.formatBytes(incrementalTxBytes)}" //上传流量/s
                getBinding().tvDownload.text = if (incrementalRxBytes < 0) "" else "${DataFormatter.formatBytes(incrementalRxBytes)}" //下载流量/s
                startTrafficBean = endTrafficBean
            }
        })
    }

    override val isAdEnabled: Boolean
        get() = false

    /**
     * 释放资源，注意释放，防止内存泄露
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimer.cancel()
    }
}
