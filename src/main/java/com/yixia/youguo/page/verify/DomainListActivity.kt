/*
 * Lists domains from DomainListViewModel and opens DomainVerifyActivity for the one tapped.
 * onInitView creates the adapter, onRequestData starts the request, and onSetListener observes the
 * result and wires the clicks. The observer and the item listener both go through the adapter.
 * Tapping a row marks it selected and sends its DomainBean as the "domainBean" extra, and a
 * RESULT_CODE_OK result closes this screen.
 */
package com.yixia.youguo.page.verify

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import app.binding2.ActivityDomainListBinding

@Route(path = "/user/domainAuth")
class DomainListActivity : BaseActivity<ActivityDomainListBinding>() {

    /**
     * Null until onInitView runs; each use goes through ?., so calls made before that do nothing.
     */
    private var adapter: DomainListAdapter? = null

    private val domainListViewModel: DomainListViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_CODE_OK from any activity started here also closes this list, whatever the
        // request code.
        if(resultCode == DomainVerifyActivity.RESULT_CODE_OK){
           finish()
        }
    }
    override fun layoutRes(): Int {
        return R.layout.activity_domain_list
    }

    override fun onInitView() {
        adapter = DomainListAdapter()
        mBinding?.domainList?.layoutManager = LinearLayoutManager(this)
        mBinding?.domainList?.adapter = adapter
    }

    override fun onRequestData() {
        domainListViewModel.getDomainList?.request()
    }

    override fun onSetListener() {
        mBinding?.topNavigation?.leftBtn()?.setOnClickListener(object : View.OnClickListener {
            // These fields belong to this one listener object, and mLastClickTime starts at 0, so
            // the first click always passes.
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                if (v == null) {
                    return
                }
                // Ignore repeated clicks within the interval
                val nowTime: Long = System.currentTimeMillis()
                // Example: a click at time t records t; a second click at t+300 ms returns because
                // 300 < 500, while one at t+500 ms closes the screen.
                if (nowTime - mLastClickTime >= TIME_INTERVAL) {
                    mLastClickTime = nowTime
                } else {
                    return
                }
               finish()
            }
        })

        domainListViewModel.getDomainList?.let { rs ->
            rs.data()?.observe(this) { response ->
                if (response.code == 1){
                    if (response.data.isNotEmpty()){
                        if (response.data.isNotEmpty()){
                            // Adds to the items already present instead of replacing them.
                            adapter?.addAll(response.data)
                            adapter?.notifyItemRangeChanged(0, adapter!!.itemCount)
                        }
                    }
                }
            }
        }


        adapter?.setOnItemClickListener { position, _, _ ->
            // Mark only the clicked domain as selected
            val number = adapter?.itemCount
            if(number != null && number > 0){
                // Clears selected on every other bean, so at most one row shows as selected. The
                // beans are the same objects the adapter binds, so notifyDataSetChanged redraws
                // the new state.
                for (index in 0 until number){
                    val bean = adapter?.getItem(index)
                    bean?.selected = index == position
                }
                adapter?.notifyDataSetChanged()
            }

            val bean = adapter?.getItem(position)

            val intent = Intent(this, DomainVerifyActivity::class.java)
            // The bean goes out with selected already set to true; putExtra accepts it because
            // DomainBean is Serializable.
            intent.putExtra("domainBean",bean)
            // The request code is not checked; onActivityResult looks only at the result code.
            startActivityForResult(intent,DomainVerifyActivity.REQUEST_CODE)
        }
    }



}
