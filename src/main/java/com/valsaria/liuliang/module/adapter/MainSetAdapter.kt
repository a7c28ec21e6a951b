/*
 * Binds each MainSetInfo to an item_main_set row, loading its resId drawable into the icon view
 * and its name into the label.
 */
package com.valsaria.liuliang.module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valsaria.liuliang.R
import com.valsaria.liuliang.data.bean.MainSetInfo

class MainSetAdapter : BaseQuickAdapter<MainSetInfo, BaseViewHolder>(R.layout.item_main_set) {
    override fun convert(holder: BaseViewHolder, item: MainSetInfo) {
        holder.setImageDrawable(R.id.iv_icon, context.getDrawable(item.resId))
        holder.setText(R.id.tv_name, item.name)
    }
}
