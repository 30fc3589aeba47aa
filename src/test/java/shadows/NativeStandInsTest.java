package shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.ixrorel.basic.bean.HttpEncryptionBean;
import com.ixrorel.basic.e;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeStandInsTest {

    @Test
    public void mmkv() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        MMKV kv = MMKV.defaultMMKV();
        kv.putString("app/a", "x").apply();
        kv.putInt("user/b", 3).apply();
        assertEquals("x", kv.getString("app/a", null));
        assertEquals(3, kv.getInt("user/b", 0));
        assertArrayEquals(new String[]{"app/a", "user/b"}, kv.allKeys());
        kv.remove("app/a");
        assertFalse(kv.contains("app/a"));
        assertNull(MMKV.mmkvWithID("other").getString("user/b", null));
    }

    @Test
    public void sign() {
        HttpEncryptionBean bean = new e().g("1", "2", "{}", null, new String[][]{{"a", "b"}});
        assertEquals(10000, bean.getCode());
        assertEquals(64, bean.getSignature().length());
    }
}
