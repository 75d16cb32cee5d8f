/*
 * Shows the activity_start layout and nothing more: it sets no listeners and reads no extras or
 * state.
 */
package com.drasavik.whatsappstatussaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bing.studio.hdvideoplayer.R;

public class StartActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
    }
}
