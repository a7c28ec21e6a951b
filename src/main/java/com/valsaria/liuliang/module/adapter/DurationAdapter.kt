/*
 * Binds app-usage entries to duration rows. The package manager supplies each app's icon and
 * label, a progress bar shows the entry's share of total duration, and the formatted duration
 * fills the text. If any lookup throws, for example because the package is not found, the row
 * falls back to the launcher icon and the raw package name. The bar and duration text are still
 * set the same way.
 */
package com.valsaria.liuliang.module.adapter

import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valsaria.liuliang.R
import date.util.DateUtils
import usage.AppUsageInfo

class DurationAdapter : BaseQuickAdapter<AppUsageInfo, BaseViewHolder>(R.layout.item_duration) {
    override fun convert(holder: BaseViewHolder, item: AppUsageInfo) {
        try {
            // Both package-manager lookups run before the holder is touched, so a failed lookup
            // leaves nothing half-set before the fallback fills the row.
            val icon: Drawable =
                context.packageManager.getApplicationIcon(item.packageName)
            val applicationInfo: ApplicationInfo =
                context.packageManager.getApplicationInfo(item.packageName, 0)
            holder.setImageDrawable(R.id.iv_logo, icon)
            holder.setText(
                R.id.tv_name,
                context.packageManager.getApplicationLabel(applicationInfo)
            )
            // Share as a whole percent: 30 of 120 duration units gives 3000 / 120 = 25; a zero
            // totalDuration (only apps used under a second) gives 0.
            holder.getView<ProgressBar>(R.id.pb_times).progress =
                (item.duration.times(100).div(item.totalDuration.coerceAtLeast(1))).toInt()
            holder.setText(R.id.tv_duration, DateUtils.formatDuration(item.duration))
        } catch (e: Exception) {
            holder.setImageDrawable(R.id.iv_logo, context.getDrawable(R.drawable.ic_launcher))
            holder.setText(R.id.tv_name, item.packageName)
            holder.getView<ProgressBar>(R.id.pb_times).progress =
                (item.duration.times(100).div(item.totalDuration.coerceAtLeast(1))).toInt()
            holder.setText(R.id.tv_duration, DateUtils.formatDuration(item.duration))
        }

    }
}
