/*
 * Shows a full-screen dialog with a QR code image and texts from the user config's
 * vipCouponConfig; long-pressing the image saves it to the album. setData runs at the end of init,
 * so if the config or vipCouponConfig is null, imgUrl stays empty and long press does nothing. The
 * close view dismisses after a 500 ms debounce.
 */
package com.yixia.youguo.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import com.ixrorel.basic.view.ToastUtil
import com.yixia.youguo.ext.saveToAlbum
import com.yixia.youguo.ext.view2Bitmap
import com.yixia.youguo.util.PermissionTool
import app.binding2.WechatCouponCodeDialogBinding
import account.UserManager

class WeChatCouponCodeDialog(context: Context, theme: Int) : AppCompatDialog(context,
    theme) {

    /**
     * Inflated with a null parent; setContentView in init attaches the root.
     */
    private val binding = WechatCouponCodeDialogBinding.inflate(LayoutInflater.from(context),null)

    private var imgUrl : String = ""

    init {
        // The window is set to match the parent in both directions, centered, with no dim, before
        // the content is set.
        window?.let {
            val attributes = it.attributes
            attributes.y = 0
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes.dimAmount = 0f
            it.setGravity(Gravity.CENTER)
            it.setAttributes(attributes)
        }

        setContentView(binding.root)

        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v == null) {
                    return
                }
                // 判断当前点击事件与上次点击事件之间的时间间隔是否小于500毫秒，若小于则不执行点击逻辑
                val currentTime = System.currentTimeMillis()
                if (currentTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = currentTime
                this@WeChatCouponCodeDialog.dismiss()
            }
        })
        // Every branch returns true, so the long press is consumed. If the context is not a
        // FragmentActivity, nothing is saved and no toast is shown.
        binding.ivWeChat.setOnLongClickListener {
            if(imgUrl.isEmpty()){
                return@setOnLongClickListener true
            }
            val activity = context as? FragmentActivity?
            if (activity != null) {
                // When requestStoragePermissions returns false, the dialog closes without saving.
                if (!PermissionTool.requestStoragePermissions(activity)){
                    dismiss()
                    return@setOnLongClickListener true
                }

                // Strips the query string, so "img/qr.jpg?w=1" becomes "img/qr.jpg".
                var imgStr  = imgUrl.replace("\\?.*".toRegex(), "")

                // Saves the image view's rendered bitmap, not a downloaded file.
                val bitmap = binding.ivWeChat.view2Bitmap()
                // Whole seconds, so two saves within the same second produce the same file name.
                val time = System.currentTimeMillis() / 1000
                // A dot counts only after the last slash: "img/qr.jpg" gives ".jpg", while
                // "a.b/qr" has its dot at 1 before the slash at 3, so the result is -1 and ".png"
                // is used.
                val start = imgStr.lastIndexOf(".").takeIf { it > imgStr.lastIndexOf("/") } ?: -1

                val suffix = if (start >= 0) imgStr.substring(start) else ".png"
                bitmap.saveToAlbum(context,"${time}${suffix}", quality = 100)
                ToastUtil.showText(context, "保存成功")
            }
            return@setOnLongClickListener true
        }
        setData()
    }

    private fun setData() {
        // getConfig may return null, so setData changes nothing and the views keep their layout
        // defaults.
        UserManager.getInstance().getConfig()?.let {bean ->
            bean.vipCouponConfig?.let {
                // Stores the raw URL with its query; the same string loads the image and, on long
                // press, supplies the file suffix.
                imgUrl = it.qrCodeUrl
                binding.tvTitle.text = it.title
                binding.tvSubtitle.text = it.remark
                binding.ivWeChat.setImageURI(it.qrCodeUrl)
                binding.tvClick.text = it.tips
            }
        }
    }
}
