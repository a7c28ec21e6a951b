/*
 * Measures mobile data used over three windows that all end now and start at today's start, the
 * month's start and the year's start. The queries run on the IO dispatcher, and their totals are
 * packed into one RTA that is posted to LiveData for observers. loadTraffic returns the launched
 * Job. The work is tied to viewModelScope and is cancelled when the ViewModel is cleared.
 */
package com.valsaria.liuliang.module.home

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valsaria.liuliang.bean.TrafficBean
import com.valsaria.liuliang.data.bean.RTA
import com.valsaria.liuliang.module.base.MYBaseViewModel
import date.util.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.traffic.TrafficStatsQuery

class HomeTabViewModel(app: Application) : MYBaseViewModel(app) {
    private val trafficLiveData = MutableLiveData<RTA>()
    /**
     * Returns the same MutableLiveData, not a read-only view, so callers can also set values on
     * it.
     */
    val trafficData: MutableLiveData<RTA>
        get() = this.trafficLiveData

    fun loadTraffic(context: Context,networkStatsHelper: TrafficStatsQuery): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Captured once, so the three windows share one end time and differ only in their
            // start.
            val endTime = System.currentTimeMillis()
            val startTime =  DateUtils.getTodayStartMillis()
            val today: TrafficBean = networkStatsHelper.queryMobileTraffic(context,startTime, endTime)

            val monthData: TrafficBean = networkStatsHelper.queryMobileTraffic(
                context = context,
                startTime = DateUtils.getMonthStartMillis(),
                endTime = endTime
            )

            //本年使用流量
            val yearData: TrafficBean = networkStatsHelper.queryMobileTraffic(
                context = context,
                startTime = DateUtils.getYearStartMillis(),
                endTime = endTime
            )
            val rta = RTA().apply {
                dayTraffic = today.totalData
                monthTraffic = monthData.totalData
                yearTraffic = yearData.totalData
            }
            // postValue is used because this runs off the main thread, where setValue would throw.
            // If several posts arrive before the main thread runs, only the last one is delivered.
            trafficData.postValue(rta)
        }
    }
}
