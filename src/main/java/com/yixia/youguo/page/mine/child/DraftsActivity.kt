/*
 * Shows two draft lists as swipeable pages under a tab indicator, opening on the page index passed
 * in the launch intent. A manage button switches edit mode on the visible page through the
 * CallBack interface. The view model's editing state keeps the button's label and selection in
 * step, and its empty state sets whether the button is visible.
 */
package com.yixia.youguo.page.mine.child

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding2.ActivityDraftsBinding
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.adapter.IndicatorAdapter
import com.yixia.youguo.page.mine.model.MineDraftsViewModel
import indicator.IndicatorPagerBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class DraftsActivity : BaseActivity<ActivityDraftsBinding>()  {
    private val viewModel: MineDraftsViewModel by viewModels()
    /**
     * Created once, in the same order as mTabList, so index 0 is the AI list and index 1 is the
     * local list; createFragment hands out these exact instances.
     */
    private val fragments = arrayListOf<Fragment>(DraftsAiFragment(), DraftsFragment())

    private val mTabList = arrayOf("AI创作", "本地文件")

    /**
     * Read lazily from the intent; it falls back to 1 only when the extra is absent, since start()
     * always writes it.
     */
    private val toPage by lazy { intent.getIntExtra(TO_PAGE,1) }

    override fun layoutRes(): Int = R.layout.activity_drafts

    override fun onRequestData() {

    }

    private fun initIndicator() {
        mBinding?.magicIndicator?.let {
            val commonNavigator = CommonNavigator(this)
            commonNavigator.isAdjustMode = true
            // Tapping a tab moves the pager to that tab's index.
            val adapter = IndicatorAdapter(mTabList){ v,title,index->
                mBinding?.viewPager?.currentItem = index
            }
            commonNavigator.adapter = adapter
            it.navigator = commonNavigator
        }
        IndicatorPagerBinder.bind(mBinding?.magicIndicator, mBinding?.viewPager)

        mBinding?.viewPager?.adapter = object :FragmentStateAdapter(this){
            override fun getItemCount() = mTabList.size

            override fun createFragment(position: Int): Fragment {
               return fragments[position]
            }

        }
        // Runs after the adapter is set so the page exists; the indicator is told separately so
        // its highlight matches the page it opened on.
        mBinding?.viewPager?.setCurrentItem(toPage,false)
        mBinding?.magicIndicator?.onPageSelected(toPage)
    }

    /**
     * The selected flag doubles as the edit-mode state that the click handler reads back.
     */
    private fun setEditBtn(isSelected:Boolean){
        mBinding?.btnEdit?.isSelected = isSelected
        mBinding?.btnEdit?.text = if(isSelected) "取消" else "管理"
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.btn_back->{
                finish()
            }
        }
    }

    override fun onInitView() {
        mBinding?.topWidget?.setTitle("草稿箱")
        initIndicator()
    }

    override fun onSetListener() {
        mBinding?.btnEdit?.setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime: Long = 0L
            private val TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                v?.run {
                    val currentTime = System.currentTimeMillis()
                    // Taps less than 500 ms apart are dropped, e.g. a tap at 1000 then 1300 gives
                    // 300, which is ignored.
                    if (currentTime - mLastClickTime < TIME_INTERVAL) return
                    mLastClickTime = currentTime
                    val isEdit = mBinding?.btnEdit?.isSelected ?: false
                    // The page is looked up by the "f"+position tag, and the list instance is the
                    // fallback; if neither implements CallBack, only the button toggles.
                    val position = mBinding?.viewPager?.currentItem?:0
                    val toggledEdit = !isEdit
                    setEditBtn(toggledEdit)
                    (supportFragmentManager.findFragmentByTag("f$position") as? CallBack
                        ?: fragments.getOrNull(position) as? CallBack)?.setAdapterEditStatus(toggledEdit)
                }

            }

        })
        viewModel.editing.observe(this){
            setEditBtn(it)
        }
        viewModel.empty.observe(this){
            mBinding?.btnEdit?.visibility = if(it) View.VISIBLE else View.GONE
        }

    }

    companion object {
        const val TO_PAGE = "to_page"
        const val PAGE_AI = 0
        const val PAGE_LOCAL = 1
        /**
         * The default of 0 opens the AI tab; PAGE_AI and PAGE_LOCAL match the tab indices.
         */
        fun start(context: Context, toPage:Int = 0) {
            val intent = Intent(context, DraftsActivity::class.java)
            intent.putExtra(TO_PAGE, toPage)
            context.startActivity(intent)
        }
    }

    interface CallBack{
        fun setAdapterEditStatus(isEdit:Boolean)
    }
}
