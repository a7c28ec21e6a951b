/*
 * Holds key names for VIP and traffic settings, several of them traffic thresholds named in bytes.
 * It also defines a fixed list of six main settings entries, each pairing a label with a drawable
 * resource.
 */
package app.constants

import com.valsaria.liuliang.R
import com.valsaria.liuliang.data.bean.MainSetInfo

/**
 * 主设置常量
 */
object MainSetConstants {
    // 键值常量
    const val vipEnterKey = "vip_enter"
    const val vipBuyKey = "vip_buy"
    const val typeKey = "type"
    const val trafficResidueByteKey = "traffic_residue_byte"
    const val trafficWarningDayByteKey = "traffic_warning_day_byte"
    const val trafficWarningMonthByteKey = "traffic_warning_month_byte"
    const val trafficWarningYearByteKey = "traffic_warning_year_byte"
    
    // 主设置数据列表
    val mainSetList: List<MainSetInfo> = mutableListOf<MainSetInfo>().apply {
        // Entries keep insertion order, and the list is exposed through the read-only List type.
        add(MainSetInfo("流量设置", R.drawable.ic_main_ss_set))
        add(MainSetInfo("网络测速", R.drawable.ic_main_cesu))
        add(MainSetInfo("使用记录", R.drawable.ic_main_use_history))
        add(MainSetInfo("WIFI情况", R.drawable.ic_main_wifi))
        add(MainSetInfo("启动次数", R.drawable.ic_main_start_times))
        add(MainSetInfo("使用时长", R.drawable.ic_main_use_duration))
    }
}
