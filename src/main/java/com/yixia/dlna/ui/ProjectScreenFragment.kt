/*
 * Lets the user pick a DLNA device for casting, with loading, empty and Wi-Fi-required pages drawn
 * by LoadSir over the list container. Initial data, the retry page and the refresh button all go
 * through onRefresh. It checks Wi-Fi, loads ClingManager's current devices, starts a new search,
 * spins the refresh icon and arms a 30-second empty-page timer. Devices found later arrive through
 * a registry listener that adds them and shows the list, which stops the spinner and timer.
 * Tapping a device selects it and returns RESULT_OK with the SELECT extra.
 */
package com.yixia.dlna.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.ixrorel.basic.annotation.NetworkStatus
import com.yixia.dlna.R
import com.yixia.know.library.loadsir.DLNAEmptyCallback
import com.yixia.know.library.loadsir.DLNALoadingCallback
import com.yixia.know.library.loadsir.DLNAWiFiCallback
import com.yixia.module.common.core.BaseFragment
import device.events.DeviceListener
import network.WifiStateHelper
import dlna.ClingManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import databinding.FragmentProjectScreenBinding
import device.BaseDevice
import model.CastSessionManager
import model.DeviceItem

class ProjectScreenFragment : BaseFragment<FragmentProjectScreenBinding>() {

    /**
     * Null until onCreateView registers the container, so show calls made before then do nothing.
     */
    private var loadService: LoadService<*>? = null
    /**
     * Timer coroutine that swaps loading for the empty page; cancelAnim cancels it, so success or
     * a new refresh stops it.
     */
    private var searchJob: Job? = null
    /** Added to the manager's registry with each view, removed when that view goes. */
    private var deviceListener: DeviceListener? = null

    private val loadSir: LoadSir = LoadSir.Builder()
        .addCallback(DLNALoadingCallback())
        .addCallback(DLNAEmptyCallback())
        .addCallback(DLNAWiFiCallback())
        .setDefaultCallback(DLNALoadingCallback::class.java).build()


    private val adapter: DeviceAdapter by lazy { DeviceAdapter() }
    /**
     * 1000 ms per turn with repeatCount 29 gives 30 turns, about 30 s, matching the search
     * timeout. Being lazy, it binds to refreshButton on first use.
     */
    private val rotate by lazy {
        ObjectAnimator.ofFloat(mBinding?.refreshButton, "rotation", 0f, 360f)
            .setDuration(1000)
            .apply {
                interpolator = AccelerateDecelerateInterpolator()
                repeatCount = 29
            }
    }



    /**
     * Stops the spinner and the pending empty-page timer together; runs before each new search
     * starts and on success.
     */
    private fun cancelAnim() {
        rotate.cancel()
        searchJob?.cancel()
    }

    private fun onRefresh() {
        /**
         * 打开wifi
         */
        if (WifiStateHelper.getNetworkType(context) != NetworkStatus.WIFI) {
            showWifi()
            return
        }
        //设备列表

        showLoading()
        // refreshDeviceList only launches a coroutine and returns, so the list is enabled again
        // before any devices are loaded.
        mBinding?.deviceList?.isEnabled = false
        refreshDeviceList()
        mBinding?.deviceList?.isEnabled = true
        ClingManager.getInstance().searchDevices()

        // Clears the previous run first so repeated refreshes do not stack timers or restart a
        // running animation on top of itself.
        cancelAnim()

        rotate.start()

        // If no device reaches showSuccess within 30 s, the empty page replaces loading.
        searchJob = lifecycleScope.launch {
            delay(30_000)
            showEmpty()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshDeviceList() {
        // The selected device comes from CastSessionManager's list after it is given
        // ClingManager's devices. On null, loading stays and the adapter is untouched. Otherwise,
        // after 2 s the adapter contents are replaced and showSuccess runs.
        lifecycleScope.launch {
            val devices = ClingManager.getInstance().getDevices()
            val castSessionManager = CastSessionManager.getInstance()
            castSessionManager.setDevices(devices)
            val castDevice = castSessionManager.getDevices()
            adapter.selectDevice = castDevice?.find { it.isSelected() }
            if (devices == null) {
                showLoading()
                return@launch
            }
            delay(2000)
            adapter.clear()
            adapter.addAll(devices)
            // 明确刷新设备列表
            adapter.notifyDataSetChanged()
            // 显示成功状态
            showSuccess()
        }
    }

    private fun showEmpty() {
        loadService?.showCallback(DLNAEmptyCallback::class.java)
    }


    private fun showLoading() {
        loadService?.showCallback(DLNALoadingCallback::class.java)
    }

    private fun showSuccess() {
        loadService?.showSuccess()
        cancelAnim()
    }

    private fun showWifi() {
        loadService?.showCallback(DLNAWiFiCallback::class.java)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_project_screen
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The retry action on any callback page reruns the full refresh.
        loadService = loadSir.register(mBinding?.loadContainer) {
            onRefresh()
        }
        return view
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onInitView(v: View) {

        val topNavigation = mBinding?.topNavigation
        topNavigation?.leftBtn()?.setImageResource(R.drawable.ic_back_gray_x)

        mBinding?.deviceList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ProjectScreenFragment.adapter
        }

    }

    override fun onRequestData() {
        onRefresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSetListener(v: View) {
        // Clicks within 500 ms of the last accepted click are dropped, so rapid taps start only
        // one search.
        mBinding?.refreshButton?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    onRefresh()
                }
            }
        });
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { device ->
                ClingManager.getInstance().selectDevice(device)
                // Returns the activity's own launching intent as the result, with SELECT set to
                // true.
                val intent = requireActivity().intent
                intent.putExtra(SELECT, true)
                setResult(Activity.RESULT_OK,intent)
                requireActivity().onBackPressed()
            }
        }
        ClingManager.getInstance().registry.addDeviceListener(object : DeviceListener {

            override fun onDeviceAdded(device: BaseDevice<*>) {
                // 确保在主线程中处理设备变更
                lifecycleScope.launch {
                    showSuccess()
                    // Matches by equality, so a device already listed is not added twice. A device
                    // that is not a DeviceItem is skipped, though the adapter is still notified.
                    val oldDevice = adapter.getItems()?.find { it == device }
                    if (oldDevice == null) {
                        (device as? DeviceItem)?.let { adapter.add(it) }
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onDeviceChange() {
            }
        }.also { deviceListener = it })


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onSetListener, so device events stop reaching this
        // fragment once its view is gone.
        ClingManager.getInstance().registry.removeDeviceListener(deviceListener)
    }


    companion object {
        const val SELECT = "select"
        private const val TAG = "ProjectScreenFragment"
    }


}
