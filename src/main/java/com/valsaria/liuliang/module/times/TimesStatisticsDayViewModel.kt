/*
 * Loads usage statistics on the IO dispatcher and publishes them through three LiveData fields: a
 * total for each range from DateUtils.getHourlyRanges, the sum of those totals, and the usage list
 * from the start of today until now. The fragment observes these fields and reads the fixed list
 * of 24 labels for its chart.
 */
package com.valsaria.liuliang.module.times

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valsaria.liuliang.module.base.MYBaseViewModel
import date.util.DateUtils
import usage.AppUsageInfo
import usage.AppUsageQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TimesStatisticsDayViewModel(
    app: Application,
) : MYBaseViewModel(app) {

    private val labels = arrayListOf(
        "", "", "", "", "", "",
        "", "", "", "", "", "",
        "", "", "", "", "", "",
        "", "", "", "", "", ""
    )

    private val listLiveData = MutableLiveData<List<AppUsageInfo>>()

    private val totalsLiveData = MutableLiveData<List<Long>>()

    private val totalLiveData = MutableLiveData<Long>()

    fun getLabels(): List<String> {
        return labels
    }

    fun getListLiveData() = listLiveData

    fun getTotalsLiveData() = totalsLiveData

    fun getTotalLiveData() = totalLiveData

    fun loadStatistics(context: Context): Job = viewModelScope.launch(Dispatchers.IO) {
        val list = arrayListOf<Long>()
        // Each range is queried with a new AppUsageQuery and its timesCount values are summed; for
        // example, apps with counts 3 and 5 in one range give 8 for that entry.
        DateUtils.getHourlyRanges().forEach {
            var total = 0L
            val query = AppUsageQuery(context)
            query.setRange(it[0], it[1])
            query.getUsageInfos().forEach {
                total += it.timesCount
            }
            list.add(total)
        }

        var total = 0L
        list.forEach { total += it }
        // postValue is used because this runs off the main thread; the totals are posted before
        // the today query runs, so they can reach observers before the list does.
        totalsLiveData.postValue(list)
        totalLiveData.postValue(total)
        val todayQuery = AppUsageQuery(context)
        todayQuery.setRange(DateUtils.getTodayStartMillis(), System.currentTimeMillis())
        listLiveData.postValue(todayQuery.getUsageInfos())
    }

}
