/*
 * Loads this month's data use on Dispatchers.IO inside viewModelScope and publishes it through
 * three LiveData fields the screen observes, using postValue. loadTrafficAppList queries each app
 * from getInternetApps for traffic from the month's start to now and keeps apps with nonzero
 * usage. It stamps each kept app with the overall totals, sorts them and posts the list.
 * loadMonthlyTraffic queries mobile traffic for each day range of the month and posts both the
 * per-day values in megabytes and the byte sum.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.traffic.DataFormatter
import app.traffic.InstalledAppsLoader
import app.traffic.TrafficStatsQuery

class DataStatisticsMonthViewModel(app: Application) : MYBaseViewModel(app) {
    val trafficInfoData = MutableLiveData<List<TrafficInfo>>()
    val monthlyTrafficData = MutableLiveData<List<Double>>()
    val totalTrafficData = MutableLiveData<Long>()

    fun loadTrafficAppList(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        val networkStatsManager =
            context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        // One query helper is shared across all apps, and its uid is switched before each query.
        val networkStatsHelper = TrafficStatsQuery(networkStatsManager)
        val trafficManagerApp = InstalledAppsLoader(context)
        var appsList = mutableListOf<TrafficInfo>()
        var totalRxBytesCount = 0L
        var totalTxBytesCount = 0L

        val appInfoList = trafficManagerApp.getInternetApps().let { apps ->
            if (apps != null) {
                for (item in apps) {
                    networkStatsHelper.setUid(item.uid.toInt())

                    val queryTrafficTotal = networkStatsHelper.queryRangeTraffic(
                        context,
                        DateUtils.getMonthStartMillis(),
                        System.currentTimeMillis()
                    )
                    val totalBytes = queryTrafficTotal.totalData
                    val traffic = DataFormatter.formatBytes(totalBytes)

                    // apply changes the loaded item itself, so appInfo and item are the same
                    // object.
                    val appInfo = item.apply {
                        this.traffic = traffic
                        mobleTotalData = queryTrafficTotal.totalData
                        mobleTxBytes = queryTrafficTotal.txBytes
                        mobleRxBytes = queryTrafficTotal.rxBytes
                    }

                    // The rx and tx sums cover every queried app and are taken before the
                    // zero-usage filter below.
                    totalRxBytesCount += item.mobleRxBytes
                    totalTxBytesCount += item.mobleTxBytes

                    // Apps whose total for the month is 0 are left out of the list.
                    if (appInfo.mobleTotalData > 0) {
                        appsList.add(appInfo)
                    }
                }
            }
            // If getInternetApps returns null, an empty list is posted.
            appsList
        }

        // Every kept app gets the same overall figures. For example, rx 700 and tx 300 across all
        // apps give totalTrafficBytes 1000 on each entry.
        appInfoList.forEach { appInfo ->
            appInfo.apply {
                totalTrafficBytes = totalRxBytesCount + totalTxBytesCount
                totalTxTrafficBytes = totalTxBytesCount
                totalRxTrafficBytes = totalRxBytesCount
            }
        }
        // The list is sorted so the app with the highest monthly usage comes first.
        appInfoList.sortWith(compareByDescending { it.mobleTotalData })

        trafficInfoData.postValue(appInfoList)
    }

    fun loadMonthlyTraffic(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        val networkStatsManager =
            context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val networkStatsHelper = TrafficStatsQuery(networkStatsManager)
        val monthlyTrafficData = mutableListOf<Double>()
        var totalTrafficBytes = 0L
        val daysOfMonth = DateUtils.getDayRangesOfMonth()

        daysOfMonth.forEach { (startTime, endTime) ->
            val queryTrafficTotal =
                networkStatsHelper.queryMobileTraffic(context, startTime, endTime)
            // Chart values are converted to megabytes, while the total is summed in raw bytes for
            // the fragment to format.
            monthlyTrafficData.add(DataFormatter.toMegabytes(queryTrafficTotal.totalData))
            totalTrafficBytes += queryTrafficTotal.totalData
        }
        totalTrafficData.postValue(totalTrafficBytes)
        // The qualifier is needed because the local list with the same name shadows the LiveData
        // field.
        this@DataStatisticsMonthViewModel.monthlyTrafficData.postValue(monthlyTrafficData)
    }
}
