/*
 * Shows usage for the current day: a total count, a chart of per-range totals and a per-app list.
 * Its view model is created by Koin with the fragment arguments as parameters. After binding, the
 * fragment sets up a list that does not scroll on its own, observes three LiveData values on the
 * view lifecycle, and then asks the view model to load the statistics, which fills those values in
 * the background.
 */
package com.valsaria.liuliang.module.times

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsaria.liuliang.databinding.FragmentTimesStatisticsDayBinding
import com.valsaria.liuliang.module.adapter.TimesAdapter
import com.valsaria.liuliang.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permission.NetworkPermissions

class TimesStatisticsDayFragment :
    MYBaseFragment<FragmentTimesStatisticsDayBinding, TimesStatisticsDayViewModel>() {

    companion object {
        /**
         * Builds the fragment through the manager's fragment factory and stores statisticsType in
         * its arguments under the intent_data_statistics_type key, so the value stays with the
         * fragment if it is recreated.
         */
        fun newInstance(fragmentManager: FragmentManager, statisticsType: Int): Fragment {
            val fragment = fragmentManager.fragmentFactory.instantiate(
                TimesStatisticsDayFragment::class.java.classLoader,
                TimesStatisticsDayFragment::class.java.name
            )
            val bundle = Bundle()
            bundle.putInt("intent_data_statistics_type", statisticsType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter: TimesAdapter? = null

    override fun shouldShowAd(): Boolean = false

    private val dayViewModel: TimesStatisticsDayViewModel by viewModel { parametersOf(arguments) }

    override fun getViewModel() = dayViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = getViewModel()

        initList()

        getViewModel().getTotalLiveData().observe(viewLifecycleOwner) {
            binding.tvTotalTimes.text = "$it"
        }

        getViewModel().getListLiveData().observe(viewLifecycleOwner) {
            adapter?.setList(it)
        }

        getViewModel().getTotalsLiveData().observe(viewLifecycleOwner) {
            // When NetworkPermissions.hasPermission returns false, this update is skipped and the
            // chart keeps whatever data it already had.
            if (!NetworkPermissions.hasPermission(context)) {
                return@observe
            }
            // Each Long total is converted to Double and paired, in order, with the view model's
            // labels.
            binding.chartView.setDataWithColor(
                it.map {
                    it.toDouble()
                },
                getViewModel().getLabels(),
                Color.parseColor("#19B71E"),
                false
            )
        }

        // Called only after all observers are attached, and each call of onActivityCreated starts
        // a new load.
        getViewModel().loadStatistics(requireContext())
    }

    fun initList() {
        binding.rvTimes.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter = TimesAdapter()
        binding.rvTimes.adapter = adapter
    }

}
