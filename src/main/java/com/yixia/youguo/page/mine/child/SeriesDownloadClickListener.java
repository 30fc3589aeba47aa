package com.yixia.youguo.page.mine.child;

import android.content.DialogInterface;

/**
 * Stateless listener that dismisses the dialog, as the cancel click of the mobile-data dialog in
 * SeriesCacheFragment.download does.
 */
public final class SeriesDownloadClickListener implements DialogInterface.OnClickListener {
    public SeriesDownloadClickListener() {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public SeriesDownloadClickListener(int i) {}
}
