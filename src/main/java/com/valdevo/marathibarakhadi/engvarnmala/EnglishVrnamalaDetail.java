/*
 * Starts a native ad load, then shows the picture and the name found at the "index" extra in the
 * image1 and enslishalpha resource arrays.
 */
package com.valdevo.marathibarakhadi.engvarnmala;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.valdevo.marathibarakhadi.R;

import app.ads.EnglishDetailAdLoadFailedListener;
import app.ads.EnglishDetailNativeAdRenderer;

/**
 * One English letter, picked by the "index" extra: its picture and its name, with a native ad.
 */
public class EnglishVrnamalaDetail extends AppCompatActivity {

    public ImageView imageView;
    public TextView letterView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.englishvarnmaladetail);

        // The load runs asynchronously; rendering and load failure are left to the renderer and
        // listener objects, each given this activity.
        new AdLoader.Builder(this, getString(R.string.nativeads))
                .forUnifiedNativeAd(new EnglishDetailNativeAdRenderer(this))
                .withAdListener(new EnglishDetailAdLoadFailedListener(this)).build()
                .loadAd(new AdRequest.Builder().build());

        // Defaults to 0, the first entry, when the extra is missing; both arrays are read at this
        // index, so it must be below each array's length.
        int index = getIntent().getIntExtra("index", 0);

        imageView = (ImageView) findViewById(R.id.img);
        letterView = (TextView) findViewById(R.id.engtext);

        TypedArray images = getResources().obtainTypedArray(R.array.image1);
        imageView.setImageDrawable(images.getDrawable(index));
        // Recycled only after getDrawable, since the TypedArray must stay open while it is read.
        images.recycle();
        letterView.setText(getResources().getStringArray(R.array.enslishalpha)[index]);
    }
}
