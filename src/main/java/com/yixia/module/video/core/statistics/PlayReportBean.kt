/*
 * Holds one video playback report whose fields Gson serializes under their SerializedName keys,
 * and tracks timing across a single play. The secondary constructors build it from raw values or
 * from a ContentMediaVideoBean plus LogData, and both set videoId to the same value as mediaId and
 * mediaType to 1. startPlay stores the start time in epoch seconds in playDuration, and stopPlay
 * later turns that into elapsed seconds and records the error state, so startPlay has to run
 * first. reset clears the per-play timing and counters so the same object can report another play.
 */
package com.yixia.module.video.core.statistics

import com.google.android.exoplayer2.PlaybackException
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.util.VideoUtils
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so PlayReportBean() is valid and is the starting point for the
 * media/LogData constructor.
 */
data class PlayReportBean constructor(
    @SerializedName("mediaId")
    var mediaId: String? = null,
    @SerializedName("videoId")
    var videoId: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("mediaType")
    var mediaType: Int = 0,
    @SerializedName("source")
    var source: Int = 0,
    @SerializedName("channelId")
    var channelId: String? = null,
    @SerializedName("duration")
    var duration: Long = 0L,
    @SerializedName("playDuration")
    var playDuration: Long = 0L,
    @SerializedName("endDuration")
    var endDuration: Long = 0L,
    @SerializedName("retryTimes")//起播失败次数
    var retryTimes: Int = 0,
    @SerializedName("watchType")
    var watchType: Int = 0,
    @SerializedName("replayTimes")
    var replayTimes: Int = 0,
    @SerializedName("refreshCount")//从首页进入数据的刷新次数
    var refreshCount: Int = 0,
    @SerializedName("loadCount")
    var loadCount: Int = 0,
    @SerializedName("recType")
    var recType: String? = null,
    @SerializedName("impressionId")
    var impressionId: String? = null,
    @SerializedName("pauseTimes")
    var pauseTimes: Int = 0,
    @SerializedName("fullscreen")
    var fullscreen: Int = 0,
    @SerializedName("error")
    var errorCode: Int = 0,
    @SerializedName("errorMsg")
    var errorMsg: String? = null,
) {

    /**
     * Builds a report from raw values, with timing, counters and error fields left at their
     * defaults.
     */
    constructor(
        mediaId: String?,
        url: String?,
        source: Int,
        channelId: String?,
        duration: Long,
        watchType: Int,
        refreshCount: Int,
        loadCount: Int,
        impressionId: String?,
        recType: String?,
    ) : this(
        mediaId = mediaId,
        videoId = mediaId,
        url = url,
        mediaType = 1,
        source = source,
        channelId = channelId,
        duration = duration,
        watchType = watchType,
        refreshCount = refreshCount,
        loadCount = loadCount,
        recType = recType,
        impressionId = impressionId
    )

    constructor(
        media: ContentMediaVideoBean?,
        logData: LogData?,
        watchType: Int,
    ) : this() {
        // A null media leaves mediaId, videoId, url, duration and impressionId at null or 0.
        media?.let {
            mediaId = it.id
            videoId = it.id
            val playInfo = VideoUtils.getDefaultSource(it.video)
            // url and duration stay at their defaults when getDefaultSource returns null.
            playInfo?.let {
                url = playInfo.playUrl
                duration = playInfo.duration
            }
            impressionId = it.impressionId
        }
        // LogData maps keyword to channelId, reloadCount to refreshCount and page to loadCount; a
        // null LogData leaves these and source at null or 0.
        logData?.let {
            source = it.source
            channelId = it.keyword
            refreshCount = it.reloadCount
            loadCount = it.page
        }
        // mediaType and watchType are set whether or not either argument was null.
        this.mediaType = 1
        this.watchType = watchType
    }

    fun addPauseTimes() {
        pauseTimes++
    }

    fun addReplayTimes() {
        replayTimes++
    }

    fun copy(): PlayReportBean {
        val bean = PlayReportBean()
        bean.mediaId = mediaId
        bean.videoId = videoId
        bean.url = url
        bean.mediaType = mediaType
        bean.source = source
        bean.channelId = channelId
        bean.duration = duration
        bean.playDuration = playDuration
        bean.endDuration = endDuration
        bean.retryTimes = retryTimes
        bean.watchType = watchType
        bean.replayTimes = replayTimes
        bean.refreshCount = refreshCount
        bean.loadCount = loadCount
        bean.impressionId = impressionId
        bean.recType = recType
        bean.pauseTimes = pauseTimes - 1
        bean.fullscreen = fullscreen
        bean.errorCode = errorCode
        bean.errorMsg = errorMsg
        // The returned object comes from the generated data-class copy, which receives every
        // current field value, pauseTimes included.
        return this.copy(
            mediaId = mediaId,
            videoId = videoId,
            url = url,
            mediaType = mediaType,
            source = source,
            channelId = channelId,
            duration = duration,
            playDuration = playDuration,
            endDuration = endDuration,
            retryTimes = retryTimes,
            watchType = watchType,
            replayTimes = replayTimes,
            refreshCount = refreshCount,
            loadCount = loadCount,
            impressionId = impressionId,
            recType = recType,
            pauseTimes = pauseTimes,
            fullscreen = fullscreen,
            errorCode = errorCode, errorMsg = errorMsg
        )
    }

    /**
     * Returns true from the first startPlay until reset, because playDuration then holds a nonzero
     * start time; after stopPlay it holds elapsed seconds, which is 0 if the stop falls in the
     * same second as the start.
     */
    fun isPlaying() = playDuration > 0

    /**
     * Only per-play timing, retry, pause and fullscreen state are cleared; identity fields,
     * replayTimes and the error fields keep their values.
     */
    fun reset() {
        playDuration = 0L
        endDuration = 0L
        retryTimes = 0
        pauseTimes = 0
        fullscreen = 0
    }

    fun startPlay() {
        // Only the first start is recorded, so resuming after a pause keeps the original start
        // time until reset() sets it back to 0.
        if (playDuration == 0L)
            playDuration = System.currentTimeMillis() / 1000
    }

    fun stopPlay(
        e: PlaybackException?,
        endDuration: Long,
    ) {
        // A non-null exception sets errorCode and errorMsg, and null clears them to 0 and null, so
        // each stop overwrites the previous error; for example player code 2001 reports -1004 and
        // 4005 reports -1010, while 3000 and 4000 match no range and report 1.
        e?.let {
            // Map player error code ranges to report error codes
            errorCode = when (it.errorCode) {
                in 2000..<3000 -> -1004
                in 3001..<4000 -> -1007
                in 4001..<5000 -> -1010
                else -> 1
            }
            errorMsg = it.message
        } ?: apply {
            errorCode = 0
            errorMsg = null
        }
        // Converts the stored start time into elapsed seconds, e.g. started at 1000 s and stopped
        // at 1030 s gives 30; this relies on startPlay having run since the last reset.
        playDuration = System.currentTimeMillis() / 1000 - playDuration
        // endDuration arrives in milliseconds and is stored in whole seconds, e.g. 45500 becomes
        // 45.
        this.endDuration = endDuration / 1000
    }
}
