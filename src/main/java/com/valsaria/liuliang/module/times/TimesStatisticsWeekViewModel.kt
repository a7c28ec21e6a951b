/*
 * Loads the current week's app usage on an IO coroutine. For each day range it records the day's
 * total open count, then posts the sum and the daily list. A separate query covers the whole week
 * and posts its records. postValue is used because the work runs off the main thread.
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
import kotlinx.coroutines.launch

class TimesStatisticsWeekViewModel(app: Application) : MYBaseViewModel(app) {

    /** 本周使用记录 */
    val dailyRecords: MutableLiveData<List<AppUsageInfo>> = MutableLiveData()

    /** 本周每天使用次数，顺序：周一 ~ 周日 */
    val dailyTotals: MutableLiveData<List<Long>> = MutableLiveData()

    /** 本周总打开次数 */
    val totalTimes: MutableLiveData<Long> = MutableLiveData()

    fun loadData(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        // ① 本周各天总次数
        val days = ArrayList<Long>()
        // Runs one query per day and sums timesCount across all apps. For example, apps opened 2,
        // 5 and 1 times give 8 for that day.
        DateUtils.getWeekDayRanges().forEach { (begin, end) ->
            days += AppUsageQuery(context).apply { setRange(begin, end) }
                .getUsageInfos().sumOf { it.timesCount.toLong() }
        }
        // The total is posted before the daily list, from the same values.
        totalTimes.postValue(days.sum())
        dailyTotals.postValue(days)

        // ② 本周所有使用记录
        val (begin, end) = DateUtils.weekRange
        val records = AppUsageQuery(context).apply { setRange(begin, end) }.getUsageInfos()
        dailyRecords.postValue(records)
    }
}
