/*
 * Works out today's data usage on the IO dispatcher and publishes it through three LiveData
 * fields. loadAppTraffic queries each internet app's traffic from the start of today until now. It
 * keeps the apps that used any data, stamps the overall totals on each one and sorts them.
 * loadDailyTraffic queries mobile traffic for each hourly range to build the chart series and a
 * byte total. Results are sent with postValue because both coroutines run off the main thread.
 */
package com.valsaria.liuliang.module.databoard

import android.app.Application
import android.app.usage.NetworkStatsManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valsaria.liuliang.bean.TrafficInfo
import com.valsaria.liuliang.module.base.MYBaseViewModel
import date.util.DateUtils
import app.traffic.DataFormatter
import app.traffic.InstalledAppsLoader
import app.traffic.TrafficStatsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataStatisticsDayViewModel(app: Application) : MYBaseViewModel(app) {


    val trafficLiveData = MutableLiveData<List<TrafficInfo>>()
    val chartLiveData = MutableLiveData<List<Double>>()
    val totalTrafficLiveData = MutableLiveData<Long>()

    /**
     * Holds 24 labels, "0时" through "23时", which the fragment passes to the chart as axis labels.
     */
    val hourLabels = mutableListOf<String>().apply {
        for (i in 0..23) {
            add("${i}时")
        }
    }

    /**
     * Returns the launched Job; context must stay valid until the coroutine finishes.
     */
    fun loadAppTraffic(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        val networkStatsManager =
            context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager


        val networkStatsHelper: TrafficStatsQuery = TrafficStatsQuery(networkStatsManager)

        val trafficManagerApp: InstalledAppsLoader = InstalledAppsLoader(context)

        var totalRxBytes = 0L
        var totalTxBytes = 0L

        val arrayList = arrayListOf<TrafficInfo>()
        val appList: List<TrafficInfo>? = trafficManagerApp.getInternetApps()
        appList?.forEach { trafficBean ->
            networkStatsHelper.setUid(trafficBean.uid.toInt())
            val queryTraffic =
                networkStatsHelper.queryRangeTraffic(
                    context,
                    DateUtils.getTodayStartMillis(),
                    System.currentTimeMillis()
                )

            trafficBean.traffic = DataFormatter.formatBytes(queryTraffic.totalData)
            trafficBean.mobleTotalData = queryTraffic.totalData
            trafficBean.mobleTxBytes = queryTraffic.txBytes
            trafficBean.mobleRxBytes = queryTraffic.rxBytes
            totalRxBytes += trafficBean.mobleRxBytes
            totalTxBytes += trafficBean.mobleTxBytes


            //  此处过滤今日无流量使用的应用
            if (trafficBean.mobleTotalData > 0L) {
                arrayList.add(trafficBean)
            }
        }

        //  添加总的流量
        arrayList.forEach {
            // Every kept app carries the same overall figures; for example, rx 300 and tx 100 give
            // totalTrafficBytes 400 on each entry.
            it.totalTrafficBytes = totalRxBytes + totalTxBytes
            it.totalTxTrafficBytes = totalTxBytes
            it.totalRxTrafficBytes = totalRxBytes
        }

        arrayList.sortByDescending { it.mobleTotalData }

        // postValue is needed because this runs on an IO thread, where setValue is not allowed.
        trafficLiveData.postValue(arrayList)
    }


    fun loadDailyTraffic(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        val networkStatsManager =
            context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val networkStatsHelper: TrafficStatsQuery = TrafficStatsQuery(networkStatsManager)
        val hourlyRanges = DateUtils.getHourlyRanges()

        val chartData = mutableListOf<Double>()

        var totalTraffic = 0L
        // Each range is indexed as [0] start and [1] end, passed straight to the mobile traffic
        // query.
        for (range in hourlyRanges) {
            val queryMobileTraffic =
                networkStatsHelper.queryMobileTraffic(
                    context,
                    range[0],
                    range[1]
                )
            // The total adds up raw bytes, while the chart gets each hour converted to megabytes,
            // so the total carries no rounding from that conversion.
            totalTraffic += queryMobileTraffic.totalData
            chartData.add(
                DataFormatter.toMegabytes(queryMobileTraffic.totalData)
            )
        }
        totalTrafficLiveData.postValue(totalTraffic)
        chartLiveData.postValue(chartData)
    }
}
