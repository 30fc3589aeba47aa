/*
 * Shows the customer-service QR code and id from the user config, and lets the user copy the id or
 * save a poster of the code. Saving draws the shown QR drawable onto a new bitmap and stores it in
 * the bitmap field. If storage permission is held, it writes the file at once; otherwise it shows
 * a tips dialog and requests permission. onRequestPermissionsResult then removes that dialog and
 * either calls doSave on the stored bitmap or offers a jump to the app settings.
 */
package com.yixia.youguo.page.mine.child

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.binding2.ActivityCustomerBinding
import com.ixrorel.basic.view.ToastUtil
import com.ixbero.soldetor.PermissionsTipsAlert
import com.yixia.know.library.util.AppSettingJumper
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R
import account.UserManager
import util.DensityUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * 联系客服
 */
class CustomerActivity : BaseActivity<ActivityCustomerBinding>() {

    /**
     * Holds the last composed poster between the save click and doSave, which may run later from
     * the permission callback; each new accepted click replaces it.
     */
    private var bitmap: Bitmap? = null;

    override fun layoutRes(): Int {
        return R.layout.activity_customer
    }

    override fun onInitView() {
        // Without a config or its helpWx entry, the image and text stay as the layout defines
        // them.
        val bean = UserManager.getInstance().getConfig()
        if (bean != null) {
            val helpWx = bean.helpWx
            if (helpWx != null) {
                mBinding?.ivCover?.setImageURI(helpWx.qrcode)
                mBinding?.tvMsg?.text = helpWx.id
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_back) {
            finish()
        }
    }

    override fun onRequestData() {
    }

    override fun onSetListener() {

        mBinding?.btnSave?.setOnClickListener(object : View.OnClickListener {
            // Debounce state for this listener only. Only accepted clicks update mLastClickTime,
            // so clicks at 1000, 1300 and 1600 ms save at 1000 and 1600: the gap of 300 is under
            // 500, the gap of 600 is not.
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v == null) {
                    return
                }
                val time = System.currentTimeMillis()
                if (time - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = time
                val drawable = mBinding?.ivCover?.drawable
                // Renders the current drawable at 258dp square. If the image view has no drawable,
                // the let block is skipped and nothing is saved.
                var leftBitMap = drawable?.toBitmap(
                    DensityUtil.dp2px(baseContext, 258f).toInt(), DensityUtil.dp2px(baseContext, 258f).toInt()
                )

                leftBitMap?.let {
                    // The poster is 375 x 369 dp. The QR code is drawn at (58, 23) dp, so it ends
                    // at 281 dp, and the two text lines below it use baselines of 312 and 342 dp.
                    val bitmap = Bitmap.createBitmap(
                        DensityUtil.dp2px(baseContext, 375f).toInt(),
                        DensityUtil.dp2px(baseContext, 369f).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)

                    val paint = Paint()
                    paint.color = Color.parseColor("#ffffff")
                    // Painted first so that the area around the QR code comes out white rather
                    // than transparent.
                    canvas.drawRect(
                        0f,
                        0f,
                        DensityUtil.dp2px(baseContext, 375f).toInt().toFloat(),
                        DensityUtil.dp2px(baseContext, 435f).toInt().toFloat(),
                        paint
                    )
                    canvas.drawBitmap(
                        leftBitMap,
                        DensityUtil.dp2px(baseContext, 58f).toInt().toFloat(),
                        DensityUtil.dp2px(baseContext, 23f).toInt().toFloat(),
                        paint
                    )


                    // 提示文本
                    val paintText = Paint()
                    paintText.textSize = DensityUtil.dp2px(baseContext, 14f).toInt().toFloat()
                    paintText.color = Color.parseColor("#121212")
                    paintText.style = Paint.Style.FILL

                    canvas.drawText(
                        "请到微信，扫一扫上面的二维码图案",
                        DensityUtil.dp2px(baseContext, 84f).toInt().toFloat(),
                        DensityUtil.dp2px(baseContext, 312f).toInt().toFloat(),
                        paintText
                    )

                    val paintTitle = Paint()
                    paintTitle.textSize = DensityUtil.dp2px(baseContext, 14f).toInt().toFloat()
                    paintTitle.color = Color.parseColor("#121212")
                    paintTitle.style = Paint.Style.FILL

                    canvas.drawText(
                        "加我哟~",
                        DensityUtil.dp2px(baseContext, 162f).toInt().toFloat(),
                        DensityUtil.dp2px(baseContext, 342f).toInt().toFloat(),
                        paintTitle
                    )

                    // Stored in the field rather than passed as an argument, because doSave may
                    // only be reached later through onRequestPermissionsResult.
                    this@CustomerActivity.bitmap = bitmap
                    if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                            this@CustomerActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        requestPermissions()
                    } else {
                        doSave()
                    }
                }
            }
        })

        mBinding?.btnCopy?.setOnClickListener(object : View.OnClickListener {
            // Keeps its own debounce state, separate from the save button, so a save click does
            // not block a copy click.
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v == null) {
                    return
                }
                val time = System.currentTimeMillis()
                if (time - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = time
                val bean = UserManager.getInstance().getConfig()
                if (bean != null) {
                    val helpWx = bean.helpWx
                    if (helpWx != null) {
                        // copy
                        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).apply {
                            // Copies the helpWx id as plain text, then confirms with a toast;
                            // without a config or helpWx, nothing happens.
                            setPrimaryClip(ClipData.newPlainText("Label", helpWx.id))
                        }
                        ToastUtil.showText(this@CustomerActivity, "复制成功")
                    }
                }
            }
        })
    }

    private fun doSave() {

        if (bitmap != null) {
            try {
                // The file goes to DCIM/Camera/<current millis>.jpg at JPEG quality 100. The
                // Camera folder is not created here; if it is missing, opening the stream throws
                // FileNotFoundException and the failure toast is shown.
                val sdcardPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                )
                val millis = System.currentTimeMillis()
                val fileName = "$sdcardPath/Camera/$millis.jpg"
                FileOutputStream(File(fileName)).use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                galleryAddPic(fileName)
                ToastUtil.showText(baseContext, "成功保存到相册")
            } catch (e: FileNotFoundException) {
                ToastUtil.showText(baseContext, "保存失败")
                e.printStackTrace()
            }
        }
    }


    private fun galleryAddPic(fileName: String) {
        // 通知图库更新
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val file = File(fileName)
        val uri = Uri.fromFile(file)
        intent.data = uri
        sendBroadcast(intent)
    }

    private fun requestPermissions() {
        // 显示权限说明并申请存储权限
        val alert = PermissionsTipsAlert.Builder()
            .setTitle(R.string.hg_permissions_tips_save_title)
            .setMsg(R.string.hg_permissions_tips_save_msg)
            .create()
        alert.show(supportFragmentManager, TAG_PERMISSIONS_TIPS);
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
            ),
            1111
        )
    }

    @SuppressLint("CommitTransaction")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val tipsAlert = supportFragmentManager.findFragmentByTag(TAG_PERMISSIONS_TIPS)
        if (tipsAlert != null)
            // commitNow removes the tips dialog synchronously, before doSave or the reminder
            // dialog runs.
            supportFragmentManager.beginTransaction().remove(tipsAlert).commitNow()
        // Only grantResults[0] decides the outcome; it answers WRITE_EXTERNAL_STORAGE, because
        // that permission was requested first. An empty array counts as denied.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doSave()
        } else {
            // On denial, a reminder dialog is shown whose ok button opens the app settings; the
            // poster stays in bitmap until the next save click replaces it.
            val builder = AlertDialog2.AlertDialogBuilder(this)
            builder.title = DialogButtonInfo("提醒")
            builder.message = DialogButtonInfo("我们需要使用您的存储权限，以正常使用保存到相册功能。")
            builder.okButton = DialogButtonInfo("去授权")
            builder.okListener = DialogInterface.OnClickListener { dialog, _ ->
                //去权限设置界面
                AppSettingJumper.goToSetting(this)
                dialog.dismiss()
            }
            builder.cancelButton = DialogButtonInfo("取消")
            builder.cancelListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }
    }
}

/**
 * Shared by requestPermissions, which shows the tips dialog under this tag, and
 * onRequestPermissionsResult, which looks it up to remove it.
 */
private const val TAG_PERMISSIONS_TIPS = "tag_permissions_alert"
