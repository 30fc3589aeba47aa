/*
 * Shows an activity whose whole content is one blank View, with no layout resource, data or
 * listeners.
 */
package com.ixrorel.basic.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

public class EmptyActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
    }
}
