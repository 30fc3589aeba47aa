package com.yixia.youguo.page.mine.child;

import android.content.DialogInterface;

/**
 * Stateless listener passing each click and its button index to
 * SeriesCacheFragment$download$1.dismissDialog.
 */
public final class SeriesDownloadClickListener implements DialogInterface.OnClickListener {
    public SeriesDownloadClickListener() {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SeriesCacheFragment$download$1.dismissDialog(dialogInterface, i);
    }

    public SeriesDownloadClickListener(int i) {}
}
