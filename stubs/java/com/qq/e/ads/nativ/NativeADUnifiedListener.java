package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Stands in for the GDT ad SDK (com.qq.e, not served), which loads no ad here: what a
 * NativeUnifiedAD reports; here always onNoAD.
 */
public interface NativeADUnifiedListener {

    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
