package com.rennonor.godguide.ohhgod;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one text. Category 1 picks a guide by "pos"; category 2 picks a topic by "lanpos", in
 * English for "lan" 1 and in Hindi for "lan" 2. A missing extra reads as 0.
 */
public class HOTSTAR_LastActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last_activity);
        getSupportActionBar().hide();

        Intent intent = getIntent();
        String[] texts;
        int position;
        if (intent.getIntExtra("category", 0) == 2) {
            texts = getResources().getStringArray(intent.getIntExtra("lan", 0) == 2 ? R.array.topics_hindi : R.array.topics_english);
            position = intent.getIntExtra("lanpos", 0);
        } else {
            texts = getResources().getStringArray(R.array.guides);
            position = intent.getIntExtra("pos", 0);
        }
        ((TextView) findViewById(R.id.text)).setText(texts[position]);
    }
}
