/*
 * Shows one rhyme's title and text, taken at the same index from a title array and a text array.
 */
package com.valdevo.marathibarakhadi.poem;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valdevo.marathibarakhadi.R;

/**
 * One rhyme, picked by the "lstpos" extra from the list PoemActivity showed last.
 */
public class PoemDeatil extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pageradapter);

        int position = getIntent().getIntExtra("lstpos", 0);
        // Reads PoemActivity's static grid instead of an extra; if that activity has not run in
        // this process, grid is still 0, so the English arrays are used.
        boolean marathi = PoemActivity.grid == 29;
        String[] titles = getResources().getStringArray(marathi ? R.array.marathi_poem_titles : R.array.english_poem_titles);
        String[] poems = getResources().getStringArray(marathi ? R.array.marathi_poems : R.array.english_poems);

        ((TextView) findViewById(R.id.marathitex)).setText(titles[position]);
        ((TextView) findViewById(R.id.engtext)).setText(poems[position]);
    }
}
