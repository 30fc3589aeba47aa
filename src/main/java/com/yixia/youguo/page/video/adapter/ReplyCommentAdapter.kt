/*
 * Lists the replies under one comment and shows the replied-to comment itself as row 0. size adds
 * one for that row, and binding shifts every later position back by one to read replies. For that
 * reason parent must be set before binding, or row 0 binds nothing. Each row fills avatar, name,
 * author badge, content, time, location, like and reply controls from a CommentBean; media and
 * logData are handed to the like and delete views. Row, avatar and reply-button taps are debounced
 * separately. Those taps and long presses all report which = 0, and the view passed along tells
 * them apart.
 */
package com.yixia.youguo.page.video.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemReplyCommentBinding
import format.CountFormatter
import com.yixia.know.library.util.TimeUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.intercation.core.bean.CommentBean
import account.UserManager
import java.util.Locale

class ReplyCommentAdapter : BaseListAdapter<CommentBean, ReplyCommentAdapter.Holder>(0) {
    /**
     * The replied-to comment, drawn at row 0. Its user id decides which rows show the author
     * badge.
     */
    var parent: CommentBean? = null
    var media: ContentMediaVideoBean? = null
    var logData: LogData? = null

    private fun bindItem(item: CommentBean?, holder: Holder, position: Int, payloads: List<Any>) {
        // A null parent leaves row 0 with whatever the recycled holder last showed.
        item ?: return
        // If both the item's user id and the current user's id are null, they compare equal and
        // the row counts as mine. Mine adds the suffix to the name and hides the reply controls.
        val isMine = item.userInfo?.id == UserManager.getInstance().user?.id

        holder.binding.ivAvatar.setImageURI(item.userInfo?.avatar?.url)
        //****昵称后加(我)
        holder.binding.tvName.text = item.userInfo?.nickname.let { if (isMine) "$it (我)" else it }
        //是否是楼主
        holder.binding.iconAuthor.isVisible = item.userInfo?.id == parent?.userInfo?.id
        //评论内容
        holder.binding.tvContent.text = item.content
        //评论时间
        holder.binding.tvDateTime.text = TimeUtil.dateToString(item.createTime)
        //ip属地
        holder.binding.tvIp.isVisible = !item.area.isNullOrEmpty()
        // Falls back to an empty string. The view is already hidden when area is null or empty.
        holder.binding.tvIp.text = item.area ?: ""
        //***赞
        holder.binding.tvPraise.setComment(item, logData)
        //回复
        if (isMine) {
            // Own comments show neither the dot nor a reply button.
            holder.binding.tvDot.isVisible = false
            holder.binding.btnReply.isVisible = false
        } else {
            // The button is selected when replies exist. Its text is then the formatted count
            // followed by 回复, and just 回复 when the count is zero or negative.
            holder.binding.btnReply.isSelected = item.rootReplyCount > 0
            holder.binding.btnReply.text = if (item.rootReplyCount > 0)
                String.format(Locale.CHINA, "%s 回复", CountFormatter.format(item.rootReplyCount))
            else
                "回复"
            //***回复
            holder.binding.tvDot.isVisible = false
            holder.binding.btnReply.isVisible = true
        }
        //***删除评论
        holder.binding.btnDelete.setComment(media, this.parent, item, logData)
        // The delete button receives its comment data but stays hidden here.
        holder.binding.btnDelete.isVisible = false

        // Only row 0, the parent, gets the tinted background. Setting transparent on every other
        // row clears the tint from recycled holders.
        holder.binding.root.setBackgroundColor(if (position == 0) 0x33dbdbdf else Color.TRANSPARENT)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(
            ItemReplyCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    //第一项是被回复的评论
    override fun size(): Int {
        // The extra row is counted even when no replies are loaded, so the parent row is always
        // present.
        return super.size() + 1
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItemViewHolder(
        holder: Holder,
        viewType: Int,
        position: Int,
        payloads: List<Any>
    ) {
        // Position 0 binds the parent. Position n binds reply n-1; for example, position 3 reads
        // getItem(2).
        if (position == 0) {
            this.bindItem(parent, holder, position, payloads)
        } else {
            this.bindItem(getItem(position - 1), holder, position, payloads)
        }
    }

    inner class Holder constructor(val binding: ItemReplyCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Each listener keeps its own timer, so a quick avatar tap followed by a reply tap
            // both go through.
            binding.root.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private val TIME_INTERVAL = 500L
                override fun onClick(v: View?) {
                    v ?: return
                    val nowTime = System.currentTimeMillis()
                    //500ms内重复点击忽略
                    if (nowTime - mLastClickTime < TIME_INTERVAL)
                        return
                    mLastClickTime = nowTime
                    this@ReplyCommentAdapter.onItemClick(0, this@Holder, v)
                }
            })
            // Returning true consumes the long press, so no click follows it.
            binding.root.setOnLongClickListener { view ->
                this@ReplyCommentAdapter.onItemLongClick(
                    0,
                    this@Holder,
                    view
                )
                true
            }
            binding.ivAvatar.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private val TIME_INTERVAL = 500L
                override fun onClick(v: View?) {
                    v ?: return
                    val nowTime = System.currentTimeMillis()
                    //500ms内重复点击忽略
                    if (nowTime - mLastClickTime < TIME_INTERVAL)
                        return
                    mLastClickTime = nowTime
                    // Same which value as a row tap; only the view v marks this as an avatar tap.
                    this@ReplyCommentAdapter.onItemClick(0, this@Holder, v)
                }
            })

            binding.btnReply.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private val TIME_INTERVAL = 500L
                override fun onClick(v: View?) {
                    v ?: return
                    val nowTime = System.currentTimeMillis()
                    //500ms内重复点击忽略
                    if (nowTime - mLastClickTime < TIME_INTERVAL)
                        return
                    mLastClickTime = nowTime
                    // Same which value again; the view v marks this as a reply-button tap.
                    this@ReplyCommentAdapter.onItemClick(0, this@Holder, v)
                }
            })
        }

    }

}
