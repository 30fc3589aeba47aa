/*
 * Hosts a two-tab screen for choosing a cover: the first page is ChangeCoverFragment and the
 * second is an image picker that crops to the video's aspect ratio. The tab indicator and the
 * ViewPager2 are bound together, and swiping is turned off, so pages change only when a tab is
 * tapped. When the picker returns an image, onSelectFinish sends the cropped file path back as the
 * "path" extra with RESULT_OK and closes. Back closes the activity through finish().
 */
package com.yixia.youguo.page.creation

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.yixia.know.library.media.GlideEngine
import com.yixia.know.library.media.HeGuiPermissionDescription
import com.yixia.know.library.media.UiCropFileEngine
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.creation.adapter.ChangeCoverIndicatorAdapter
import app.binding2.ActivityChangeCoverBinding
import indicator.IndicatorPagerBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 封面设置
 */
class ChangeCoverActivity : BaseActivity<ActivityChangeCoverBinding>(), IBridgePictureBehavior {

    /**
     * Position 0 is ChangeCoverFragment and every other position gets a newly built picker
     * fragment.
     */
    inner class Adapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        var activity: FragmentActivity? = fragmentActivity

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                ChangeCoverFragment()
            } else {
                createPictureSelector()
            }
        }

        override fun getItemCount(): Int {
            // The page count follows mTabList, so any extra tab title adds a page that falls into
            // the picker branch.
            return mTabList.size
        }

    }

    /**
     * Title order must match the page positions in Adapter.createFragment.
     */
    private val mTabList = arrayOf("视频选取", "相册导入")

    @SuppressLint("SourceLockedOrientationActivity")
    private fun createPictureSelector(): Fragment {
        val selectorStyle = PictureSelectorStyle()
        val mainStyle = SelectMainStyle()
        mainStyle.selectNormalText = "导入"
        // The literal is a Long because it is above Int.MAX_VALUE, so toInt() keeps its bits as an
        // ARGB white at half alpha.
        mainStyle.selectNormalTextColor = 0x80FFFFFF.toInt()
        mainStyle.selectText = "导入"
        mainStyle.selectTextColor = Color.WHITE
        mainStyle.adapterSelectClickArea
        selectorStyle.selectMainStyle = mainStyle
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.isHideTitleBar = false
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.titleBackgroundColor = Color.TRANSPARENT
        selectorStyle.titleBarStyle = titleBarStyle
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.isCompleteCountTips = false
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        // One object serves as both the permission description listener and the permission denied
        // listener.
        val callback = HeGuiPermissionDescription()

        // Crop to the video's aspect ratio
        val videoWidth = intent.getIntExtra("videoWidth", 16).toFloat()
        // If the extras are missing, the defaults give a 16:9 crop; extras of 1080 and 1920 would
        // give a portrait 9:16 crop.
        val videoHeight = intent.getIntExtra("videoHeight", 9).toFloat()
        // Single selection with isDirectReturnSingle returns right after one image is picked and
        // cropped, and the result reaches onSelectFinish, which this activity implements from
        // IBridgePictureBehavior.
        return PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setImageSpanCount(3)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setPermissionDescriptionListener(callback)
            .setPermissionDeniedListener(callback)
            .setCropEngine(UiCropFileEngine(videoWidth, videoHeight))
            .build()
    }

    override fun onInitView() {
        mBinding?.apply {
            val adapter = Adapter(this@ChangeCoverActivity)
            viewPager.adapter = adapter
            val commonNavigator = CommonNavigator(this@ChangeCoverActivity.baseContext)
            magicIndicator.navigator = commonNavigator.apply {
                // Tapping a tab jumps the pager to that position, which is the only way to change
                // pages because swiping is disabled below.
                val coverAdapter = ChangeCoverIndicatorAdapter(mTabList) { _, _, position ->
                    mBinding?.viewPager?.currentItem = position
                }
                isAdjustMode = true
                this.adapter = coverAdapter
            }
        }
        // Called after both adapters are set, so the indicator follows the pager's page changes.
        IndicatorPagerBinder.bind(mBinding?.magicIndicator, mBinding?.viewPager)
        mBinding?.apply {
            viewPager.isUserInputEnabled = false
            // A limit of 2 keeps both pages alive, so the picker is not rebuilt each time the tabs
            // are switched.
            viewPager.offscreenPageLimit = 2
        }
    }

    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        // A null result or an empty selection returns early and leaves the activity open. cutPath
        // is the output of the crop engine.
        val media = PictureSelector.obtainSelectorList(result?.mResultData)?.firstOrNull() ?: return
        val data = Intent()
        data.putExtra("path", media.cutPath)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onSetListener() {
        // Transparent status bar with the content laid out beneath it
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // API 33 and above use OnBackInvokedDispatcher. Older versions use a lifecycle-bound
        // OnBackPressedCallback. Both just finish without setting a result.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                finish()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }

            })
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_change_cover
    }

    /**
     * Nothing to load, since each page supplies its own content.
     */
    override fun onRequestData() {

    }

}
