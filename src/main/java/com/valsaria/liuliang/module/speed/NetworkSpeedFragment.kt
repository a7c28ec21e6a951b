/*
 * Runs a network speed test page: it waits for the view model's server list, takes the first
 * server's URL, then runs a ping, a download test and an upload test, showing results on a gauge
 * and text labels. handleServerList is the entry point: a Loaded state shows the Go button, sets
 * serverData (whose observer fills mUrl) and starts the status and progress collectors once.
 * Pressing Go, after a reward ad when that ad option is on, starts the ping and download tests.
 * The Finished "download" status then starts the upload test, and the Finished "upload" status
 * ends the run.
 */
package com.valsaria.liuliang.module.speed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.ahzy.topon.module.reward.RewardAdCallback
import com.ahzy.topon.module.reward.RewardAdHelper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.blankj.utilcode.util.ToastUtils
import com.valsaria.liuliang.databinding.FragmentNetworkSpeedBinding
import com.valsaria.liuliang.module.base.MYBaseFragment
import servers.ServerState
import network.NetworkUtil
import app.util.logMessage
import status.StatusState
import statusbar.StatusBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import pk.farimarwat.speedtest.models.STProvider
import pk.farimarwat.speedtest.models.STServer

/**
 * 网络测速
 */
class NetworkSpeedFragment : MYBaseFragment<FragmentNetworkSpeedBinding, NetworkSpeedViewModel>(),
    NetworkSpeedViewModel.ActionCallback {
    /**
     * Renames the getter on the JVM, because the property's default getter would clash with the
     * getViewModel() override below.
     */
    @get:JvmName("speedViewModel") private val viewModel: NetworkSpeedViewModel by viewModel()
    override fun getViewModel() = viewModel

    override fun onResult(success: Boolean) {
    }

    /**
     * Created on first use, so requireActivity() is only called once the fragment is attached.
     */
    private val interstitialHelper: InterstitialAdHelper by lazy {
        InterstitialAdHelper(requireActivity(), this)
    }

    /**
     * Set by onReward and cleared when a new reward ad auto-loads. When the ad closes, this flag
     * decides whether the granted action runs or a toast is shown.
     */
    private var rewardGranted = false

    private var rewardAd: RewardAdHelper? = null

    /**
     * Final values of the last finished download and upload, copied from progressFlow when each
     * Finished status arrives.
     */
    private var downloadSpeed = 0.0
    private var uploadSpeed = 0.0

    /**
     * Read once from onActivityCreated. startSpeedTest checks this stored value and does not read
     * the network type again.
     */
    private var netType: Int = NetworkUtil.NET_NONE
    private var flowsObserved = false
    lateinit var mSTServer: STServer
    lateinit var mProvider: STProvider
    /**
     * Filled by the serverData observer. startSpeedTest trims it to its directory, and the upload
     * test reuses the trimmed value. Reading it before a server arrives throws
     * UninitializedPropertyAccessException, but Go stays hidden until a Loaded state.
     */
    lateinit var mUrl: String

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        viewModel.setActionCallback(this)
        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())

        binding.speedView.setWithTremble(false)

        binding.btnBack.setOnClickListener { navigateBack() }

        // When the reward ad option is on, the test starts only from the ad's close callback, and
        // only if the reward was granted.
        binding.btnGo.setOnClickListener {
            if (AdOptionUtil.isAdEnabled("ad_cs_jilishipin")) {
                showRewardAd { startSpeedTest() }
            } else {
                startSpeedTest()
            }
        }

        updateNetType()
        viewModel.observeServerUrl()

        binding.speedView.g { speed: String ->
            binding.tvSpeed.text = "$speed m/s"
        }

        // Collects only while the page is at least STARTED and stops on its own below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.speedState.collect { state ->
                    handleServerList(state)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every new server, including the one handleServerList picks, replaces mSTServer
                // and mUrl. Null values are skipped.
                viewModel.serverData.observe(viewLifecycleOwner){info ->
                    info?.let {
                        mSTServer = it
                        mUrl = it.url.toString()
                    }
                }
            }
        }

        if (AdOptionUtil.isAdEnabled("ad_jgq_chapin")) {
            // The second argument is two thirds of the root view's current width, in integer
            // division.
            interstitialHelper.show("YOUR_INTERSTITIAL_PLACEMENT_ID", binding.root.width * 2 / 3)
        }
    }


    private fun updateNetType() {
        // Other values leave the label unchanged.
        netType = NetworkUtil.getNetType(requireContext())
        when (netType) {
            NetworkUtil.NET_NONE -> binding.tvNetType.text = "无网络"
            NetworkUtil.NET_WIFI -> binding.tvNetType.text = "WIFI"
            NetworkUtil.NET_MOBILE -> binding.tvNetType.text = "移动流量"
            else -> {}
        }
    }

    /**
     * The helper and its callback are built only on the first call, so the onGranted lambda from
     * that first call is the one later closes invoke. Each call requests an auto-loaded ad again.
     */
    fun showRewardAd(onGranted: (() -> Unit)? = null) {
        if (rewardAd == null) {
            rewardAd = RewardAdHelper(requireActivity(), this, object : RewardAdCallback() {
                override fun onReward(adInfo: ATAdInfo?) {
                    super.onReward(adInfo)
                    rewardGranted = true
                }

                override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                    super.onRewardedVideoAdClosed(adInfo)
                    if (rewardGranted) {
                        onGranted?.invoke()
                    } else {
                        ToastUtils.showShort("请坚持看完哟,否则无法使用该功能!~")
                    }
                }
            })
        }
        rewardAd?.loadAutoAd("YOUR_REWARD_PLACEMENT_ID", object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
                ToastUtils.showShort("正在加载中，时间有点长，请稍后...")
            }

            override fun onRewardVideoAutoLoaded(placementId: String?) {
                // A freshly loaded ad must be watched to the reward again before onGranted can
                // run.
                rewardGranted = false
            }
        })
    }

    private suspend fun handleStatus(status: StatusState) {
        logMessage("TestingStatus: $status")
        when (status) {
            is StatusState.Finished -> {
                // 一项测试结束
                when (status.type) {
                    "download" -> {
                        // Freezes the download result, keeps it on screen for one second, then
                        // zeroes progress and the gauge before the upload test begins.
                        downloadSpeed = viewModel.progressFlow.value
                        binding.tvDownload.text = downloadSpeed.toString()
                        delay(1000)
                        viewModel.progressFlow.value = 0.0
                        binding.speedView.speedTo(0f)
                        // Passes the same base URL that startSpeedTest trimmed for the download.
                        mUrl.let { viewModel.startUploadTest(it) }
                        ToastUtils.showShort("开始测速上传速度")
                    }

                    "upload" -> {
                        uploadSpeed = viewModel.progressFlow.value
                        // Setting Idle first stops updateGauge from moving the gauge during the
                        // pause. A collector that restarts later also sees Idle rather than this
                        // Finished state.
                        viewModel.statusState.value = StatusState.Idle
                        binding.tvUpload.text = uploadSpeed.toString()
                        delay(1000)
                        binding.speedView.speedTo(0f)
                        // Ends the run: the tests are cancelled and the gauge is stopped after it
                        // returns to zero.
                        viewModel.cancelTests()
                        binding.speedView.stop()
                        ToastUtils.showShort("测速完成")
                    }
                }
            }

            is StatusState.Error -> {
                ToastUtils.showShort(status.message)
            }

            is StatusState.Idle -> {}
            is StatusState.Running -> {
                // 测试进行时的状态
                when (status.type) {
                    "download" -> {
                        if (status.isVisible) {
                            // Shows "--" while the download is running and visible, until Finished
                            // writes the result.
                            binding.tvDownload.text = "--"
                        }
                    }

                    "upload" -> {
                        if (status.isVisible) {
                            binding.tvUpload.text = "--"
                        }
                    }
                }
            }
        }
    }

    private suspend fun updateGauge(speed: Double) {
        val status = viewModel.statusState.value
        // Progress moves the gauge only during a visible running test, so the zero written after a
        // download finishes is ignored.
        if (status !is StatusState.Running || !status.isVisible) return
        // The collector handles one value at a time, so this pause limits the gauge to about five
        // moves per second.
        delay(200)
        val speedTo = speed.toFloat()
        binding.speedView.speedTo(speedTo)
    }

    private fun handleServerList(state: ServerState) {
        when (state) {
            is ServerState.Loading -> binding.btnGo.visibility = View.GONE
            is ServerState.Error -> binding.btnGo.visibility = View.GONE
            is ServerState.Loaded -> {
                binding.btnGo.visibility = View.VISIBLE
                // The provider is stored only when present, so mProvider can stay uninitialised.
                viewModel.providerData.value?.let { mProvider = it }
                // first() throws NoSuchElementException on an empty list, so a Loaded state must
                // carry at least one server.
                viewModel.serverData.value = state.servers.first()
                // Loaded comes again on each restart and reload; the collectors are added once and
                // restart with the page on their own.
                if (!flowsObserved) {
                    flowsObserved = true
                    observeFlows()
                }
            }
        }
    }

    private fun observeFlows() {
        // Called only once, together with the collectors below, because flowsObserved guards
        // observeFlows.
        viewModel.observeTimeout()

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.statusState.collect { status ->
                    handleStatus(status)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progressFlow.collect { speed ->
                    updateGauge(speed)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.downloadEntries.observe(viewLifecycleOwner) { entry ->
                    entry?.let {
                        "mEntryDownload - > $it"
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uploadEntries.observe(viewLifecycleOwner) { entry ->
                    entry?.let {
                        "mEntryUpload - > $it"
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each new average ping value replaces the latency label text as it is.
                viewModel.pingAverage.collect { avg ->
                    binding.tvMs.text = avg.toString()
                }

            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.jitter.collect { }
            }
        }
    }

    private fun startSpeedTest() {
        // Uses the network type stored at creation, so a change after that is not seen here.
        if (netType == NetworkUtil.NET_NONE) {
            ToastUtils.showShort("当前无网络")
            return
        }

        viewModel.startPingTest("www.baidu.com")
        mUrl = mUrl.replace(mUrl.split("/").last(), "")
        ToastUtils.showShort("开始测速下载速度")
        // Only the download test starts here. The upload test is started by handleStatus when the
        // download finishes.
        viewModel.startDownloadTest(mUrl)
    }

    override fun shouldShowAd(): Boolean {
        // Returns false for the base class's shouldShowAd check. The ads on this page come from
        // the interstitial and reward helpers above.
        return false
    }

    companion object {
        const val REQUEST_CODE = 1103
        fun start(any: Any) {
            // Opens this page through IntentStarter with request code 1103, so the caller can tell
            // this result apart from others.
            IntentStarter.create(any).requestCode(REQUEST_CODE).startFragment(NetworkSpeedFragment::class.java)
        }
    }
}
