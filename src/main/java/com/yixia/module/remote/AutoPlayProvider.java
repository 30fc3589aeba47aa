package com.yixia.module.remote;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Auto-play setting of feed lists (route /home/play/auto).
 */
public interface AutoPlayProvider extends IProvider {

    boolean isVisible(int position);

    /**
     * Whether the current network allows auto-play at the chosen level.
     */
    boolean canAutoPlay();

    /**
     * The chosen auto-play level.
     */
    int level();

    /**
     * Stores a newly chosen level.
     */
    void onCheckedChanged(int level);
}
