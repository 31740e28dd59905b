/*
 * Lists the numbers 1 to 100 in a ListView, building each row from numeral() and the numberNames
 * table. Both are static and are also read by the number quiz's database setup to make its
 * questions and choices.
 */
package com.valdevo.marathibarakhadi.number;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.valdevo.marathibarakhadi.R;

/**
 * The numbers 1 to 100, each row its Devanagari numeral and Marathi name.
 */
public class NumbersActivity extends AppCompatActivity {

    /** Marathi names of 1 to 100; index 0 is one. */
    public static final String[] numberNames = {
            "एक", "दोन", "तीन", "चार", "पाच", "सहा", "सात", "आठ", "नऊ", "दहा",
            "अकरा", "बारा", "तेरा", "चौदा", "पंधरा", "सोळा", "सतरा", "अठरा", "एकोणीस", "वीस",
            "एकवीस", "बावीस", "तेवीस", "चोवीस", "पंचवीस", "सव्वीस", "सत्तावीस", "अठ्ठावीस", "एकोणतीस", "तीस",
            "एकतीस", "बत्तीस", "तेहेतीस", "चौतीस", "पस्तीस", "छत्तीस", "सदतीस", "अडतीस", "एकोणचाळीस", "चाळीस",
            "एक्केचाळीस", "बेचाळीस", "त्रेचाळीस", "चव्वेचाळीस", "पंचेचाळीस", "सेहेचाळीस", "सत्तेचाळीस", "अठ्ठेचाळीस", "एकोणपन्नास", "पन्नास",
            "एक्कावन्न", "बावन्न", "त्रेपन्न", "चोपन्न", "पंचावन्न", "छप्पन्न", "सत्तावन्न", "अठ्ठावन्न", "एकोणसाठ", "साठ",
            "एकसष्ट", "बासष्ट", "त्रेसष्ट", "चौसष्ट", "पासष्ट", "सहासष्ट", "सदुसष्ट", "अडुसष्ट", "एकोणसत्तर", "सत्तर",
            "एकाहत्तर", "बाहत्तर", "त्र्याहत्तर", "चौऱ्याहत्तर", "पंच्याहत्तर", "शहात्तर", "सत्याहत्तर", "अठ्ठ्याहत्तर", "एकोणऐंशी", "ऐंशी",
            "एक्याऐंशी", "ब्याऐंशी", "त्र्याऐंशी", "चौऱ्याऐंशी", "पंच्याऐंशी", "शहाऐंशी", "सत्त्याऐंशी", "अठ्ठ्याऐंशी", "एकोणनव्वद", "नव्वद",
            "एक्याण्णव", "ब्याण्णव", "त्र्याण्णव", "चौऱ्याण्णव", "पंच्याण्णव", "शहाण्णव", "सत्त्याण्णव", "अठ्ठ्याण्णव", "नव्व्याण्णव", "शंभर"
    };

    public ListView listView;

    /** The number written in Devanagari digits, e.g. 47 as "४७". */
    public static String numeral(int number) {
        // Works on the decimal text digit by digit: the Devanagari digits ० to ९ are consecutive
        // code points, so adding a digit's offset from '0' to '०' maps it, e.g. 47 becomes '४'
        // then '७'.
        StringBuilder text = new StringBuilder(String.valueOf(number));
        for (int i = 0; i < text.length(); i++) {
            text.setCharAt(i, (char) ('०' + text.charAt(i) - '0'));
        }
        return text.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_padhe);

        // One row per name, so the list has 100 rows; row i shows number i + 1.
        String[] rows = new String[numberNames.length];
        for (int i = 0; i < rows.length; i++) {
            // Two spaces separate the numeral from the name, e.g. row 0 is "१  एक".
            rows[i] = numeral(i + 1) + "  " + numberNames[i];
        }

        // The shared layout's recitation button belongs to the tables screen.
        findViewById(R.id.button3).setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.listView9);
        // Each row inflates listtablemenu and puts its string into the TextView textView4.
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.listtablemenu, R.id.textView4, rows));
    }
}
