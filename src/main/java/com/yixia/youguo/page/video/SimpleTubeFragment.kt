/*
 * Abstract base for auto-playing card lists that snap the centred card into place and send each
 * card click to the right action. Clicks on the card, the series info or the comment button open
 * the video detail page. The play widget's next-play signal plays the next video, and the
 * full-screen button opens full-screen play unless teenager mode is on. The time of the last pause
 * decides on resume whether the list is reloaded or simply shown again.
 */
package com.yixia.youguo.page.video

import account.UserManager
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.util.isSuccess
import com.yixia.know.library.video.AutoPlayCardFragment
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.youguo.R
import com.yixia.youguo.util.CenterSnapHelper
import com.yixia.youguo.widget.SimpleTubePlayWidget

abstract class SimpleTubeFragment<ViewBinding : ViewDataBinding> : AutoPlayCardFragment<ViewBinding>() {
    /**
     * Time in epoch milliseconds of the last onPause; it stays 0 until the first pause.
     */
    private var lastTime: Long = 0

    override fun onInitView(v: View) {
        super.onInitView(v)
        CenterSnapHelper().attachToRecyclerView(mListView)
    }

    /**
     * No request is made here; data is loaded through loadData in onResume.
     */
    override fun onRequestData() {}
    override fun onSetListener(v: View) {
        super.onSetListener(v)
        // Third argument is the view's position. jumpVideoDetail gets an extra 2 for series info
        // and 1 for the comment button.
        mAdapter?.setOnItemClickListener { which, view, position ->
            when (view?.id) {
                R.id.item_root -> jumpVideoDetail(
                    position,
                    mAdapter?.items?.get(position)?.content as ContentMediaVideoBean?
                )
                R.id.play_widget -> if (which == SimpleTubePlayWidget.WHICH_TYPE_NEXT_PLAY) {
                    playNextVideo()
                }
                R.id.series_info_widget -> jumpVideoDetail(
                    position,

                    mAdapter?.items?.get(position)?.content as ContentMediaVideoBean?, 2
                )
                R.id.btn_comment -> jumpVideoDetail(
                    position,
                    mAdapter?.items?.get(position)?.content as ContentMediaVideoBean?, 1
                )
                R.id.btn_full_screen -> {
                    // Teenager mode blocks full-screen play with a toast and ends the click there.
                    if (UserManager.teenagerMode().isOpen()) {
                        ToastUtil.showToast(context, R.string.kids_mode_not_support)
                        return@setOnItemClickListener
                    }
                    fullScreenPlay(position, view, false)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        lastTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // 30 * 60 * 1000 = 1,800,000 ms, so a pause longer than 30 minutes reloads. On the first
        // resume lastTime is 0, so the difference is the whole epoch time and a reload always
        // happens. A shorter pause shows the existing list again if it loaded successfully, and
        // reloads otherwise.
        if (System.currentTimeMillis() - lastTime > 30 * 60 * 1000) {
            loadData(true)
        } else {
            if (mLoadService.isSuccess()) {
                mLoadService?.showSuccess()
            } else {
                loadData(true)
            }
        }
    }
}
