/*
 * Binds app-usage entries to launch-count rows, showing each count with the 次 suffix and sizing a
 * progress bar to the entry's share of totalTimes. isPackageInstalled first asks the package
 * manager about the package. Known packages get their real icon and label, while unknown ones show
 * the launcher icon and the bare package name.
 */
package com.valsaria.liuliang.module.adapter

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valsaria.liuliang.R
import usage.AppUsageInfo

class TimesAdapter : BaseQuickAdapter<AppUsageInfo, BaseViewHolder>(R.layout.item_times) {
    override fun convert(holder: BaseViewHolder, item: AppUsageInfo) {
        val packageName = item.packageName
        if (isPackageInstalled(context, packageName)) {
            val icon: Drawable? = context.packageManager?.getApplicationIcon(item.packageName)

            holder.setImageDrawable(
                R.id.iv_logo,
                icon
            )
            holder.setText(R.id.tv_times, "${item.timesCount}次")
            val applicationInfo: ApplicationInfo? =
                context.packageManager?.getApplicationInfo(item.packageName, 0)
            holder.setText(
                R.id.tv_name,
                applicationInfo?.let { context.packageManager.getApplicationLabel(it) })
        } else {
            holder.setImageDrawable(R.id.iv_logo, context.getDrawable(R.drawable.ic_launcher))
            holder.setText(R.id.tv_times, "${item.timesCount}次")
            holder.setText(R.id.tv_name, item.packageName)
        }
        // Whole percent of totalTimes: 3 of 12 launches gives 300 / 12 = 25.
        holder.getView<ProgressBar>(R.id.pb_times).progress =
            (item.timesCount.times(100).div(item.totalTimes)).toInt()
    }

    /**
     * Reports whether the package manager knows packageName, turning only NameNotFoundException
     * into false; any other exception still propagates.
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
