/*
 * Builds the category grid from two resource arrays, menutitles and menuimages, and hands them to
 * GridAdapter in a three-column grid.
 */
package com.valdevo.marathibarakhadi;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.valdevo.adapters.GridAdapter;

/**
 * Start screen: the grid of the 31 learning categories.
 */
public class MainActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.englishrecyler);

        String[] titles = getResources().getStringArray(R.array.menutitles);
        TypedArray imageArray = getResources().obtainTypedArray(R.array.menuimages);
        int[] images = new int[imageArray.length()];
        for (int i = 0; i < images.length; i++) {
            // getResourceId returns the fallback 0 for any entry that is not a resource reference.
            images[i] = imageArray.getResourceId(i, 0);
        }
        // Recycled once the ids are copied into the plain int array, which stays valid afterwards.
        imageArray.recycle();

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new GridAdapter(this, images, titles));
    }
}
