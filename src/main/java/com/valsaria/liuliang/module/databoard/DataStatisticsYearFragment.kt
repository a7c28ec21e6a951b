/*
 * Shows the yearly traffic board: a per-month chart, a ranked app list, and the year's total with
 * a monthly average. onActivityCreated wires the binding to the view model, creates the list
 * adapter, observes three LiveData streams, and only then starts the two loads, whose results are
 * posted later from background work. The statistics type passed to newInstance travels in the
 * arguments bundle, which Koin receives as a parameter when it builds the view model.
 */
package com.valsaria.liuliang.module.databoard

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.traffic.DataFormatter
import com.valsaria.liuliang.databinding.FragmentDataStatisticsYearBinding
import com.valsaria.liuliang.module.adapter.TrafficAppAdapter
import com.valsaria.liuliang.module.base.MYBaseFragment
import date.util.DateUtils
import org.koin.core.parameter.parametersOf
import permission.NetworkPermissions
import org.koin.androidx.viewmodel.ext.android.viewModel

class DataStatisticsYearFragment : MYBaseFragment<FragmentDataStatisticsYearBinding, DataStatisticsYearViewModel>() {

    /**
     * Koin builds this lazily on first access, passing whatever arguments the fragment holds at
     * that moment.
     */
    private val yearViewModel: DataStatisticsYearViewModel by viewModel{ parametersOf(arguments) }
    override fun shouldShowToolbar(): Boolean = false
    override fun getViewModel(): DataStatisticsYearViewModel = yearViewModel

    /**
     * Assigned only in initTrafficAppList; the trafficInfos observer uses it, so that method must
     * run before observation starts.
     */
    lateinit var trafficAppAdapter : TrafficAppAdapter

    fun initTrafficAppList(){
        val layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false // 禁止垂直滚动
            }
        }
        binding.rvDataApp.layoutManager = layoutManager
        trafficAppAdapter = TrafficAppAdapter()
        binding.rvDataApp.adapter = trafficAppAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = getViewModel()
        initTrafficAppList()

        getViewModel().yearlyChartData.observe(viewLifecycleOwner) {
            // Without network stats permission, the chart is left undrawn even though the data
            // arrived.
            if(!NetworkPermissions.hasPermission(context)) return@observe
            binding.chartView.setDataWithColor(it, DateUtils.getMonthNames(), Color.parseColor("#3450FC"), false)
        }

        getViewModel().trafficInfos.observe(viewLifecycleOwner) {
            trafficAppAdapter.setList(it)
        }

        getViewModel().totalTraffic.observe(viewLifecycleOwner) {
            binding.tvTotalTimes.text = DataFormatter.formatBytes(it)
            // Divides the Long total by DateUtils.getCurrentMonth(), dropping any remainder; for
            // example, 1,200 MB with a value of 3 shows 400 MB.
            binding.tvAverage.text = DataFormatter.formatBytes(it / DateUtils.getCurrentMonth())
        }

        // Loads start after every observer is registered, so each posted result reaches the views.
        getViewModel().apply {
            loadTrafficInfos(requireContext())
            loadYearlyStatistics(requireContext())
        }
    }

    companion object{
        /**
         * Builds the fragment through the manager's FragmentFactory and stores statisticsType
         * under intent_data_statistics_type.
         */
        fun newInstance(fragmentManager: FragmentManager, statisticsType: Int): Fragment {
            val args = Bundle().apply {
                putInt("intent_data_statistics_type", statisticsType)
            }
            return fragmentManager.fragmentFactory.instantiate(
                DataStatisticsYearFragment::class.java.classLoader,
                DataStatisticsYearFragment::class.java.name
            ).apply {
                arguments = args
            }
        }
    }
}
