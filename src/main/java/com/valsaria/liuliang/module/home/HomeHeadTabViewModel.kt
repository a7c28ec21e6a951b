/*
 * Provides three loaders for the home header. Each one launches a coroutine on Dispatchers.IO in
 * viewModelScope, queries traffic or app usage, and posts the result to its own LiveData. Callers
 * pass in the Context and query helpers and get back the Job, so they can join or cancel it. All
 * jobs are cancelled when the view model is cleared. postValue is used because the work runs off
 * the main thread; if several posts arrive before the main thread handles them, observers see only
 * the latest.
 */
package com.valsaria.liuliang.module.home

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valsaria.liuliang.bean.TrafficBean
import com.valsaria.liuliang.data.bean.RTA
import com.valsaria.liuliang.module.base.MYBaseViewModel
import app.util.logMessage
import date.util.DateUtils
import usage.AppUsageInfo
import usage.AppUsageQuery
import app.traffic.InstalledAppsLoader
import app.traffic.TrafficStatsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeHeadTabViewModel : MYBaseViewModel {

    constructor(app: Application) : super(app)

    // Traffic per date range
    val trafficListLiveData: MutableLiveData<List<TrafficBean>> = MutableLiveData()

    // App usage data
    val trafficInfoLiveData: MutableLiveData<List<AppUsageInfo>> = MutableLiveData()

    // Summary statistics
    val rtaLiveData: MutableLiveData<RTA> = MutableLiveData()
    
    /**
     * Load traffic for each date range
     */
    fun loadTrafficList(context: Context, networkStatsHelper: TrafficStatsQuery): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Each range holds its start at index 0 and its end at index 1; a range with fewer
            // than two elements would throw IndexOutOfBoundsException.
            val weekDates = DateUtils.getWeekDayRanges()
            val results = mutableListOf<TrafficBean>()
            weekDates.forEach { range ->
                val start = range[0]
                val end = range[1]
                // Ranges are queried one after another, so results keep the same order as
                // weekDates.
                val trafficBean = networkStatsHelper.queryMobileTraffic(context, start, end)
                results.add(trafficBean)
            }
            // Posted once, after every range is done, so observers never see a partial week.
            trafficListLiveData.postValue(results)
        }
    }

    /**
     * Load RTA summary data
     */
    fun loadRtaData(context: Context, networkStatsHelper: TrafficStatsQuery): Job {
        return viewModelScope.launch(Dispatchers.IO) {

            // A single endTime is shared, so the today, month and year windows end at the same
            // instant and differ only in their start.
            val endTime = System.currentTimeMillis()
            val todayStartMillis = DateUtils.getTodayStartMillis()
            val todayTraffic = networkStatsHelper.queryMobileTraffic(
                context,
                todayStartMillis,
                endTime
            )
            val startOfMonthMillis = DateUtils.getMonthStartMillis()
            val monthTraffic = networkStatsHelper.queryMobileTraffic(
                context,
                startOfMonthMillis,
                endTime
            )
            val yearStartMillis = DateUtils.getYearStartMillis()
            val yearTraffic = networkStatsHelper.queryMobileTraffic(
                context,
                yearStartMillis,
                endTime
            )
            // Only totalData is kept from each query; the rest of each TrafficBean is dropped.
            val rta = RTA().apply {
                dayTraffic = todayTraffic.totalData
                this.monthTraffic = monthTraffic.totalData
                this.yearTraffic = yearTraffic.totalData
            }

            rtaLiveData.postValue(rta)
        }
    }

    /**
     * Refresh app usage data
     */
    fun refreshData(context: Context, networkStatsHelper: TrafficStatsQuery, trafficManagerApp: InstalledAppsLoader): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // A new AppUsageQuery is created on every call, so no range carries over between
            // refreshes.
            val usageInfoManager = AppUsageQuery(context)
            logMessage("开始refreshData")
            val startMills = DateUtils.getTodayStartMillis()
            val endMills = System.currentTimeMillis()
            // The range must be set before getUsageInfos, which reads it to pick the window from
            // today's start until now.
            usageInfoManager.setRange(startMills, endMills)
            trafficInfoLiveData.postValue(usageInfoManager.getUsageInfos())
        }
    }

}
