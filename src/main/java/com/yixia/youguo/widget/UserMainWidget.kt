/*
 * Shows a user's profile header from a MainUserContentBean and wires its actions: opening the fans
 * list, a dialog with the likes-received count, a follow button and a Weibo profile link. setData
 * binds the user and replaces each of its three click listeners, while setPassportBean separately
 * fills the Weibo and domain rows and makes the widget visible. Follow requests run through
 * FollowCbAction with the widget's CompositeDisposable, which is cleared when the view leaves the
 * window. The caller learns of the follow outcome through the optional callback.
 */
package com.yixia.youguo.widget

import account.UserManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.module.common.bean.LogData
import com.yixia.module.intercation.cb.FollowCbAction
import com.yixia.module.remote.ButtonClickProvider
import com.yixia.youguo.R
import com.yixia.youguo.ext.getNewFollow
import com.yixia.youguo.page.follow.response.MainUserContentBean
import com.yixia.youguo.page.follow.response.PassportBean
import com.yixia.youguo.page.mine.FansListActivity
import com.yixia.youguo.util.AuthWeibo
import app.binding2.DialogGetGoodCountBinding
import app.binding2.UserMainWidgetLayoutBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.alibaba.android.arouter.launcher.ARouter
import util.DensityUtil
import util.ScreenUtil

class UserMainWidget : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child as soon as
     * the widget is constructed.
     */
    private val binding: UserMainWidgetLayoutBinding =
        UserMainWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shared with every FollowCbAction started here; clear() on detach drops pending work but
     * leaves the container usable if the view is attached again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun setData(
        userBean: MainUserContentBean,
        logData: LogData,
        callBack: ((MainUserContentBean) -> Unit)? = null
    ) {
        binding.userContent = userBean

        // False only when a logged-in user is shown their own profile; being logged out, or
        // viewing someone else, gives true.
        binding.followed = !UserManager.getInstance().isLogin() || UserManager.getInstance().getUser().id != userBean.id

        // Each setData call installs a new listener, so its 500 ms debounce timer starts fresh and
        // the listener captures the latest userBean.
        binding.tvUserSubs.setOnClickListener(
            object : View.OnClickListener {
                private var mLastClickTime = 0L
                private val TIME_INTERVAL = 500L

                override fun onClick(v: View?) {
                    if (v == null) {
                        return
                    }
                    // Ignore repeated clicks within TIME_INTERVAL ms
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    val intent = Intent(
                        binding.tvUserSubs.context,
                        FansListActivity::class.java
                    )
                    // The fans list receives the shown user's id under the key uid.
                    intent.putExtra("uid", userBean.id)
                    binding.tvUserSubs.context.startActivity(intent)
                }

            }
        )

        binding.tvUserGetGoodCount.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                if (v == null) {
                    return
                }
                val context = v.context
                val showDataBinding =
                    LayoutInflater.from(context).inflate(R.layout.dialog_get_good_count, null)
                val dialog =
                    AppCompatDialog(context, R.style.Dialog)
                val dataBinding = DataBindingUtil.bind<DialogGetGoodCountBinding>(showDataBinding)
                // Dialog image width is the screen width less 105 dp; e.g. a 1080 px wide screen
                // at density 3 gives 1080 - 315 = 765 px.
                val screenWidth = ScreenUtil.getDisplayMetrics(this@UserMainWidget.context).widthPixels -
                        DensityUtil.dp2px(this@UserMainWidget.context, 105).toInt()
                dataBinding?.image?.layoutParams?.let {
                    it.width = screenWidth
                }
                dataBinding?.image?.layoutParams?.let {
                    // Height keeps a fixed ratio to that width: 765 px wide gives 765 * 0.42592594
                    // truncated to 325 px.
                    it.height = (screenWidth * 0.42592594f).toInt()
                }
                // The count stays 0 when the user has no stats.
                var count = 0L
                userBean.stats?.let {
                    count = it.likesReceivedNum
                }
                dataBinding?.tvGetCount?.let {
                    it.text = context.getString(R.string.get_count_text, userBean.nickname, count)
                }
                dialog.setContentView(showDataBinding)
                dialog.show()
                dataBinding?.btnOk?.setOnClickListener {
                    dialog.dismiss()
                }
            }

        })

        binding.btnSubmit.setOnClickListener(
            object : View.OnClickListener {
                private var mLastClickTime = 0L
                private val TIME_INTERVAL = 500L

                override fun onClick(v: View?) {
                    if (v == null) {
                        return
                    }
                    // Ignore repeated clicks within TIME_INTERVAL ms
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    // With no provider found, or when it does not allow following this user, the
                    // click does nothing beyond updating the debounce time.
                    val buttonClickProvider =
                        ARouter.getInstance().navigation(ButtonClickProvider::class.java)
                    if (buttonClickProvider?.isAllowFollow(userBean) == true) {
                        // The target relation is computed before the request, so the callback
                        // compares against the value current at click time.
                        val newRelation = getNewFollow(userBean.relation.sourceFollow)
                        FollowCbAction(
                            disposables, userBean, null, logData
                        ) { isNext, tip ->
                            if (newRelation != userBean.relation.sourceFollow) {
                                userBean.relation.sourceFollow = newRelation
                            }
                            callBack?.invoke(userBean)
                        }.onClick(binding.btnSubmit)
                    }
                }
            }
        )


    }

    fun setPassportBean(passport: PassportBean?, domainText: String) {
        // Made visible even when passport is null and domainText is empty; only the two rows are
        // hidden below.
        this.visibility = VISIBLE
        // When passport or its weibo is null, passportChild keeps whatever was bound before.
        passport?.weibo?.let { passportChildBean ->
            binding.passportChild = passportChildBean
        }

        binding.tvWeiboName.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            private val TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v == null) {
                    return
                }
                // Ignore repeated clicks within TIME_INTERVAL ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = currentTimeMillis
                passport?.weibo?.let {
                    // Requires the widget's context to be an Activity; the cast throws otherwise.
                    AuthWeibo.openWeiboUserInfoByUid(context as Activity, it.openId)
                }
            }

        })
        binding.tvDomainName.text = domainText
        binding.tvDomainName.visibility = if (domainText.isEmpty()) View.GONE else View.VISIBLE
        // Both rows are hidden only when there is no Weibo nickname and no domain text; a nickname
        // alone leaves the Weibo row's visibility as it was.
        if (passport?.weibo?.nickName.isNullOrEmpty() && domainText.isEmpty()){
            binding.tvWeiboName.visibility = View.GONE
            binding.tvDomainName.visibility = View.GONE
        }
    }
}
