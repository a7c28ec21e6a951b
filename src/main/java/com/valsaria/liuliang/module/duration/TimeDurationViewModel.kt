/*
 * Loads today's usage statistics off the main thread and exposes them as LiveData for
 * TimeDurationFragment. loadData runs one query per hourly range to build a list of summed
 * durations. It then queries from the start of today until now to get the per-app records and the
 * total. All three values are posted only after every query has finished.
 */
package com.valsaria.liuliang.module.duration

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valsaria.liuliang.module.base.MYBaseViewModel

import date.util.DateUtils

import usage.AppUsageInfo
import usage.AppUsageQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimeDurationViewModel(
    app: Application,
) : MYBaseViewModel(
    app
) {

    val records: MutableLiveData<List<AppUsageInfo>> = MutableLiveData()
    val durations: MutableLiveData<List<Long>> = MutableLiveData()
    val totalTime: MutableLiveData<Long> = MutableLiveData()

    /**
     * Holds 24 entries, which the fragment passes unchanged to DurationChart.
     */
    val hourLabels: List<String> = mutableListOf(
        "", "", "", "",
        "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "",
        "", ""
    )

    /**
     * Returns the launched Job, which is cancelled together with viewModelScope.
     */
    fun loadData(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        val durations = mutableListOf<Long>()
        val hourRanges = DateUtils.getHourlyRanges()
        for (range in hourRanges) {
            // A new query is built for each range; range[0] and range[1] are the start and end
            // given to setRange.
            val query = AppUsageQuery(context)
            query.setRange(range[0], range[1])
            val data = query.getUsageInfos()
            var totalDuration = 0L
            // Adds up each record's duration, so 30 and 45 give 75; a range with no records adds
            // 0.
            data.forEach {
                totalDuration += it.duration
            }
            durations.add(totalDuration)
        }

        val query = AppUsageQuery(context)
        query.setRange(DateUtils.getTodayStartMillis(), System.currentTimeMillis())
        val data = query.getUsageInfos()

        // Reads the total from the first record's totalDuration, so the total is 0 when there are
        // no records.
        totalTime.postValue(data.firstOrNull()?.totalDuration ?: 0L)
        // The qualified name targets the LiveData field, which the local list named durations
        // would otherwise hide.
        this@TimeDurationViewModel.durations.postValue(durations)
        this@TimeDurationViewModel.records.postValue(data)
    }
}
