/*
 * Shows today's data usage as an hourly chart, a total figure and a list of apps, all supplied by
 * DataStatisticsDayViewModel. The view model is resolved through Koin with the fragment arguments
 * as its parameter and is bound to the layout. onActivityCreated sets up the list, registers three
 * LiveData observers and only then starts the two loads, which post their results back on the main
 * thread.
 */
package com.valsaria.liuliang.module.databoard

import android.app.usage.NetworkStatsManager
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsaria.liuliang.databinding.FragmentDataStatisticsBinding
import com.valsaria.liuliang.module.adapter.TrafficAppAdapter
import com.valsaria.liuliang.module.base.MYBaseFragment
import permission.NetworkPermissions
import app.traffic.DataFormatter
import app.traffic.InstalledAppsLoader
import app.traffic.TrafficStatsQuery
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DataStatisticsDayFragment :
    MYBaseFragment<FragmentDataStatisticsBinding, DataStatisticsDayViewModel>() {

    companion object {
        /**
         * Goes through the manager's fragmentFactory so that any custom factory set on that
         * manager builds the instance; the statistics type travels in the arguments bundle.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            statisticsType: Int,
        ): Fragment {
            val fragment: Fragment = fragmentManager.fragmentFactory.instantiate(
                DataStatisticsDayFragment::class.java.classLoader,
                DataStatisticsDayFragment::class.java.name
            )
            val data = Bundle()
            data.putInt(
                "intent_data_statistics_type",
                statisticsType
            )
            fragment.arguments = data
            return fragment
        }
    }


    /**
     * The JvmName rename is needed because this property's default getter would be named
     * getViewModel and clash with the overridden getViewModel() below.
     */
    @get:JvmName("dayViewModel") private val viewModel: DataStatisticsDayViewModel by viewModel(parameters = { parametersOf(arguments) })
    override fun getViewModel(): DataStatisticsDayViewModel {
        return viewModel
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    lateinit var networkStatsManager: NetworkStatsManager

    lateinit var networkStatsHelper: TrafficStatsQuery

    lateinit var trafficManagerApp: InstalledAppsLoader

    lateinit var trafficAppAdapter: TrafficAppAdapter

    private fun initTrafficAppList() {
        // Vertical scrolling is turned off for this RecyclerView, so the list does not scroll by
        // itself.
        binding.rvDataApp.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        trafficAppAdapter = TrafficAppAdapter()
        binding.rvDataApp.adapter = trafficAppAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Data binding needs a lifecycle owner to observe LiveData bound in the layout.
        binding.lifecycleOwner = this
        binding.viewModel = getViewModel()
        // Must run before the observers, because the trafficLiveData callback uses
        // trafficAppAdapter, which would otherwise be an uninitialized lateinit.
        initTrafficAppList()

        viewModel.chartLiveData.observe(
            viewLifecycleOwner
        ) {
            // Only the chart is held back when the permission check fails; the list and total
            // observers still apply their values.
            if (!NetworkPermissions.hasPermission(getContext())) {
                return@observe
            }
            binding.chartView.setDataWithColor(
                it,
                viewModel.hourLabels, Color.parseColor("#5C8BFF"), false
            )
        }
        viewModel.trafficLiveData.observe(viewLifecycleOwner) {
            trafficAppAdapter.setList(it)
        }
        viewModel.totalTrafficLiveData.observe(viewLifecycleOwner) {
            binding.tvTotalTimes.text = DataFormatter.formatBytes(it)
        }
        // Both loads launch concurrently in the view model's scope and each posts to its own
        // LiveData, so their order does not matter.
        viewModel.loadAppTraffic(requireContext())
        viewModel.loadDailyTraffic(requireContext())
    }

}
