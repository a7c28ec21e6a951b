/*
 * Shows one week of network usage as three things: a list of apps ranked by traffic, a daily bar
 * chart, and the weekly total with a per-day average. The fragment connects three LiveData streams
 * from its view model to the views. It then asks the view model to start loading, and the results
 * arrive later from background work.
 */
package com.valsaria.liuliang.module.databoard

import android.app.usage.NetworkStatsManager
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.traffic.DataFormatter
import app.traffic.InstalledAppsLoader
import app.traffic.TrafficStatsQuery
import com.valsaria.liuliang.databinding.FragmentDataStatisticsWeekBinding
import com.valsaria.liuliang.module.adapter.TrafficAppAdapter
import com.valsaria.liuliang.module.base.MYBaseFragment
import permission.NetworkPermissions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.ArrayList

class DataStatisticsWeekFragment  :
    MYBaseFragment<FragmentDataStatisticsWeekBinding, DataStatisticsWeekViewModel>() {
    override fun shouldShowAd(): Boolean {
        return false
    }

    lateinit var networkStatsHelper: TrafficStatsQuery
    lateinit var networkStatsManager: NetworkStatsManager
    lateinit var trafficManagerApp: InstalledAppsLoader
    lateinit var trafficAppAdapter: TrafficAppAdapter


    /**
     * The arguments bundle, including the statistics type stored by newInstance, is passed to the
     * view model's construction as Koin parameters.
     */
    @get:JvmName("weekViewModel") private val viewModel: DataStatisticsWeekViewModel by viewModel { parametersOf(arguments) }
    override fun getViewModel() = viewModel


    companion object Factory {
        fun newInstance(
            fragmentManager: FragmentManager,
            statisticsType: Int
        ): Fragment {
            // The type is stored in the fragment's arguments so that it is restored when the
            // system recreates the fragment.
            val fragment = fragmentManager.fragmentFactory
                .instantiate(DataStatisticsWeekFragment::class.java.classLoader, DataStatisticsWeekFragment::class.java.name)
            val bundle = Bundle()
            bundle.putInt("intent_data_statistics_type", statisticsType)
            fragment.arguments = bundle
            return fragment
        }
    }


    fun initTrafficAppList() {
        // The list never scrolls vertically by itself, so its rows are shown as one fixed block.
        val linearLayoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvDataApp.layoutManager = linearLayoutManager
        trafficAppAdapter = TrafficAppAdapter()
        binding.rvDataApp.adapter = trafficAppAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel

        // This must run before the observers below, because the app-list observer uses the
        // lateinit adapter, which would throw if it were still unset.
        initTrafficAppList()

        viewModel.getTrafficInfoData().observe(viewLifecycleOwner) {
            trafficAppAdapter.setList(it)
        }

        viewModel.getDailyTrafficData().observe(viewLifecycleOwner) {
            // Skips drawing the chart without usage access, or when the fragment has been
            // detached (no context).
            if (!NetworkPermissions.hasPermission(context)) {
                return@observe
            }
            // The labels run from Monday to Sunday, one for each entry the view model adds per
            // week-day range, in order.
            val xLabels: MutableList<String> = ArrayList()
            xLabels.add("周一")
            xLabels.add("周二")
            xLabels.add("周三")
            xLabels.add("周四")
            xLabels.add("周五")
            xLabels.add("周六")
            xLabels.add("周日")

            binding.chartView.setDataWithColor(
                it,
                xLabels,
                Color.parseColor("#19B71E"),
                false
            )
        }

        viewModel.getTotalTrafficData().observe(viewLifecycleOwner) {
            binding.tvTotalTimes.setText(DataFormatter.formatBytes(it))
            // The average always divides by seven, so a 700 MB total shows 100 MB.
            binding.tvAverage.setText(DataFormatter.formatBytes(it / 7))
        }

        // Both loads run at the same time on IO threads, so the list, the chart and the totals can
        // arrive in any order.
        viewModel.loadTrafficApps(requireContext())
        viewModel.loadWeeklyTotals(requireContext())
    }


}
