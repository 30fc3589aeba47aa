/*
 * Shows either a two-option sex choice or a three-column grid of interest items, and reports the
 * user's choice through two callbacks. Item clicks and the confirm button both run
 * checkSelectItem, which copies "any item checked" onto the button's selected state.
 * selectSexStyle switches sections and empties the grid, and setData calls it before loading, so
 * new items are always shown in the grid section.
 */
package com.yixia.youguo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.yixia.youguo.bean.InterestItemBean
import com.yixia.youguo.page.login.adapter.RelevanceInterestAdapter
import com.yixia.youguo.util.AnimClickUtil
import com.yixia.youguo.util.AnimationHelper
import app.binding2.RelevanceInterestBinding

@SuppressLint("NotifyDataSetChanged")
class RelevanceInterestWidget constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val binding: RelevanceInterestBinding = RelevanceInterestBinding.inflate(LayoutInflater.from(context), this, true)

    private val mRelevanceAdapter: RelevanceInterestAdapter by lazy { RelevanceInterestAdapter() }
    /**
     * Receives the adapter's whole item list, checked and unchecked, and only when the confirm
     * button is pressed with at least one item checked.
     */
    private var onSelectOverListener: ((MutableList<InterestItemBean>) -> Unit)? = null
    internal var onSexSelectListener: ((Int) -> Unit)? = null

    init {
        with(binding.rlTagBody.recyclerView) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mRelevanceAdapter
        }
        mRelevanceAdapter.setOnItemClickListener { _, _, _ ->
            checkSelectItem()
        }
        AnimationHelper.applyRandomAnimation(binding.rlTagBody.recyclerView)

        // The selection flags swap at once on click, and the callback with 1 runs from the
        // down-end listener that this click registers on the view.
        binding.boyView.setOnClickListener {
            binding.girlView.isSelected = false
            binding.boyView.isSelected = true
            binding.boyView.setDownEndListener(object : AnimClickUtil.OnAnimEndListener {
                override fun onDownEnd() {
                    onSexSelectListener?.invoke(1)
                }

                override fun onUpEnd() {}
            })

        }

        // Same as the boy handler, but it reports 2.
        binding.girlView.setOnClickListener {
            binding.girlView.isSelected = true
            binding.boyView.isSelected = false
            binding.girlView.setDownEndListener(object : AnimClickUtil.OnAnimEndListener {
                override fun onDownEnd() {
                    onSexSelectListener?.invoke(2)
                }

                override fun onUpEnd() {}
            })
        }

        binding.rlTagBody.btnSelectNor.setOnClickListener {
            if (checkSelectItem()) {
                onSelectOverListener?.invoke(mRelevanceAdapter.items)
            }
        }
    }

    /**
     * Returns true if any item is checked, and false for an empty list. It also writes the result
     * to the confirm button, so calling it refreshes that button.
     */
    private fun checkSelectItem(): Boolean {
        var isSelected = false
        mRelevanceAdapter.items.forEach {
            if (it.isChecked) {
                isSelected = true
            }
        }
        binding.rlTagBody.btnSelectNor.isSelected = isSelected
        return isSelected

    }

    /**
     * With hasSexLabel, the sex section ends up shown and the grid hidden, because the grid's last
     * visibility is GONE. Otherwise the grid is shown and the sex section hidden.
     */
    private fun startAnimation(hasSexLabel: Boolean) {

        if (hasSexLabel) {
            binding.rlTagBody.root.visibility = View.VISIBLE
            binding.sexSelectBody.visibility = View.VISIBLE
            binding.rlTagBody.root.visibility = View.GONE
        } else {
            binding.rlTagBody.root.visibility = View.VISIBLE
            binding.sexSelectBody.visibility = View.GONE
        }
    }

    fun selectSexStyle(hasSexLabel: Boolean) {
        startAnimation(hasSexLabel)
        mRelevanceAdapter.clear()
        mRelevanceAdapter.notifyDataSetChanged()
    }

    fun setData(data: List<InterestItemBean>) {
        selectSexStyle(false)
        mRelevanceAdapter.addAll(data)
        mRelevanceAdapter.notifyDataSetChanged()
        // Replays the layout animation on the new rows. The scroll to position 0 is posted so that
        // it runs after the refresh.
        binding.rlTagBody.recyclerView.scheduleLayoutAnimation()
        //刷新后滑动到顶部
        binding.rlTagBody.recyclerView.post { binding.rlTagBody.recyclerView.scrollToPosition(0) }
        // Resets the button to unselected without scanning the new items.
        binding.rlTagBody.btnSelectNor.isSelected = false
    }

    fun setOnSelectOverListener(listener: ((MutableList<InterestItemBean>) -> Unit)?) {
        onSelectOverListener = listener
    }

    fun setOnSexSelectListener(listener: ((Int) -> Unit)?) {
        onSexSelectListener = listener
    }
}
