/*
 * Binds per-app traffic entries to item_times rows, showing mobleTotalData as formatted bytes, the
 * app name, and a progress bar sized to that entry's share of totalTrafficBytes.
 */
package com.valsaria.liuliang.module.adapter

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import app.traffic.DataFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valsaria.liuliang.R
import com.valsaria.liuliang.bean.TrafficInfo

class TrafficAppAdapter : BaseQuickAdapter<TrafficInfo, BaseViewHolder>(R.layout.item_times) {
    override fun convert(holder: BaseViewHolder, item: TrafficInfo) {
        // With no package name the icon view is left untouched.
        if (item.packname != null) {
            val icon: Drawable? = context.packageManager?.getApplicationIcon(item.packname!!)
            holder.setImageDrawable(R.id.iv_logo, icon)
        }

        holder.setText(
            R.id.tv_times,
            DataFormatter.formatBytes(item.mobleTotalData)
        )
        holder.setText(R.id.tv_name, item.appname)
        // Whole percent: 50 of 200 bytes gives 5000 / 200 = 25.
        holder.getView<ProgressBar>(R.id.pb_times).progress =
            (item.mobleTotalData.times(100).div(item.totalTrafficBytes)).toInt()
    }
}
