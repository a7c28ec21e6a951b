/*
 * Shows one week of app-open statistics. newInstance puts the statistics type into the arguments,
 * and those arguments reach the view model as a Koin parameter. In onActivityCreated the fragment
 * binds the view model, sets up the list and attaches observers for the total, the daily records
 * and the daily totals. Only after that does it call loadData, so every value posted from the
 * background reaches the views.
 */
package com.valsaria.liuliang.module.times

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsaria.liuliang.databinding.FragmentTimesStatisticsWeekBinding
import com.valsaria.liuliang.module.adapter.TimesAdapter
import com.valsaria.liuliang.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permission.NetworkPermissions

class TimesStatisticsWeekFragment : MYBaseFragment<FragmentTimesStatisticsWeekBinding, TimesStatisticsWeekViewModel>() {

    companion object {
        fun newInstance(fragmentManager: FragmentManager, statisticsType: Int): Fragment {
            val fragment = fragmentManager.fragmentFactory.instantiate(
                TimesStatisticsWeekFragment::class.java.classLoader,
                TimesStatisticsWeekFragment::class.java.name
            )
            val args = Bundle().apply { putInt("intent_data_statistics_type", statisticsType) }
            fragment.arguments = args
            return fragment
        }
    }

    private val weekViewModel by viewModel<TimesStatisticsWeekViewModel> { parametersOf(arguments) }

    override fun getViewModel(): TimesStatisticsWeekViewModel = weekViewModel

    private var adapter: TimesAdapter? = null

    private fun initList() {
        // Vertical scrolling is turned off, so the RecyclerView never scrolls its rows itself.
        binding.rvTimes.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = false
        }
        adapter = TimesAdapter()
        binding.rvTimes.adapter = adapter
    }

    override fun shouldShowToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = getViewModel()
        initList()
        val ctx = requireContext()
        getViewModel().totalTimes.observe(viewLifecycleOwner) { total ->
            binding.tvTotalTimes.text = "${total}次"
            // The average always divides by seven. For example, a total of 100 gives 100 / 7 = 14
            // by integer division.
            binding.tvAverageTimes.text = "${(total / 7).toInt()}次"
        }
        getViewModel().dailyRecords.observe(viewLifecycleOwner) { list ->
            adapter?.setList(list)
        }
        getViewModel().dailyTotals.observe(viewLifecycleOwner) { totals ->
            if (NetworkPermissions.hasPermission(context)) {
                // The chart takes Double values, so each Long count is converted in the same
                // order.
                val list = ArrayList<Double>().also { l ->
                    totals.forEach { l.add(it.toDouble()) }
                }
                // X 轴周一到周日（固定长度）
                val labels = ArrayList<String>().apply {
                    add("周一"); add("周二"); add("周三"); add("周四")
                    add("周五"); add("周六"); add("周日")
                }
                // Labels match totals by position, so this relies on the view model posting seven
                // totals ordered Monday to Sunday.
                binding.chartView.setDataWithColor(list, labels, Color.parseColor("#19B71E"), false)
            }
        }
        getViewModel().loadData(ctx)
    }

}
