package com.valsaria.liuliang.module.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valsaria.liuliang.databinding.FragmentMineBinding
import com.valsaria.liuliang.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的: the version, the user agreement, the privacy policy and the update check.
 */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    private val mineViewModel: MineViewModel by viewModel()

    override fun getViewModel() = mineViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this
        binding.tvVersion.text = getViewModel().version
        binding.btnXieyi.setOnClickListener { open(getViewModel().agreementLink) }
        binding.btnYszc.setOnClickListener { open(getViewModel().agreementLink) }
        binding.btnUpdate.setOnClickListener { open(getViewModel().storeLink) }
    }

    private fun open(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
