/*
 * Helpers that read video beans for playback and display. getDefaultSource picks which source to
 * play, trying three choices in order. It prefers the clarity saved under CLARITY_KEY in AppStore,
 * then the index stored in the bean's pointer, then the first source. A clarity match is recorded
 * back into the pointer. The other methods derive display labels from source width and height,
 * badge drawables from the pay type and VR flag, and VR flags from digits of the play type.
 */
package com.yixia.module.video.core.util;

import androidx.annotation.Nullable;

import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.MediaVideoBean;
import com.yixia.module.common.bean.VideoSourceBean;
import com.yixia.module.video.core.R;

import util.CollectionUtils;
import app.store.AppStore;

import java.util.List;
import java.util.Locale;

public class VideoUtils {
    /**
     * Key for the preferred clarity string in AppStore; an empty value means no preference.
     */
    public static final String CLARITY_KEY = "video_clarity_setting";

    public static VideoSourceBean getDefaultSource(MediaVideoBean mediaVideoBean) {
        if (mediaVideoBean == null || CollectionUtils.isEmpty(mediaVideoBean.getSources())) {
            return null;
        }

        String clarity = AppStore.getInstance().getString(CLARITY_KEY, "");

        if (!clarity.isEmpty()) {
            // 查询与之匹配的播放地址
            int index = 0;
            // The first source whose clarity equals the saved one wins. Example: sources [sd, hd]
            // with "hd" saved store index 1 in the pointer and return hd.
            for (VideoSourceBean source : mediaVideoBean.getSources()) {
                if (clarity.equals(source.getClarity())) {
                    // 记录当前使用的清晰度下标
                    mediaVideoBean.getPointer().setSources(
                            index
                    );
                    return source;
                }
                index++;
            }

        }

        // 使用指针记录的下标，越界时取第一个
        if (CollectionUtils.isValidIndex(mediaVideoBean.getPointer().getSources(), mediaVideoBean.getSources())) {
            return mediaVideoBean.getSources().get(mediaVideoBean.getPointer().getSources());
        }

        return mediaVideoBean.getSources().get(0);
    }

    /**
     * 从原始数据中获取规格用于展示信息
     *
     * @return 返回比例字符串
     */
    public static String getAspectRatioLabel(VideoSourceBean source) {
        if (source == null || source.getWidth() == 0 || source.getHeight() == 0) {
            return "1:1";
        }
        // Example: 720x1280 gives 0.5625, below 0.75, so the label is "3:4". 1920x1080 gives 1.78
        // and falls through to "1920:1080", which is not reduced.
        float ratio = source.getWidth() / (float) source.getHeight();
        if (ratio < 0.75d) {
            return "3:4";
        } else if (ratio > 5.33d) {
            return "16:9";
        } else {
            return String.format(Locale.CHINA, "%d:%d", source.getWidth(), source.getHeight());
        }
    }

    /**
     * 从原始数据中获取规格用于展示信息
     *
     * @return 返回比例字符串
     */
    public static String getCoverAspectRatioLabel(VideoSourceBean source) {
        if (source == null || source.getWidth() == 0 || source.getHeight() == 0) {
            return "1:1";
        }
        // Same thresholds as getAspectRatioLabel; only the narrow case differs, giving "2:3".
        float ratio = source.getWidth() / (float) source.getHeight();
        if (ratio < 0.75d) {
            return "2:3";
        } else if (ratio > 5.33d) {
            return "16:9";
        } else {
            return String.format(Locale.CHINA, "%d:%d", source.getWidth(), source.getHeight());
        }
    }

    /**
     * 获取大 badge的图标
     */
    public static int getBigBadgeIcon(@Nullable ContentMediaVideoBean mediaInfo) {
        if (mediaInfo == null) return 0;
        int payType = 0;
        // Without ext info the pay type stays 0, which picks the plain VR icon for VR videos and
        // no icon otherwise.
        if (mediaInfo.getMediaExtInfo() != null) {
            payType = mediaInfo.getMediaExtInfo().getPayType();
        }
        if (isVrType(mediaInfo.getVideo())) {
            // vr 视频
            if (payType == 1) {
                return R.drawable.ic_vr_vip_b;
            } else if (payType == 2) {
                return 0;
            } else {
                return R.drawable.ic_vr_b;
            }
        } else {
            if (payType == 1) {
                return R.drawable.ic_vip_b;
            } else if (payType == 2) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * 获取小 badge的图标
     */
    public static int getSmallBadgeIcon(@Nullable ContentMediaVideoBean mediaInfo) {
        // Same branching as getBigBadgeIcon, returning the small _s drawables.
        if (mediaInfo == null) return 0;
        int payType = 0;
        if (mediaInfo.getMediaExtInfo() != null) {
            payType = mediaInfo.getMediaExtInfo().getPayType();
        }
        if (isVrType(mediaInfo.getVideo())) {
            // vr 视频
            if (payType == 1) {
                return R.drawable.ic_vr_vip_s;
            } else if (payType == 2) {
                return 0;
            } else {
                return R.drawable.ic_vr_s;
            }
        } else {
            if (payType == 1) {
                return R.drawable.ic_vip_s;
            } else if (payType == 2) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * 判断是否是vr 视频
     */
    public static boolean isVrType(@Nullable MediaVideoBean mediaVideoBean) {
        if (mediaVideoBean == null) {
            return false;
        }
        // The tens digit of the play type decides: the video counts as VR when that digit is 2 or
        // more. Example: 125 gives 12 % 10 = 2, so VR; 110 gives 1, so not VR.
        return mediaVideoBean.getPlayType() / 10 % 10 > 1;
    }

    /**
     * 判断vr 视频是否有效
     */
    public static boolean isVrPlayable(@Nullable MediaVideoBean mediaVideoBean) {
        // A null bean makes isVrType false, so getPlayType is not reached. A play type of exactly
        // 130 is VR but reported as not playable.
        return isVrType(mediaVideoBean) && mediaVideoBean.getPlayType() != 130;
    }

    /**
     * 判断vr 视频是否需要付费购买
     */
    public static boolean isVrPaid(@Nullable MediaVideoBean mediaVideoBean) {
        if (mediaVideoBean == null) {
            return false;
        }
        // Needs a tens digit of 3 or more and a ones digit of 0. Example: 130 is true, while 131
        // and 120 are false.
        return mediaVideoBean.getPlayType() / 10 % 10 > 2 && mediaVideoBean.getPlayType() % 10 == 0;

    }

    public static VideoSourceBean getFirstSource(List<VideoSourceBean> listData) {
        if (CollectionUtils.isEmpty(listData)) {
            return null;
        }
        return listData.get(0);
    }

    /**
     * The suffix of the url's last path segment, dot included ("…/v.mp4" gives ".mp4"), or "" when
     * that segment has no dot.
     */
    public static String getUrlSuffix(String url) {
        // Without any '/', lastIndexOf gives -1 and the whole url is the name. Everything after
        // the last dot is kept, so "v.mp4?t=1" yields ".mp4?t=1".
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
