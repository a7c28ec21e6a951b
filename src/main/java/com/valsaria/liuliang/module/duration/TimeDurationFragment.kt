/*
 * Shows today's screen time as a total, a per-hour chart and a list of per-app records, all taken
 * from TimeDurationViewModel. onActivityCreated sets up the binding, status bar and list. It then
 * registers observers on totalTime, records and durations before it calls loadData, so values the
 * view model posts later reach the views. Each durations update is divided by 60 and drawn in a
 * new DurationChart whose top is the largest entry. An interstitial ad may be shown once loading
 * has started.
 */
package com.valsaria.liuliang.module.duration

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ahzy.base.util.IntentStarter
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.valsaria.liuliang.module.adapter.DurationAdapter
import com.valsaria.liuliang.module.base.MYBaseFragment
import com.valsaria.liuliang.databinding.FragmentTimeDurationBinding

import chart.ChartModel

import statusbar.StatusBarUtil

import date.util.DateUtils

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TimeDurationFragment :
    MYBaseFragment<FragmentTimeDurationBinding, TimeDurationViewModel>() {

    companion object {
        const val REQUEST_CODE = 1108

        /**
         * Starts the fragment through IntentStarter and tags the launch with REQUEST_CODE, so the
         * caller can match the result.
         */
        fun start(any: Any) {
            IntentStarter.create(any).requestCode(REQUEST_CODE).startFragment(TimeDurationFragment::class.java)
        }
    }

    private var adapter: DurationAdapter? = null

    /**
     * Koin supplies the view model and passes the fragment's arguments as a construction
     * parameter.
     */
    private val durationViewModel: TimeDurationViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun getViewModel(): TimeDurationViewModel {
        return durationViewModel
    }

    /**
     * Answers the base fragment's ad check with false; the interstitial at the end of
     * onActivityCreated is shown directly instead.
     */
    override fun shouldShowAd(): Boolean {
        return false
    }

    private fun onBackClick(view: View) {
        navigateBack()
    }

    private fun initList() {
        val context = requireContext()
        // Vertical scrolling is turned off in the layout manager, so the list never scrolls on its
        // own.
        binding.rvDuration.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        adapter = DurationAdapter()
        binding.rvDuration.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        binding.lifecycleOwner = this
        binding.viewModel = getViewModel()

        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())

        binding.btnBack.setOnClickListener(this::onBackClick)

        initList()


        // Observers are registered before loadData, so the first posted values are not missed.
        getViewModel().totalTime.observe(viewLifecycleOwner) {
            binding.tvTotalTime.text = DateUtils.formatDuration(it)
        }
        getViewModel().records.observe(viewLifecycleOwner) {
            adapter?.setList(it)
        }
        getViewModel().durations.observe(viewLifecycleOwner) {
            val list = ArrayList<ChartModel>()
            var maxDuration = 0L
            // For durations [90, 3600], maxDuration becomes 3600 and the points are (0, 1) and (1,
            // 60). Integer division truncates, so any value under 60 plots as 0.
            for (i in it.withIndex()) {
                if (i.value > maxDuration) maxDuration = i.value
                val minutes = i.value / 60
                list.add(ChartModel(i.index, minutes.toInt()))
            }


            // Builds a new chart on every update, scaled from 0 to maxDuration / 60 and labelled
            // with the view model's hourLabels.
            DurationChart(
                binding.chartView,
                binding.subScroll,
                requireContext(),
                0f,
                (maxDuration / 60).toFloat(),
                getViewModel().hourLabels
            ).updateChart(
                list
            )
        }
        // The results arrive later through postValue from a background thread.
        getViewModel().loadData(requireContext())

        // 展示插页广告
        if (AdOptionUtil.isAdEnabled("")) {
            // The width passed is two thirds of the root view's width in pixels; for example, 1080
            // gives 720.
            interstitialAd.show("", binding.root.width * 2 / 3)
        }
    }

    /**
     * Created on first use, because requireActivity needs the fragment to be attached.
     */
    public val interstitialAd: InterstitialAdHelper by lazy {
        InterstitialAdHelper(requireActivity(), this)
    }
}
