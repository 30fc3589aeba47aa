package com.qq.e.comm.listeners;

import java.util.Map;

/**
 * Stands in for the GDT ad SDK (com.qq.e, not served), which loads no ad here: a reward
 * listener, never called.
 */
public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
