/*
 * Loads a week of network usage off the main thread and publishes it as LiveData. One job queries
 * each internet-capable app from the start of the week until now, keeps the apps with nonzero
 * usage and ranks them. The other job sums traffic for each day range into a chart series and a
 * weekly total. Each job builds its own stats query object, so the two share no state.
 */
package com.valsaria.liuliang.module.databoard

import android.app.Application
import android.app.usage.NetworkStatsManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.traffic.DataFormatter
import app.traffic.InstalledAppsLoader
import app.traffic.TrafficStatsQuery
import com.valsaria.liuliang.bean.TrafficInfo
import com.valsaria.liuliang.module.base.MYBaseViewModel
import date.util.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DataStatisticsWeekViewModel (app: Application) :
    MYBaseViewModel(app) {
    private val trafficInfoLiveData = MutableLiveData<List<TrafficInfo>>()
    fun getTrafficInfoData(): MutableLiveData<List<TrafficInfo>> {
        return trafficInfoLiveData
    }


    private val dailyTrafficLiveData = MutableLiveData<List<Double>>()
    fun getDailyTrafficData(): MutableLiveData<List<Double>> {
        return dailyTrafficLiveData
    }

    private val totalTrafficLiveData = MutableLiveData<Long>()
    fun getTotalTrafficData(): MutableLiveData<Long> {
        return totalTrafficLiveData
    }



    //获取流量占用前几的应用
    fun loadTrafficApps(context: Context): Job = viewModelScope.launch(Dispatchers.IO) {
        // This runs on Dispatchers.IO, which is why the result is published with postValue instead
        // of being set directly.
        val networkStatsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val trafficManager = TrafficStatsQuery(networkStatsManager)
        val appsLoader = InstalledAppsLoader(context)

        val internetApps = arrayListOf<TrafficInfo>()
        val weekDayRanges = DateUtils.getWeekDayRanges()
        var totalrxBytes: Long = 0
        var totaltxBytes: Long = 0
        appsLoader.getInternetApps()?.forEach {
            // One query object is reused for every app, so the uid must be set before each query.
            trafficManager.setUid(it.uid.toInt())
            // The range runs from the start of the first week-day range up to now, so today's
            // usage so far is included.
            var netStats =
                trafficManager.queryRangeTraffic(context,
                    weekDayRanges[0][0],
                    System.currentTimeMillis())
            it.traffic = DataFormatter.formatBytes(netStats.totalData)
            it.mobleTotalData = netStats.totalData
            it.mobleTxBytes = netStats.txBytes
            it.mobleRxBytes = netStats.rxBytes

            // These sums include every app, including the ones dropped below for having no
            // traffic.
            totalrxBytes +=  it.mobleRxBytes
            totaltxBytes +=  it.mobleTxBytes
            if(it.mobleTotalData > 0 ){
                internetApps.add(it)
            }

        }
        // A second pass is needed because the grand totals are only known once every app has been
        // summed. Every kept app gets the same totals: for example, 3 MB received plus 1 MB sent
        // gives 4 MB on each item.
        internetApps.forEach {
            it.totalTrafficBytes = totalrxBytes + totaltxBytes
            it.totalTxTrafficBytes = totaltxBytes
            it.totalRxTrafficBytes = totalrxBytes
        }

        //flow数据倒排
        internetApps.sortByDescending { it.mobleTotalData }
        trafficInfoLiveData.postValue(internetApps)
    }

    //获取一周内每天的流量值
    fun loadWeeklyTotals(context: Context): Job = viewModelScope.launch(Dispatchers.IO) {
        val networkStatsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val trafficManager = TrafficStatsQuery(networkStatsManager)
        val weekDayRanges = DateUtils.getWeekDayRanges()

        val entries: MutableList<Double> = ArrayList()
        //本周总流量数
        var totallData = 0L
        // Adds one chart entry in megabytes per range, in range order, while accumulating the raw
        // byte total. The chart and the total therefore come from the same queries.
        weekDayRanges.forEach { range ->
            val netStats = trafficManager.queryMobileTraffic(context, range[0], range[1])
            totallData += netStats.totalData
            entries.add(DataFormatter.toMegabytes(netStats.totalData))
        }
        // The fragment shows this total and derives the daily average from it.
        totalTrafficLiveData.postValue(totallData)
        dailyTrafficLiveData.postValue(entries)
    }
}
