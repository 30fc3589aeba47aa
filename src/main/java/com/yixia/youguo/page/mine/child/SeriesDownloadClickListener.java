package com.yixia.youguo.page.mine.child;

import android.content.DialogInterface;

/**
 * Stateless listener passing each click and its button index to
 * SeriesCacheFragment$download$1.dismissDialog.
 */
public final class SeriesDownloadClickListener implements DialogInterface.OnClickListener {
    public SeriesDownloadClickListener() {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SeriesCacheFragment$download$1.dismissDialog(dialogInterface, which);
    }

    public SeriesDownloadClickListener(int i) {}
}
