package com.ixrorel.basic;

import android.app.Application;

import com.ixrorel.basic.bean.HttpEncryptionBean;

/**
 * native 方法入口，类名与方法名由 native 库绑定，不可改名
 */
public class e {

    static {
        // Loaded once, on first use of the class; the shared C++ runtime goes before the ixrorel
        // library.
        System.loadLibrary("c++_shared");
        System.loadLibrary("ixrorel");
    }

    public e() {
    }

    public e(int i) {
    }

    /**
     * synchronized, so only one g call per instance runs at a time.
     */
    public synchronized native HttpEncryptionBean g(String path, String header, String key, String payload, String[][] header2);

    public static native void m(int mode);

    public static native void i(Application application, byte[] buffer);
}
