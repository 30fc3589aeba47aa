/*
 * Shows a list of videos loaded for the user id passed in the fragment's arguments. newInstance
 * stores the position and id in a Bundle, and onCreate reads them back. onCreateView inflates the
 * list layout and wraps the refresh view in LoadSir loading, empty and error states, whose retry
 * reloads. onInitView labels the view model's userVideos source before loadData sends it userId
 * and type. When an activity returns, onActivityReenter restarts playback on the item at the
 * reported position.
 */
package com.yixia.youguo.page.follow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding2.LayoutListOnlyBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.loadsir.EmptyCallback
import com.yixia.know.library.loadsir.ErrorCallback
import com.yixia.know.library.loadsir.LoadingCallback
import com.yixia.know.library.loadsir.NetWorkErrorCallback
import com.yixia.module.video.core.dao.ContentMediaCache
import com.yixia.youguo.R
import com.yixia.youguo.page.follow.adapter.FollowVideoAdapter
import com.yixia.youguo.page.follow.viewmodel.FollowVideoViewModel
import com.yixia.youguo.page.home.viewmodel.HomeNetworkListSource
import com.yixia.youguo.page.video.SimpleTubeFragment
import response.PagedResult
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import feed.FeedItem

private const val PARAMS_POSITION = "position"
private const val PARAMS_ID = "id"

class FollowVideoFragment :
    SimpleTubeFragment<LayoutListOnlyBinding>() {

    companion object {
        fun newInstance(position: Int, uId: String?): FollowVideoFragment {
            val fragment = FollowVideoFragment()
            val bundle = Bundle()
            bundle.putInt(PARAMS_POSITION, position)
            bundle.putString(PARAMS_ID, uId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mViewModel: FollowVideoViewModel by viewModels()
    private val createTime = System.currentTimeMillis()
    private var mPosition: Int = 0
    private var mUId: String? = null
    private var mPage = 0
    private var playDisposable: Disposable? = null

    /**
     * The wait is 500 minus the time since construction. If called 200 ms after creation, it waits
     * 300 ms. After 500 ms the value goes negative and the item is emitted without waiting.
     */
    override fun loadData(isRefresh: Boolean) {
        // Hold the load back until at least 500 ms after the fragment was created
        Observable.just(isRefresh)
            .delay(500 - (System.currentTimeMillis() - createTime), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // userId goes in as-is, so a missing argument sends null. type is always "1".
                val params = mapOf(
                    "userId" to mUId,
                    "type" to "1"
                )
                (mAdapter as FollowVideoAdapter?)?.setPlayPosition(-1)
                // The emitted refresh flag is handed through, so refreshes and page loads take the
                // same route. Nothing loads if userVideos is null.
                mViewModel.userVideos?.load(it, params)
            })

    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        // Media cached under this page's key is dropped before playback resumes.
        ContentMediaCache.getInstance().removeMedias(pageKey)
        // -2 marks a missing extra. Only zero or higher restarts playback.
        val position = data.getIntExtra("original_position", -2)

        if (position > -1) {
            // findViewByPosition gives null for an item that is not laid out, and then nothing is
            // clicked.
            mListView?.layoutManager?.findViewByPosition(position)?.findViewById<View>(R.id.btn_play)?.callOnClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mPosition = it.getInt(PARAMS_POSITION)
            mUId = it.getString(PARAMS_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root.
        mBinding = DataBindingUtil.inflate(inflater, layoutRes(), null, false)
        val root = mBinding?.root
        val smartRefresh = root?.findViewById<View>(R.id.smart_ref)
        // LoadSir states are registered only when the layout has smart_ref; otherwise mLoadService
        // is left untouched.
        if (smartRefresh != null) {
            mLoadService = LoadSir.beginBuilder()
                .addCallback(ErrorCallback(1))
                .addCallback(EmptyCallback(1))
                .addCallback(LoadingCallback(1))
                .addCallback(NetWorkErrorCallback(1))
                .setDefaultCallback(LoadingCallback::class.java)
                .build()
                .register(smartRefresh) {
                    // Retrying from an error or empty state reloads as a refresh.
                    loadData(true)
                }
        }
        return root
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        (mListView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The source code and channel id are stored on the list source used by later loads.
        mViewModel.userVideos?.source = fromSource()
        mViewModel.userVideos?.channelId = keyword()
    }


    /**
     * Left empty; requests go through loadData instead.
     */
    override fun onRequestData() = Unit

    override fun layoutRes(): Int = R.layout.layout_list_only

    override fun keyword(): String = ""


    override fun adapter(): FollowVideoAdapter {
        return FollowVideoAdapter(lifecycle, listener, actionCallback)
    }

    override fun dataSource(): HomeNetworkListSource<Any, PagedResult<FeedItem>>? = mViewModel.userVideos

    override fun canAutoPlay() = true

    override fun fromSource(): Int {
        return 130032
    }
}
