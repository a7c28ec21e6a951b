/*
 * Shows one row of data use per date returned by DateUtils.getDatesInRange. onActivityCreated
 * binds the view model, gets the NetworkStatsManager system service and wraps it in a
 * TrafficStatsQuery. It then builds the list adapter in setupViews and calls loadHistory.
 * loadHistory runs collectDailyTraffic inside a Single, which queries each date and hands the
 * formatted rows to the adapter. That order matters: networkStatsHelper and mAdapter must both be
 * assigned before loadHistory runs, or the lateinit reads throw.
 */
package com.valsaria.liuliang.module.history

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.valsaria.liuliang.bean.TrafficDayInfo
import com.valsaria.liuliang.databinding.FragmentDataUseHistoryBinding
import com.valsaria.liuliang.module.adapter.UseHistoryAdapter
import com.valsaria.liuliang.module.base.MYBaseFragment
import statusbar.StatusBarUtil
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import app.traffic.DataFormatter
import app.traffic.InstalledAppsLoader
import date.util.DateUtils
import app.traffic.TrafficStatsQuery
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Opened through the companion start method, which passes REQUEST_CODE so the caller can match the
 * returned result.
 */
class DataUseHistoryFragment : MYBaseFragment<FragmentDataUseHistoryBinding, DataUseHistoryViewModel>(),
    DataUseHistoryViewModel.Action {


    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkStatsManager: NetworkStatsManager

    lateinit var networkStatsHelper: TrafficStatsQuery

    lateinit var trafficManagerApp: InstalledAppsLoader

    /**
     * Koin resolves this lazily on first access, passing the fragment's arguments Bundle as the
     * injection parameter.
     */
    private val historyViewModel: DataUseHistoryViewModel by viewModel { parametersOf(arguments) }

    lateinit var mAdapter: UseHistoryAdapter

    override fun getViewModel(): DataUseHistoryViewModel {
        return historyViewModel
    }

    /**
     * Binding setup comes first so the layout sees the view model and lifecycle owner before the
     * list and data are populated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = getViewModel()
        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        // Must be set before loadHistory, because collectDailyTraffic reads networkStatsHelper for
        // every date.
        networkStatsManager =
            requireContext().getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        networkStatsHelper = TrafficStatsQuery(networkStatsManager)
        
        binding.btnBack.setOnClickListener { onBackClick(it) }

        // setupViews assigns mAdapter, which loadHistory's onSuccess needs, so these two calls
        // cannot be swapped.
        setupViews()
        loadHistory()
        if (AdOptionUtil.isAdEnabled("")) {
            // Integer math multiplies before dividing, so a 1080 px root gives 720 and a 1000 px
            // root gives 666.
            adProxy.show("", binding.root.width * 2 / 3)
        }
    }

    fun setupViews() {
        
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = UseHistoryAdapter()
        binding.rvHistory.adapter = mAdapter

        trafficManagerApp = InstalledAppsLoader(requireContext())
    }

    private fun onBackClick(view: View) {
        this@DataUseHistoryFragment.navigateBack()
    }

    /**
     * No scheduler is set, so the create block runs synchronously during subscribe, and onSuccess
     * fires on the calling thread before loadHistory returns. An exception in collectDailyTraffic
     * reaches onError, which does nothing, so the adapter keeps its previous rows.
     */
    fun loadHistory() {
        Single.create<List<TrafficDayInfo>> { emitter ->
            collectDailyTraffic(emitter)
        }.subscribe(object : SingleObserver<List<TrafficDayInfo>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(t: List<TrafficDayInfo>) {
                mAdapter.setList(t)
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    /**
     * Builds one TrafficDayInfo per date, in the order DateUtils gives them, and emits the whole
     * list once. An empty date list emits an empty list.
     */
    private fun collectDailyTraffic(emitter: SingleEmitter<List<TrafficDayInfo>>) {
        val list: MutableList<TrafficDayInfo> = mutableListOf()
        val dateList: List<Long> = DateUtils.getDatesInRange()
        dateList.forEach { date: Long ->
            val timeBean = networkStatsHelper.queryDayTraffic(requireContext(), date)

            val trafficDayInfo = TrafficDayInfo().also {
                it.dateDay = date
                it.dateDayStr = DateUtils.formatDate(date)
                // Byte counts are stored only as formatted display strings; the raw numbers from
                // the query are not kept in the row.
                it.totalRxBytes = DataFormatter.formatBytes(timeBean.rxBytes)
                it.totalTxBytes = DataFormatter.formatBytes(timeBean.txBytes)
                it.totalTraffic = DataFormatter.formatBytes(timeBean.totalData)
                it.totalRxWifiBytes = DataFormatter.formatBytes(timeBean.rxWifiBytes)
                it.totalTxWifiBytes = DataFormatter.formatBytes(timeBean.txWifiBytes)
                it.totalWifiTraffic = DataFormatter.formatBytes(timeBean.totalWifiData)
            }

            list.add(trafficDayInfo)
        }
        // A Single accepts a single terminal signal, so the list is emitted only after every date
        // has been queried.
        emitter.onSuccess(list)

    }

    companion object {
        const val REQUEST_CODE = 1107

        fun start(any: Any) {
            IntentStarter.create(any)
                .requestCode(REQUEST_CODE)
                .startFragment(DataUseHistoryFragment::class.java)

        }
    }

    override fun shouldShowAd(): Boolean {
        return false
    }

    /**
     * Lazy, so requireActivity is not called until the ad is shown, which happens only when
     * AdOptionUtil reports ads enabled.
     */
    val adProxy: InterstitialAdHelper by lazy { InterstitialAdHelper(requireActivity(), this) }

}
