/*
 * Computes yearly traffic figures on IO coroutines and publishes them through three LiveData
 * fields with postValue, so observers receive them on the main thread. loadTrafficInfos builds the
 * ranked per-app list for the year so far, while loadYearlyStatistics builds one chart value per
 * range from DateUtils.getMonthRanges plus their byte total. The two loads are independent and may
 * finish in either order.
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
import com.valsaria.liuliang.bean.TrafficBean
import com.valsaria.liuliang.bean.TrafficInfo
import com.valsaria.liuliang.module.base.MYBaseViewModel
import date.util.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DataStatisticsYearViewModel(app: Application) : MYBaseViewModel(app){

    val trafficInfos = MutableLiveData<List<TrafficInfo>>()
    /**
     * One megabyte value per month range, in the order getMonthRanges returns them.
     */
    val yearlyChartData = MutableLiveData<List<Double>>()
    /**
     * Sum of the monthly byte totals, kept in bytes rather than megabytes.
     */
    val totalTraffic = MutableLiveData<Long>()
    /**
     * Apps are queried over one range, the year so far, so each app is listed once with the
     * year's bytes.
     */
    fun loadTrafficInfos(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        val networkStatsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val trafficStatsQuery = TrafficStatsQuery(networkStatsManager)
        val appsLoader = InstalledAppsLoader(context)
        var appInfoList : MutableList<TrafficInfo> = mutableListOf<TrafficInfo>()
        val yearRange = listOf(DateUtils.getYearStartMillis(), System.currentTimeMillis())
        val apps = appsLoader.getInternetApps()
        // Running sums over every queried app, including apps later dropped for having no traffic.
        var mobleRxBytesJoint = 0L
        var mobleTxBytesJoint = 0L

        // A null app list skips the loop, so an empty list is posted.
        apps?.forEach { app ->
            trafficStatsQuery.setUid(app.uid.toInt())

            // The shared query object holds the uid from setUid, so each query must follow its own
            // setUid call.
            val appTraffic = trafficStatsQuery.queryRangeTraffic(context, yearRange[0], yearRange[1])
            app.traffic = DataFormatter.formatBytes(appTraffic.totalData)
            app.mobleTotalData = appTraffic.totalData
            app.mobleTxBytes = appTraffic.txBytes
            app.mobleRxBytes = appTraffic.rxBytes
            mobleRxBytesJoint += app.mobleRxBytes
            mobleTxBytesJoint += app.mobleTxBytes
            // Apps with no traffic this year are left out of the list.
            if(app.mobleTotalData > 0)
                appInfoList.add(app)
        }

        // Every listed app gets the same grand totals; for example, app A with rx 300 and tx 100
        // plus app B with rx 50 and tx 50 gives each app totalTrafficBytes 500,
        // totalRxTrafficBytes 350 and totalTxTrafficBytes 150.
        for (appInfo in appInfoList) {
            appInfo.totalTrafficBytes = mobleRxBytesJoint + mobleTxBytesJoint
            appInfo.totalTxTrafficBytes = mobleTxBytesJoint
            appInfo.totalRxTrafficBytes = mobleRxBytesJoint
        }

        // The heaviest user comes first.
        appInfoList.sortByDescending { it.mobleTotalData }
        trafficInfos.postValue(appInfoList)
    }

    fun loadYearlyStatistics(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        val networkStatsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val networkStatsHelper = TrafficStatsQuery(networkStatsManager)

        val yearlyData = mutableListOf<Double>()
        val monthRanges = DateUtils.getMonthRanges()
        var totalData : Long = 0L

        // Each range is queried with queryMobileTraffic on a fresh query object with no uid set;
        // its bytes add to the total, while the chart receives megabytes.
        monthRanges.forEach { (startTime, endTime) ->
            // 查询指定时间范围内的流量
            val traffic : TrafficBean = networkStatsHelper.queryMobileTraffic(context, startTime, endTime)
            totalData += traffic.totalData
            yearlyData.add(DataFormatter.toMegabytes(traffic.totalData))
        }
        // Both values are posted only after every range has been queried, with the total first.
        totalTraffic.postValue(totalData)
        yearlyChartData.postValue(yearlyData)
    }
}
