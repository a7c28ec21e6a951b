/*
 * Shows one month of data use as a per-day line chart, the month's total and daily average, and a
 * list of apps that used data. The fragment builds its view model from its arguments and binds it.
 * It then sets up the app list and registers three LiveData observers before asking the view model
 * to load, so the first posted values are caught. The app list goes to the adapter, the per-day
 * values go to the chart only while the network permission check passes, and the byte total fills
 * the two text views.
 */
package com.valsaria.liuliang.module.databoard

import android.app.usage.NetworkStatsManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import chartdata.ChartPoint
import com.valsaria.liuliang.databinding.FragmentDataStatisticsMonthBinding
import com.valsaria.liuliang.module.adapter.TrafficAppAdapter
import com.valsaria.liuliang.module.base.MYBaseFragment
import com.valsaria.liuliang.widget.linechart.LineChartHelper
import date.util.DateUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permission.NetworkPermissions
import app.traffic.DataFormatter
import app.traffic.InstalledAppsLoader
import app.traffic.TrafficStatsQuery
import java.util.Calendar
import java.util.Random

class DataStatisticsMonthFragment : MYBaseFragment<FragmentDataStatisticsMonthBinding, DataStatisticsMonthViewModel>() {
    companion object {
        /**
         * Creates the fragment through the manager's fragment factory and stores the statistics
         * type in its arguments under "intent_data_statistics_type". The view model later receives
         * those arguments when it is built.
         */
        fun newInstance(fragmentManager: FragmentManager, statisticsType: Int): Fragment {
            val fragmentFactory = fragmentManager.fragmentFactory
            val fragment = fragmentFactory.instantiate(
                DataStatisticsMonthFragment::class.java.classLoader,
                DataStatisticsMonthFragment::class.java.name
            )
            val bundle = Bundle()
            bundle.putInt("intent_data_statistics_type", statisticsType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Koin hands the fragment's arguments Bundle, which may be null, to the view model as its
     * construction parameter.
     */
    private val monthViewModel: DataStatisticsMonthViewModel by viewModel { parametersOf(arguments) }
    override fun getViewModel(): DataStatisticsMonthViewModel =
        monthViewModel

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    lateinit var networkStatsManager: NetworkStatsManager
    lateinit var networkStatsHelper: TrafficStatsQuery
    lateinit var trafficManagerApp: InstalledAppsLoader
    lateinit var trafficAppAdapter: TrafficAppAdapter

    fun initTrafficAppList() {
        val context = requireContext()
        binding.rvDataApp.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                // 禁止竖向滑动
                return false
            }
        }
        trafficAppAdapter = TrafficAppAdapter()
        binding.rvDataApp.adapter = trafficAppAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = getViewModel()
        // This must run before the observers below, because the trafficInfoData observer calls
        // setList on the lateinit adapter, which throws if it has not been assigned yet.
        initTrafficAppList()
        getViewModel().trafficInfoData.observe(viewLifecycleOwner) {
            trafficAppAdapter.setList(it)
        }
        getViewModel().monthlyTrafficData.observe(viewLifecycleOwner) {
            // Without the permission the chart is left as it was and the new values are ignored.
            if (NetworkPermissions.hasPermission(context)) {
                // 按天生成图表数据并记录最大值
                val chartPoints = mutableListOf<ChartPoint>()
                // Starting at 0.0 keeps the chart's top at or above zero. For example, values
                // [1.5, 3.2, 0.0] give points (0,1), (1,3), (2,0) and maxData 3.2, because toInt
                // truncates.
                var maxData = 0.0
                it.forEachIndexed { index, value ->
                    if (value > maxData) {
                        maxData = value
                    }
                    chartPoints.add(ChartPoint(index, value.toInt()))
                }
                // A new LineChartHelper is built on each emission, with a y range from 0 to the
                // largest day value and the month's day count along x.
                chartPoints.let { data ->
                    LineChartHelper(
                        this.binding.chartView,
                        this.binding.subScroll,
                        this.requireContext(),
                        0f,
                        maxData.toFloat(),
                        DateUtils.getDaysOfMonth()
                    ).updateData(data)
                }
            }
        }
        getViewModel().totalTrafficData.observe(viewLifecycleOwner) {
            val now = Calendar.getInstance()
            // The average divides by today's day of the month, not by the month's length, and
            // DAY_OF_MONTH is at least 1, so it never divides by zero. For example, 3000 bytes on
            // day 10 gives 300, and Long division truncates any remainder.
            val days = now[Calendar.DAY_OF_MONTH]
            binding.tvTotalTimes.text = DataFormatter.formatBytes(it)
            binding.tvAverage.text = DataFormatter.formatBytes(it / days)
        }
        // The loads start only after every observer is registered.
        getViewModel().loadMonthlyTraffic(requireContext())
        getViewModel().loadTrafficAppList(requireContext())
    }

    fun generateRandomMonthData(): List<ChartPoint> {
        val random = Random()
        val monthData = mutableListOf<ChartPoint>()

        for (i in 0 until 12) {
            val y = random.nextInt(20) // Y轴数据随机生成0到19之间的整数
            monthData.add(ChartPoint(i, y))
        }

        return monthData
    }

}
