/*
 * Starts the app's process-wide services and declares how its view models are built. In onCreate
 * the application stores itself for getAppContext, initializes MMKV, and then restarts Koin with
 * appModule. From that point, any page that asks Koin for a view model gets one built with this
 * Application. appModule only declares factories, so nothing is created until a page requests a
 * view model.
 */
package com.valsaria.liuliang

import android.app.Application
import android.os.Bundle
import com.tencent.mmkv.MMKV
import com.valsaria.liuliang.module.databoard.DataStatisticsDayViewModel
import com.valsaria.liuliang.module.databoard.DataStatisticsMonthViewModel
import com.valsaria.liuliang.module.databoard.DataStatisticsWeekViewModel
import com.valsaria.liuliang.module.databoard.DataStatisticsYearViewModel
import com.valsaria.liuliang.module.duration.TimeDurationViewModel
import com.valsaria.liuliang.module.flowset.FlowSetViewModel
import com.valsaria.liuliang.module.history.DataUseHistoryViewModel
import com.valsaria.liuliang.module.home.HomeHeadTabViewModel
import com.valsaria.liuliang.module.home.HomeTabViewModel
import com.valsaria.liuliang.module.mine.MineViewModel
import com.valsaria.liuliang.module.speed.NetworkSpeedViewModel
import com.valsaria.liuliang.module.square.SquareViewModel
import com.valsaria.liuliang.module.times.TimesStatisticsDayViewModel
import com.valsaria.liuliang.module.times.TimesStatisticsWeekViewModel
import com.valsaria.liuliang.module.times.TimesViewModel
import com.valsaria.liuliang.module.wifi.WifiInfoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Every view model a page asks Koin for. Those asked with parametersOf(arguments) are given the
 * page's arguments Bundle (they don't use it).
 */
val appModule = module {
    // Each viewModel entry ties creation to the requester's ViewModelStore, so a page keeps one
    // instance across configuration changes rather than getting a new one per request.
    // androidApplication() resolves to the context given at startKoin.
    viewModel { HomeTabViewModel(androidApplication()) }
    viewModel { HomeHeadTabViewModel(androidApplication()) }
    viewModel { SquareViewModel(androidApplication()) }
    viewModel { MineViewModel(androidApplication()) }
    viewModel { FlowSetViewModel(androidApplication()) }
    viewModel { NetworkSpeedViewModel(androidApplication()) }
    viewModel { TimesViewModel(androidApplication()) }
    // The destructured Bundle? means the requester must pass one parameter, even null, through
    // parametersOf; Koin fails when a parameter it has to destructure is absent.
    viewModel { (arguments: Bundle?) -> DataUseHistoryViewModel(androidApplication()) }
    viewModel { (arguments: Bundle?) -> WifiInfoViewModel(androidApplication()) }
    viewModel { (arguments: Bundle?) -> TimeDurationViewModel(androidApplication()) }
    viewModel { (arguments: Bundle?) -> TimesStatisticsDayViewModel(androidApplication()) }
    viewModel { (arguments: Bundle?) -> TimesStatisticsWeekViewModel(androidApplication()) }
    viewModel { (arguments: Bundle?) -> DataStatisticsDayViewModel(androidApplication()) }
    viewModel { (arguments: Bundle?) -> DataStatisticsWeekViewModel(androidApplication()) }
    viewModel { (arguments: Bundle?) -> DataStatisticsMonthViewModel(androidApplication()) }
    viewModel { (arguments: Bundle?) -> DataStatisticsYearViewModel(androidApplication()) }
}

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so that getAppContext works for anything the following calls trigger.
        instance = this
        MMKV.initialize(this)
        // A process starts one application, but a JVM that runs several Robolectric tests keeps
        // Koin's global context from the previous one.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    companion object {
        /**
         * Declared lateinit, so calling getAppContext before onCreate throws
         * UninitializedPropertyAccessException instead of returning null.
         */
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getAppContext(): Application = instance
    }
}
