/*
 * Shows the mine page for a signed-out user. Every profile, menu and member button shares one
 * click handler, which opens the login screen when no user is logged in. On view creation, the app
 * bar's window insets set the top navigation's top padding to the status bar height. onSetListener
 * also publishes 0 to the activity's status bar state and keeps the blank spacer's layout params.
 * As the app bar collapses, it sets the spacer's height to the scroll range and fades the user
 * widget.
 */
package com.yixia.youguo.page.mine

import util.DensityUtil
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.binding2.FragmentLoginNotBinding
import app.binding2.LayoutMineMenusHorizBinding
import app.binding2.MineMenusBinding
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.youguo.R
import com.yixia.youguo.page.index.viewmodel.NavIndexViewModel
import com.yixia.youguo.page.login.LoginCommonActivity
import kotlin.math.absoluteValue
import account.UserManager

/**
 * Request code passed to the login screen when it is launched from this page.
 */
private const val REQUEST_CODE_LOGIN: Int = 256

class LoginNotFragment : LoginStatusBaseFragment<FragmentLoginNotBinding>() {

    /**
     * Scoped to the host activity rather than this fragment, and created on first access.
     */
    private val mNAvIndexViewModel: NavIndexViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NavIndexViewModel::class.java)
    }

    /**
     * Layout params of the menus' blank spacer. They are captured in onSetListener and resized on
     * each app bar offset change, and stay null until then.
     */
    private var blankParam: LinearLayout.LayoutParams? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val createdView: View? = super.onCreateView(inflater, container, savedInstanceState)
        // The listener sits on the app bar but pads the top navigation, pushing its content below
        // the status bar. The insets are returned as received.
        mBinding?.appBar?.setOnApplyWindowInsetsListener { view, windowInsets ->
            mBinding?.topNavigation?.setPadding(0, systemBarHeight(windowInsets), 0, 0)
            windowInsets
        }
        return createdView
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        // Publishes 0 to the activity-scoped status bar state each time listeners are set.
        mNAvIndexViewModel.stateBarLiveData.value = 0
        val loginListener = object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                // Login opens only while no user is logged in; once logged in, these clicks do
                // nothing here.
                if (!UserManager.getInstance().isLogin()) {
                    LoginCommonActivity.start(requireActivity(), REQUEST_CODE_LOGIN)
                }
            }
        }
        mBinding?.let {
            it.userWidget.setOnClickListener(loginListener)
            it.btnScan.setOnClickListener(loginListener)
            it.userTopWidget.setOnClickListener(loginListener)
            it.btnEditCover.setOnClickListener(loginListener)
            // Binds the menu layouts onto the same root view so their buttons can be reached from
            // this page.
            MineMenusBinding.bind(it.root).apply {
                watchLaterButton.setOnClickListener(loginListener)
                cacheButton.setOnClickListener(loginListener)
                mineCollectButton.setOnClickListener(loginListener)
                mineLikeButton.setOnClickListener(loginListener)

                // Requires the spacer's parent to be a LinearLayout; otherwise this cast throws.
                blankParam = blankView.layoutParams as LinearLayout.LayoutParams
            }
            LayoutMineMenusHorizBinding.bind(it.root).apply {
                btnDrafts.setOnClickListener(loginListener)
                btnPushVideo.setOnClickListener(loginListener)
                btnWorks.setOnClickListener(loginListener)
            }
            it.btnRegisterMember.setOnClickListener(loginListener)
            // Clears every compound drawable on the member button.
            it.btnRegisterMember.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            (it.layoutStatusMemberBg.layoutParams as LinearLayout.LayoutParams).apply {
                // Converts 20 dp to pixels for the member background's top margin.
                topMargin = DensityUtil.dp2px(context, 20).toInt()
            }
        }
        // Runs as the app bar scrolls. verticalOffset goes from 0 down to minus the total scroll
        // range.
        mBinding?.appBar?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            appBarLayout?.totalScrollRange?.let {
                blankParam?.height = it
                // Example: with a range of 300 and an offset of -150, alpha is 0.5, so the user
                // widget ends up half transparent.
                val alpha: Float = verticalOffset.absoluteValue.toFloat() / it
                // The top widget stays fully transparent at every offset.
                mBinding?.userTopWidget?.alpha = 0f
                mBinding?.userWidget?.alpha = 1 - alpha
            }
        }
    }

    /**
     * Returns the status bar height in pixels. On Android 11 and newer it reads the insets;
     * otherwise it uses the system dimension resource, and failing that, the app's page top
     * padding.
     */
    private fun systemBarHeight(windowInsets: WindowInsets?): Int {
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            && windowInsets != null
        ) {
            return windowInsets.getInsets(WindowInsets.Type.systemBars()).top
        }
        // getIdentifier returns 0 when the resource is not found, which sends control to the last
        // fallback.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        return resources.getDimensionPixelSize(R.dimen.page_padding_top)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_login_not
    }

    /**
     * Loads nothing for this page.
     */
    override fun onRequestData() {
    }

}
