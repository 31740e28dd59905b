package com.valdevo.marathibarakhadi.poem;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.valdevo.adapters.PoemAdapter;

/**
 * List of rhyme titles: category 29 the Marathi rhymes, 30 the English ones.
 */
public class PoemActivity extends AppCompatActivity {

    /** The category from the "grid" extra; PoemDeatil reads it to pick the same rhymes. */
    public static int grid;

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.englishrecyler);

        // A missing extra means the Marathi rhymes; any value other than 29 gives the English
        // ones. The static field keeps the last list opened.
        grid = getIntent().getIntExtra("grid", 29);
        String[] titles = getResources().getStringArray(
                grid == 29 ? R.array.marathi_poem_titles : R.array.english_poem_titles);

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets its own list copied from the titles array.
        recyclerView.setAdapter(new PoemAdapter(this, new ArrayList<String>(Arrays.asList(titles))));
    }
}
