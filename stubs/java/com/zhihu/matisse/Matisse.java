package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Stands in for Matisse, the media picker (com.zhihu.matisse, not served; two interceptor types come
 * from a fork of it), with the parts the app's picker code uses: the URIs a
 * picker result carries.
 */
public final class Matisse {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private Matisse() {
    }

    public static List<Uri> obtainResult(Intent data) {
        return data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }
}
