/*
 * Lets the user enter the remaining traffic and the daily, monthly and yearly warning limits in
 * GB, and stores them as byte counts in the default MMKV store. Each edit button opens an
 * EditDialog tied to a type constant. Confirming a numeric entry updates the matching label and
 * the in-memory GB field. Save converts each positive GB field to bytes, writes it under its key
 * and navigates back, so entries that were never edited keep their earlier stored values. When the
 * activity is created, the stored byte counts are read back and shown formatted, and an
 * interstitial ad may be shown.
 */
package com.valsaria.liuliang.module.flowset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.blankj.utilcode.util.ToastUtils
import com.valsaria.liuliang.databinding.FragmentFlowSetBinding
import com.valsaria.liuliang.module.base.MYBaseFragment
import com.valsaria.liuliang.module.dialog.EditDialog
import com.valsaria.liuliang.module.home.HomeHeadTabFragment
import com.tencent.mmkv.MMKV
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil
import app.traffic.DataFormatter

/*
    流量设置界面
 */
class FlowSetFragment : MYBaseFragment<FragmentFlowSetBinding, FlowSetViewModel>(), FlowSetViewModel.ViewModelAction {

    companion object {
        // 剩余流量
        const val TYPE_RESIDUE = 1

        // 每日预警
        const val TYPE_DAY = 2

        // 每月预警
        const val TYPE_MONTH = 3

        // 每年预警
        const val TYPE_YEAR = 4

        // 跳转的requestCode
        const val EVENT_CODE = 1104

        // 全局跳转入口
        fun start(any: Any) {
            // Launches with EVENT_CODE as the request code so the caller can match the result of
            // this screen.
            IntentStarter.create(any).requestCode(EVENT_CODE).startFragment(FlowSetFragment::class.java)
        }
    }

    // 弹窗
    private var dialog: EditDialog? = null

    // 剩余流量. 单位GB
    private var residueGb = 0.0

    // 每日预警流量
    private var dayWarningGb = 0.0

    // 每月预警流量
    private var monthWarningGb = 0.0

    // 每年预警流量
    private var yearWarningGb = 0.0

    override fun onResult(success: Boolean) {

    }

    /**
     * Created on first use, which happens only when ads are enabled in onActivityCreated.
     */
    private val interstitialHelper by lazy { InterstitialAdHelper(requireActivity(), this) }

    private val flowSetViewModel: FlowSetViewModel by viewModel()
    override fun getViewModel() = flowSetViewModel

    // 保存设置
    private fun saveTraffic() {

        // Writes only when the parsed value is positive. residueGb stays 0 until a dialog confirm
        // sets it, so an untouched or zero entry leaves the stored key unchanged.
        if (binding.tvEd.text != null && residueGb > 0) {
            // Converts GB to bytes with 1024³ and truncates with toLong, so an entry of 1.5 gives
            // 1610612736 bytes.
            val residueByte = (residueGb * 1024 * 1024 * 1024).toLong()
            MMKV.defaultMMKV()?.encode("traffic_residue_byte", residueByte)
        }

        // 每日预警
        if (binding.tvYjEverydayText.text != null && dayWarningGb > 0) {
            val dayMaxByte = (dayWarningGb * 1024 * 1024 * 1024).toLong()
            MMKV.defaultMMKV()?.encode("traffic_warning_day_byte", dayMaxByte)
        }

        // 每月预警
        if (binding.tvYjMonthText.text != null && monthWarningGb > 0) {
            val monthMaxByte = (monthWarningGb * 1024 * 1024 * 1024).toLong()
            MMKV.defaultMMKV()?.encode("traffic_warning_month_byte", monthMaxByte)
        }

        // 每年预警
        if (binding.tvYjYearText.text != null && yearWarningGb > 0) {
            val yearMaxByte = (yearWarningGb * 1024 * 1024 * 1024).toLong()
            MMKV.defaultMMKV()?.encode("traffic_warning_year_byte", yearMaxByte)
        }

        // Leaves after the writes, whether or not any key was written.
        navigateBack()

    }


    /*
        type : 修改的类型。 1. 剩余流量  2. 每日预警流量 3.每月预警流量 4.每年预警流量
     */
    private fun showEditDialog(type: Int) {
        // Replaces any earlier dialog reference. The callbacks read dialog when they run, so they
        // act on this new instance.
        dialog = EditDialog(object : EditDialog.EditDialogViewModel("", "", "") {

            override fun onCancel() {
                dialog?.dismiss()
            }

            override fun onConfirm() {
                dialog?.dismiss()
                // Input that does not parse as a Double only shows a toast, and the label and the
                // GB field keep their old values.
                if (dialog?.getInputText()?.toDoubleOrNull() == null) {
                    ToastUtils.showShort("")
                } else {
                    // The label gets the raw input text, such as "2.50", while the field gets the
                    // parsed 2.5. A type outside 1 to 4 changes nothing.
                    when (type) {
                        TYPE_RESIDUE -> {
                            binding.tvEd.text = dialog?.getInputText().toString() + ""
                            residueGb = dialog?.getInputText()?.toString()!!.toDouble()
                        }

                        TYPE_DAY -> {
                            binding.tvYjEveryday.text = dialog?.getInputText().toString() + ""
                            dayWarningGb = dialog?.getInputText()?.toString()!!.toDouble()
                        }

                        TYPE_MONTH -> {
                            binding.tvYjMonth.text = dialog?.getInputText().toString() + ""
                            monthWarningGb = dialog?.getInputText()?.toString()!!.toDouble()
                        }

                        TYPE_YEAR -> {
                            binding.tvYjYear.text = dialog?.getInputText().toString() + ""
                            yearWarningGb = dialog?.getInputText()?.toString()!!.toDouble()
                        }
                    }
                }
            }

        })
        dialog?.show(childFragmentManager, HomeHeadTabFragment::class.java.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun shouldShowToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        binding.btnBack.setOnClickListener { navigateBack() }
        binding.btnEd.setOnClickListener { showEditDialog(TYPE_RESIDUE) }
        binding.btnYjEveryday.setOnClickListener { showEditDialog(TYPE_DAY) }
        binding.btnYjMonth.setOnClickListener { showEditDialog(TYPE_MONTH) }
        binding.btnYjYear.setOnClickListener { showEditDialog(TYPE_YEAR) }
        binding.btnSave.setOnClickListener { saveTraffic() }
        //  显示已保存数据
        binding.tvEd.setText(DataFormatter.formatBytes(MMKV.defaultMMKV()?.decodeLong("traffic_residue_byte", 0)!!))
        // Each label starts from its stored byte count, which is 0 when the key was never written,
        // formatted by DataFormatter. The GB fields stay 0 here, so Save rewrites only the entries
        // edited in this visit.
        binding.tvYjEveryday.setText(DataFormatter.formatBytes(MMKV.defaultMMKV()?.decodeLong("traffic_warning_day_byte", 0)!!))
        binding.tvYjMonth.setText(DataFormatter.formatBytes(MMKV.defaultMMKV()?.decodeLong("traffic_warning_month_byte", 0)!!))
        binding.tvYjYear.setText(DataFormatter.formatBytes(MMKV.defaultMMKV()?.decodeLong("traffic_warning_year_byte", 0)!!))

        // The ad helper receives two thirds of the root view's width as it stands at this point.
        if (AdOptionUtil.isAdEnabled("")) {
            interstitialHelper.show(
                "", binding.root.width  * 2 / 3
            )
        }
    }

}
