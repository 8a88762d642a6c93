/*
 * Shows AnalyzeFragment as the whole screen, placing it straight into android.R.id.content with no
 * layout of its own.
 */
package com.elledex.imei.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.imei.ui.AnalyzeFragment;

/**
 * Opened from the drawer's Search: shows the analyze screen.
 */
public class SearchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, so the restored fragment survives recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new AnalyzeFragment())
                    .commit();
        }
    }
}
