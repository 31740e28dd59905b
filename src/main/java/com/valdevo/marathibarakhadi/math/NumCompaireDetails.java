/*
 * Reads two int extras and writes them into the two text views of the shared pageradapter layout.
 */
package com.valdevo.marathibarakhadi.math;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valdevo.marathibarakhadi.R;

/**
 * Quiz result: the right ("score") and wrong ("score2") answer counts.
 */
public class NumCompaireDetails extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pageradapter);

        // Bundle.getInt returns 0 for a missing key, so an absent count shows as 0.
        Bundle bundle = getIntent().getExtras();
        ((TextView) findViewById(R.id.marathitex)).setText("बरोबर : " + bundle.getInt("score"));
        ((TextView) findViewById(R.id.engtext)).setText("चूक : " + bundle.getInt("score2"));
    }
}
