/*
 * Plays the clip between the "start" and "end" times passed in the launching intent, loops it, and
 * shows a horizontal strip of evenly spaced frame timestamps that the user scrolls to pick a cover
 * frame. The scroll offset is mapped onto the clip's time range and passed to the player as a
 * seek. The first STATE_READY builds the strip once, and later ready states refresh a rounded
 * preview from the TextureView. The next button saves the current frame as a JPEG and opens a crop
 * screen, and a successful crop result is returned to the activity as a "path" extra. mPath,
 * startTime and endTime must be read in onCreate before the lazy adapter and the player are first
 * used.
 */
package com.yixia.youguo.page.creation

import util.DensityUtil
import util.ScreenUtil
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.TextureView
import android.view.View
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrorel.basic.utils.MD5
import com.ixrorel.basic.view.ToastUtil
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.luck.picture.lib.config.Crop
import com.yixia.know.library.media.UiCropFileEngine
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.youguo.R
import com.yixia.youguo.page.creation.adapter.ChangeCoverAdapter
import com.yixia.youguo.page.creation.widget.PreviewPlayer
import app.binding2.FragmentChangeCoverBinding
import io.reactivex.rxjava3.internal.functions.Functions
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ChangeCoverFragment : BaseFragment<FragmentChangeCoverBinding>() {

    /**
     * Lazy, so it is built on first use, once the fragment is attached; requireContext throws
     * before that.
     */
    private val mPlayer by lazy {
        PreviewPlayer(requireContext())
    }

    /**
     * True until the first STATE_READY, when onPlayReady clears it. The thumbnail strip is
     * therefore built only once, and only later ready states refresh the preview.
     */
    private var isFast: Boolean = true
    /**
     * Clip bounds in milliseconds, read from the "start"/"end" extras with a default of 0. They
     * are used directly as player positions and multiplied by 1000 to get the retriever's
     * microsecond times.
     */
    private var startTime = 0L
    private var endTime = 0L
    private var mPath: String? = null
    private var mHeight: Int = 0
    private var mWidth: Int = 0
    private var mDuration: Long = 0

    //总计展示的图片数量
    private var countFrame = 0
    private val sumCover = 12
    /**
     * Set by the first onScrolled call with dx of 0, so that call captures the preview exactly
     * once.
     */
    private var inited = false
    private var onePicTime = 0L
    private var mFirstVisibleItemPosition: Int = 0
    /**
     * The previous preview bitmap, kept so setPreview can recycle it when a newer one replaces it.
     */
    private var lastBitmap: Bitmap? = null

    //拿图片所用的 retriever
    private var retriever = MediaMetadataRetriever()

    /**
     * Null when no "path" extra was given. It is lazy, so its first access in onInitView happens
     * after onCreate has set mPath.
     */
    private val kAdapter: ChangeCoverAdapter? by lazy {
        mPath?.let {
            ChangeCoverAdapter(it)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_change_cover
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPath = activity?.intent?.getStringExtra("path")
        activity?.intent?.getLongExtra("start", 0)?.let { startTime = it }
        activity?.intent?.getLongExtra("end", 0)?.let { endTime = it }
    }

    override fun onRequestData() {
        //直接播放视频
        val mediaItem = MediaItem.Builder().setMediaId("mediaId")
            .setUri(Uri.parse(mPath)).build()
        // Stays hidden until the listener sees STATE_READY and shows it.
        mBinding?.displayView?.visibility = View.GONE
        val key = MD5.encode(mPath)
        mPlayer.setMediaItems(key, mediaItem)
        mPlayer.prepare()
        mPlayer.seekTo(startTime)
        mPlayer.play()

    }

    override fun onInitView(v: View) {
        try {
            //初始化MediaMetadataRetriever
            retriever.setDataSource(mPath)
            //读取Meta中的时长
            mDuration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                    ?: 0
        } catch (e: Exception) {
            // A missing duration entry yields 0 through the elvis operator, so only a thrown
            // exception reaches this branch.
            ToastUtil.showText(context, "该视频源时长为0")
            finish()
            return
        }
        //初始化recyclerview
        mBinding?.listView?.apply {
            // Half the screen width of padding on each side lets the first and last items scroll
            // to the screen centre, which onScrolled treats as the playhead.
            val padding = (ScreenUtil.getDisplayMetrics(this@ChangeCoverFragment.context).widthPixels / 2)
            setPadding(padding,0,padding,0)
            layoutManager = LinearLayoutManager(this@ChangeCoverFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = kAdapter
        }
        //初始化player
        lifecycle.addObserver(mPlayer)
        //设置surfaceview,播放器,并且绑定
        mBinding?.displayView?.setSurfaceType(1)
        mBinding?.displayView?.setPlayer(mPlayer)
    }

    override fun onSetListener(v: View) {

        mBinding?.btnNext?.setOnClickListener(object : View.OnClickListener {

            private var mLastClickTime: Long = 0

            // 忽略处理快速点击事件时间设置为500毫秒
            private val TIME_INTERVAL = 500L

            // A click less than 500 ms after the last accepted one is dropped, and only accepted
            // clicks move mLastClickTime.
            override fun onClick(view: View?) {
                view?.let {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime
                    //保存封面图到缓存目录并裁剪
                    saveToUCrop()
                }
            }
        })
        mBinding?.topToolbar?.leftBtn()?.setOnClickListener(object : View.OnClickListener {

            private var mLastClickTime: Long = 0

            // 忽略处理快速点击事件时间设置为500毫秒
            private val TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                v?.let {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime
                    activity?.onBackPressed()
                }
            }
        })

        //添加监听器
        mPlayer.addOnPlayStateListener(object : OnPlayStateListener {

            override fun onPlaybackStateChanged(playbackState: Int) {

                when (playbackState) {
                    // 缓冲中
                    Player.STATE_BUFFERING -> {
                        // Buffering at or past endTime sends playback back to startTime, the same
                        // loop rule as the 50 ms poll.
                        if (mPlayer.playStatus().progress() >= endTime) {
                            mPlayer.seekTo(startTime)
                        }
                    }
                    // 空闲
                    Player.STATE_IDLE -> {
                        onPlayIdle()
                    }
                    // 就绪
                    Player.STATE_READY -> {
                        // The first ready state skips the preview because isFast is still true.
                        // Ready states after later seeks capture the frame now showing.
                        if (!isFast) setPreview()
                        mBinding?.displayView?.visibility = View.VISIBLE
                        onPlayReady()
                    }
                }
            }

            override fun onVideoSizeChanged(width: Int, height: Int, ratio: Float) {
                // For example, 1920x1080 with a ratio of 1 gives 1.78.
                val aspectRatio = width * ratio / height
                mBinding?.displayView?.setAspectRatio(aspectRatio)
                mWidth = width
                mHeight = height
            }
        })
        //每50毫秒检查时长是否已经到顶端了
        disposables.add(Observable.interval(50, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({ _ ->
            if (mPlayer.playStatus().progress() >= endTime) {
                // This runs on the main thread every 50 ms and loops playback once progress
                // reaches endTime. The subscription is held in disposables, which onDestroy
                // clears.
                mPlayer.seekTo(startTime)
            }
        }, { throwable -> throwable.printStackTrace() }, Functions.EMPTY_ACTION))
        mBinding?.listView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val distance = getDistance()
                if (dx == 0 && !inited) {
                    inited = true
                    setPreview()
                    return
                }
                if (distance == -1) {
                    return
                }
                // distance plus half the screen width gives the scroll offset, and the strip is
                // taken as countFrame items of 75dp. For example, with 10 items of 150px (1500px)
                // and an offset of 750px, a clip from 0 to 10000 seeks to 5000.
                val mPos = (distance + (ScreenUtil.getDisplayMetrics(context).widthPixels / 2)) / (countFrame * DensityUtil.dp2px(context, 75f).toInt()).toFloat() * (endTime - startTime) + startTime
                mPlayer.seekTo(mPos.toLong())
            }
        })
    }

    /**
     * Returns -1 before any item is laid out and 0 when the first visible view is missing.
     * Otherwise it returns firstPos*itemWidth + itemWidth - right, assuming all items share one
     * width. For example, position 2, width 150 and right 100 give 350.
     */
    private fun getDistance(): Int {
        val layoutManager = mBinding?.listView?.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) { //说明 RecyclerView 还没加载出来
            return -1
        }
        val firstVisibileChildView = layoutManager.findViewByPosition(firstVisibleItemPosition) ?: return 0
        val itemWidth = firstVisibileChildView.width
        return firstVisibleItemPosition * itemWidth - firstVisibileChildView.right + itemWidth
    }

    /**
     * For example, 125 gives "2分5秒".
     */
    private fun formatTime(second: Int): String {
        var min = second / 60
        return "${min}分${second - min % 60 * 60}秒"
    }

    private fun setDesc() {
    }

    /**
     * Appends countFrame microsecond timestamps spaced by (end-start)/countFrame ms, using integer
     * division. For example, 0 to 10000 with 10 frames gives 0, 1000000, …, 9000000.
     * notifyItemInserted(i) assumes the adapter starts empty.
     */
    private fun getVideoImage() {
        for (i in 0 until  countFrame) {
            val mCurrentTime = (startTime + (endTime - startTime) / countFrame * i) * 1000
            kAdapter?.add(mCurrentTime)
            kAdapter?.notifyItemInserted(i)
        }
    }

    /**
     * Uses the same timestamp as getVideoImage. From API 27 the frame is scaled to fit a 50dp box;
     * earlier versions return a full-size frame. Any exception gives null.
     */
    private fun getVideoThumbnail(count: Int): Bitmap? {
        try {
            val mCurrentTime = (startTime + (endTime - startTime) / countFrame * count) * 1000
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                retriever.getScaledFrameAtTime(
                    mCurrentTime,
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                    DensityUtil.dp2px(context, 50f).toInt(),
                    DensityUtil.dp2px(context, 50f).toInt()
                )
            } else {
                retriever.getFrameAtTime(mCurrentTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun onPlayIdle() {

    }

    /**
     * Runs its body only on the first ready state. A clip longer than 60 s gets one frame per 10
     * s, otherwise one per second: 90000 ms gives 9 frames, 30000 ms gives 30, and under 1000 ms
     * gives 0.
     */
    private fun onPlayReady() {
        if (!isFast) return else isFast = false
        //设置基本的信息
        val duration = endTime - startTime
        countFrame = (duration.takeIf {
            duration > 60 * 1000
        }?.run {
            duration / 10_000// 超出一分钟,则每10秒取一帧
        } ?: run {
            duration / 1_000
        }).toInt()
        // Rewinds and pauses, so from here the position is chosen by scrolling the strip.
        mPlayer.seekTo(startTime)
        mPlayer.pause()
        //更新最大值
        setDesc()

        getVideoImage()
    }

    /**
     * Copies the current TextureView frame as a mutable ARGB_8888 bitmap and writes it as a
     * quality-100 JPEG with a timestamped name in the external cache. It then starts the crop with
     * the image's proportions, writing to a second cache file. If no frame was available, the file
     * stays empty.
     */
    private fun saveToUCrop() {
        var bmp =
            (mBinding?.displayView?.textureView() as TextureView?)?.bitmap?.copy(Bitmap.Config.ARGB_8888, true)
        try {
            var path = activity?.externalCacheDir?.path + "/${System.currentTimeMillis()}_ucrop.jpg"
            var fos =  FileOutputStream(File(path))
            fos.use {
                if (bmp != null) {
                    // If compress returns false nothing more is done here; use still closes the
                    // stream.
                    if (bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                        fos.flush()
                        fos.close()
                    }
                }
            }
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile reads only the size into outWidth and
            // outHeight and decodes no pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(File(path).absolutePath, options)

            //读取图片宽高比
            val height = options.run {
                outHeight
            }/100f
            val width = options.run {
                outWidth
            }/100f
            var file = File(activity?.externalCacheDir, "${System.currentTimeMillis()}.jpg")
            // The request code must match the check in onActivityResult.
            UiCropFileEngine(width, height).onStartCrop(this, Uri.parse("file://$path"), Uri.fromFile(file), arrayListOf("file://$path"), Crop.REQUEST_CROP)
        }catch (e: FileNotFoundException) {
            ToastUtil.showText(context, "导出失败")
        }catch (e: IOException) {
            ToastUtil.showText(context, "导出失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("onActivityResult:$requestCode $resultCode")
        // Only a successful crop with data is handled. Cancelled or other results leave the
        // activity open.
        if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
            val resultUri = Crop.getOutput(data) ?: return
            var intent = Intent()
            intent.putExtra("path", resultUri.path)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    /**
     * Scales the current frame to half size with filtering and rounds its corners by 6% of the
     * scaled width: 720 wide becomes 360 with a 21.6 radius. The old bitmap is recycled only after
     * the ImageView holds the new drawable.
     */
    private fun setPreview() {
        (mBinding?.displayView?.textureView() as TextureView?)?.bitmap?.let {
            val matrix = Matrix()
            matrix.setScale(0.5f, 0.5f)
            //插值算法,拯救大锯齿
            return@let Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
        }?.also {
            val drawable = RoundedBitmapDrawableFactory.create(resources, it)
            drawable.cornerRadius = it.width * 0.06f
            mBinding?.cardViewPre?.visibility = View.VISIBLE
            mBinding?.imageSelected?.setImageDrawable(drawable)
            //释放bitmap资源
            lastBitmap?.run {
                if (!this.isRecycled) {
                    this.recycle()
                }
            }
            lastBitmap = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the 50 ms loop poll and frees the retriever used for durations and thumbnails.
        disposables.clear()
        retriever.release()
    }

    override fun onDestroyView() {

        // The player is released with the view, before the lifecycle observer is notified by
        // super.
        mPlayer.release()
        super.onDestroyView()
    }
}
