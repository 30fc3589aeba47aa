/*
 * Shows a list of comments, binding each CommentBean's author, content, time, comment view, reply
 * count and location into a recycled row. Row, avatar and reply-button taps all go to onItemClick
 * along with the tapped view, so the receiver tells them apart by that view. A long press goes to
 * onItemLongClick. logData and media are read at bind time and passed to the comment and delete
 * views, so a value set after a row is bound reaches that row only when it is bound again.
 */
package com.yixia.youguo.page.video.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import format.CountFormatter
import com.yixia.know.library.util.TimeUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.intercation.core.bean.CommentBean
import java.util.Locale
import account.UserManager
import app.binding2.DiscussItemBinding

class DiscussAdapter : BaseListAdapter<CommentBean, DiscussAdapter.Holder>(0) {

    /**
     * Passed to commentView on each bind, and to btnDelete together with media.
     */
    var logData: LogData? = null
    var media: ContentMediaVideoBean? = null

    inner class Holder(
        val binding: DiscussItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set once when the holder is created rather than on each bind, and they
         * capture only the holder and the tapped view, never row data.
         */
        init {
            // 忽略与上次点击间隔不足 500ms 的点击
            binding.root.setOnClickListener(object : View.OnClickListener {
                // Each of the three listeners keeps its own time, so tapping the avatar right
                // after the row is not throttled.
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500

                override fun onClick(v: View?) {
                    if (v != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = currentTimeMillis
                        this@DiscussAdapter.onItemClick(0, this@Holder, v)
                    }
                }
            })
            // Returning true consumes the long press, so it is not also delivered as a click.
            binding.root.setOnLongClickListener {
                this@DiscussAdapter.onItemLongClick(0, this, it)
                return@setOnLongClickListener true
            }
            binding.ivAvatar.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500

                override fun onClick(v: View?) {
                    if (v != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = currentTimeMillis
                        this@DiscussAdapter.onItemClick(0, this@Holder, v)
                    }
                }
            })
            binding.btnReply.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500

                override fun onClick(v: View?) {
                    if (v != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = currentTimeMillis
                        this@DiscussAdapter.onItemClick(
                            0,
                            this@Holder,
                            v
                        )
                    }
                }
            })
        }
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return Holder(
            DiscussItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItemViewHolder(
        holder: Holder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {

        getItem(position)?.also { discuss ->
            val isSelf = discuss.userInfo?.id == UserManager.getInstance().user?.id

            holder.binding.ivAvatar.setImageURI(discuss.userInfo?.avatar?.url)
            holder.binding.tvNickname.text = if (isSelf){
                "${discuss.userInfo?.nickname} (我)"
            }else{
                discuss.userInfo?.nickname
            }
            holder.binding.tvContent.text = discuss.content
            holder.binding.tvTime.text = TimeUtil.dateToString(discuss.createTime)

            holder.binding.commentView.setComment(
                discuss,logData
            )

            // Selection state and label both follow the reply count. With a count above 0 the label
            // is the formatted count followed by 回复.
            holder.binding.btnReply.isSelected = discuss.rootReplyCount > 0
            holder.binding.btnReply.text = if( discuss.rootReplyCount > 0){
                String.format(Locale.CHINA,"%s 回复",CountFormatter.format(discuss.rootReplyCount))
            }else{
                "回复"
            }
            holder.binding.btnDelete.setComment(
                media,
                null,
                discuss,
                logData
            )
            // The delete button and its dot separator are hidden on every bind, even though the
            // delete view is still given the comment.
            holder.binding.btnDelete.visibility = View.GONE
            holder.binding.tvDot1.visibility= View.GONE
            val location = discuss.area
            // Visibility and text are both set on each bind so that a recycled row never keeps an
            // earlier comment's location. A null area becomes empty text.
            holder.binding.tvIp.visibility = if (location.isNullOrEmpty())View.GONE else View.VISIBLE
            holder.binding.tvIp.text =  location ?: ""
        }

    }

}
