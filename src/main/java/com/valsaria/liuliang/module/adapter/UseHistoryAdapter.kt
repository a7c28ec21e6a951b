/*
 * Binds daily traffic records to history rows, copying the day's date string and its total and
 * Wi-Fi traffic strings straight into the text views without formatting.
 */
package com.valsaria.liuliang.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valsaria.liuliang.R
import com.valsaria.liuliang.bean.TrafficDayInfo

class UseHistoryAdapter : BaseQuickAdapter<TrafficDayInfo, BaseViewHolder>(R.layout.item_use_hisotry) {

    override fun convert(holder: BaseViewHolder, item: TrafficDayInfo) {
        holder.setText(R.id.tv_date, item.dateDayStr)
        holder.setText(R.id.tv_mo, item.totalTraffic)
        holder.setText(R.id.tv_wifi, item.totalWifiTraffic)
    }


}
