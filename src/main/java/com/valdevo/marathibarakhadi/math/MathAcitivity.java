/*
 * Shows the math exercise menu as a two-column grid, passing the labels and images arrays below to
 * MathGridAdapter.
 */
package com.valdevo.marathibarakhadi.math;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.R;

import app.valdevo.adapters.MathGridAdapter;

/**
 * Grid of the seven math exercises, in the order MathGridAdapter.openItem opens them.
 */
public class MathAcitivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    /**
     * labels and images are parallel: entry i of each belongs to the same tile, so both must keep
     * seven entries in the same order.
     */
    public String[] labels = {"संख्या ओळखा", "बेरीज", "वजाबाकी", "गुणाकार", "भागाकार", "चढता क्रम", "उतरता क्रम"};
    public int[] images = {
            R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
            R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.englishrecyler);

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        // Two columns put the seven tiles in four rows, the last holding one tile.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new MathGridAdapter(this, labels, images));
    }
}
