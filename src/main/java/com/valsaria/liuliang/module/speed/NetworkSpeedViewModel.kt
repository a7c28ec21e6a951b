/*
 * Measures network speed for a screen by listing test servers, pinging a server, and running
 * download and upload tests through the speedtest library, with results exposed as StateFlow and
 * LiveData. SettingsHelper flows feed threadCount, serverUrl and timeout, and a test reads them
 * only at the moment it is built. Server listing reports into speedState. Download and upload
 * share statusState and progressFlow, and each has its own chart-entry LiveData. cancelTests,
 * which onCleared also runs, sets the status to Idle and stops whichever testers have been built.
 */
package com.valsaria.liuliang.module.speed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.valsaria.liuliang.MyApplication
import com.valsaria.liuliang.module.base.MYBaseViewModel
import com.valsaria.liuliang.module.speed.helpers.SettingsHelper
import status.StatusState
import servers.ServerState
import app.util.logMessage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pk.farimarwat.speedtest.Ping
import pk.farimarwat.speedtest.Servers
import pk.farimarwat.speedtest.TestDownloader
import pk.farimarwat.speedtest.TestUploader
import pk.farimarwat.speedtest.models.STProvider
import pk.farimarwat.speedtest.models.STServer
import pk.farimarwat.speedtest.models.ServersResponse

class NetworkSpeedViewModel(application: Application) : MYBaseViewModel(application) {
    var uploadTest: TestUploader? = null
    var downloadTest: TestDownloader? = null
    private var actionCallback: ActionCallback? = null
    
    var serverUrl = SettingsHelper.defaultServerType
    val serverData : MutableLiveData<STServer> by lazy { MutableLiveData<STServer>(null) }
    /**
     * Starts as Loading, so observers show a loading state before the first server list arrives.
     */
    val speedState: MutableStateFlow<ServerState> by lazy { MutableStateFlow<ServerState>(ServerState.Loading) }
    val providerData : MutableLiveData<STProvider> by lazy { MutableLiveData<STProvider>(null) }
    val settingsHelper by lazy { SettingsHelper(MyApplication.getAppContext()) }
    /**
     * Property initializers run in declaration order, so this handler exists when init runs, while
     * uploadExceptionHandler and pingExceptionHandler, declared below init, are still unset at
     * that point.
     */
    val viewModelExceptionHandler: CoroutineExceptionHandler = ViewModelExceptionHandler(CoroutineExceptionHandler, this)
    val statusState: MutableStateFlow<StatusState> by lazy { MutableStateFlow<StatusState>(StatusState.Running(false, "")) }
    val progressFlow : MutableStateFlow<Double> by lazy { MutableStateFlow(0.0) }
    /**
     * Stays 12 unless observeTimeout has been launched, and it is handed unchanged to setTimeOUt
     * when a tester is built.
     */
    var timeout = 12
    var threadCount = SettingsHelper.defaultConnections
    val downloadEntries : MutableLiveData<Entry> by lazy { MutableLiveData<Entry>(null) }
    val uploadEntries : MutableLiveData<Entry> by lazy { MutableLiveData<Entry>(null) }
    val pingAverage : MutableStateFlow<Int> by lazy { MutableStateFlow(0) }
    val jitter : MutableStateFlow<Int> by lazy { MutableStateFlow(0) }

    init {
        observeThreadCount()
    }

    /**
     * Collects for as long as viewModelScope lives. A new count affects only testers built after
     * it arrives, not one already running.
     */
    fun observeThreadCount() = viewModelScope.launch(Dispatchers.IO) {
        settingsHelper.connectionsFlow.collect {
            threadCount = it
        }
    }

    /**
     * Every emitted server type starts another fetchServers coroutine. An exception with a message
     * becomes a speedState Error through viewModelExceptionHandler.
     */
    fun observeServerUrl() = viewModelScope.launch(Dispatchers.IO + viewModelExceptionHandler) {
        settingsHelper.serverTypeFlow.collect {
            serverUrl = it
            fetchServers()
        }
    }

    fun observeTimeout() = viewModelScope.launch(Dispatchers.IO) {
        settingsHelper.timeoutFlow.collect {
            logMessage("GetTimeOut: $it")
            timeout = it
        }
    }
    
    fun fetchServers() = viewModelScope.launch(Dispatchers.IO + viewModelExceptionHandler) {
        Servers.Builder().setServerType(serverUrl).build().listServers(object : Servers.ServerStatusListener {
            override fun onLoading() {
                speedState.value = ServerState.Loading
            }

            override fun onSuccess(response: ServersResponse) {
                // The provider is posted even when the response has no server list.
                providerData.postValue(response.provider)
                // If the response has no server list, speedState keeps its previous value, which
                // is Loading when onLoading() was called first.
                response.servers?.let {
                    speedState.value = ServerState.Loaded(it)
                }
            }

            override fun onError(error: String) {
                logMessage(error)
                // The UI gets a fixed message asking the user to retry later, and the library's
                // own error text is only logged.
                speedState.value = ServerState.Error("无法连接到服务器。请稍后再试")
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        cancelTests()
    }

    fun setActionCallback(viewModelAction: ActionCallback) {
        actionCallback = viewModelAction
    }

    /**
     * Exceptions whose message is null are dropped, which leaves speedState at whatever value it
     * last held.
     */
    private class ViewModelExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val model: NetworkSpeedViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message?.let {
                model.speedState.value = ServerState.Error(it)
            }
        }
    }

    /**
     * An uncaught exception in this coroutine ends up as a StatusState.Error that carries its
     * message.
     */
    fun startDownloadTest(url: String) = viewModelScope.launch(Dispatchers.IO + uploadExceptionHandler) {
        logMessage("Type: ${threadCount}")
        // Clears the last chart point from any earlier run before the new tester reports.
        downloadEntries.postValue(null)
        downloadTest = TestDownloader.Builder(
            url
        ).addListener(object : TestDownloader.TestDownloadListener {
            override fun onFinished(finalprogress: Double, datausedinkb: Int, elapsedTimeMillis: Double) {
                statusState.value = StatusState.Finished("download")
                logMessage("ElapsedTime: $elapsedTimeMillis")
            }

            override fun onProgress(progress: Double, elapsedTimeMillis: Double) {
                progressFlow.value = progress
                downloadEntries.postValue(null)
                // x is elapsedTimeMillis times 1000 and y is the progress, so elapsedTimeMillis
                // 2.5 with progress 48.3 gives Entry(2500f, 48.3f).
                downloadEntries.postValue(Entry((elapsedTimeMillis * 1000).toFloat(), progress.toFloat()))
            }

            override fun onError(msg: String) {
                statusState.value = StatusState.Error(msg)
            }

            override fun onStart() {
                statusState.value = StatusState.Running(true, "download")
            }
        }).setTimeOUt(timeout).setThreadsCount(threadCount).build()
        // Only the most recently built tester is kept in downloadTest, and that field is the one
        // cancelTests stops.
        downloadTest?.start()
    }

    /**
     * Runs on viewModelScope's default Main dispatcher without a handler. Ping errors are only
     * logged, and the start and instant-RTT events are ignored.
     */
    fun startPingTest(url : String) = viewModelScope.launch {
        Ping.Builder(
            url
        ).setListener(object : Ping.PingListener {
            override fun onStarted() {
            }

            override fun onFinished(jitter: Int) {
                // Qualified because the jitter parameter shadows the property of the same name.
                this@NetworkSpeedViewModel.jitter.value = jitter
            }

            override fun onInstantRtt(instantRtt: Double) {
            }

            override fun onAvgRtt(avgRtt: Double) {
                // toInt truncates, so an average of 23.8 is published as 23.
                pingAverage.value = avgRtt.toInt()
            }

            override fun onError(error: String) {
                logMessage("PingError: $error")
            }
        }).build().start()
    }

    /**
     * Routes an exception's message into statusState as an Error, and ignores exceptions that have
     * no message.
     */
    private class UploadExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val model: NetworkSpeedViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message?.let {
                model.statusState.value = StatusState.Error(it)
            }
        }
    }

    /**
     * Same handling as UploadExceptionHandler, writing Error into statusState.
     */
    private class PingExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val model: NetworkSpeedViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message?.let {
                model.statusState.value = StatusState.Error(it)
            }
        }
    }

    val uploadExceptionHandler: CoroutineExceptionHandler = UploadExceptionHandler(CoroutineExceptionHandler, this)

    val pingExceptionHandler: CoroutineExceptionHandler = PingExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * The 2000 ms delay comes before uploadTest is assigned, so a cancelTests call during that
     * wait does not stop this upload.
     */
    fun startUploadTest(url : String) = viewModelScope.launch(Dispatchers.IO + pingExceptionHandler) {
        delay(2000)
        val uploadSizeList = arrayListOf<Int>()
        // No separator is added, so the url must already end with one: "base/" becomes
        // "base/upload.php".
        val uploadUrl = "${url}upload.php"
        uploadTest = TestUploader.Builder(
            uploadUrl
        ).addListener(object : TestUploader.TestUploadListener {
            override fun onFinished(finalprogress: Double, datausedinkb: Int, elapsedTimeMillis: Double) {
                statusState.value = StatusState.Finished("upload")
            }

            override fun onProgress(progress: Double, elapsedTimeMillis: Double) {
                progressFlow.value = progress
                uploadEntries.postValue(null)
                // Uses the same point mapping as the download chart, for example elapsedTimeMillis
                // 1.2 and progress 10.0 give Entry(1200f, 10f).
                uploadEntries.postValue(Entry((elapsedTimeMillis * 1000).toFloat(), progress.toFloat()))
            }

            // An upload error is posted as Error, like a download error, so it never reads as a
            // finished test.
            override fun onError(msg: String) {
                statusState.value = StatusState.Error(msg)
            }

            override fun onStart() {
                statusState.value = StatusState.Running(true, "upload")
            }
        }).setTimeOUt(timeout).setThreadsCount(threadCount).build()
        uploadTest?.start()
    }

    /**
     * Idle is set before the testers are stopped. The ?. calls skip any tester that was never
     * built.
     */
    fun cancelTests() {
        statusState.value = StatusState.Idle
        uploadTest?.stop()
        uploadTest?.removeListener()
        downloadTest?.stop()
        downloadTest?.removeListener()
    }


    /**
     * Implementations are stored through setActionCallback.
     */
    interface ActionCallback {
        fun onResult(success: Boolean)
    }
}
