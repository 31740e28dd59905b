package app.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Barakhadi (12 forms) and chaudakhadi (14 forms) of the 34 consonants of the consonant grid, each
 * form with its Latin transliteration, looked up by the consonant's position in that grid.
 */
public class WordDatabase extends SQLiteOpenHelper {

    /**
     * There are 34 consonants here. CONSONANT_LATIN must keep the same length and order, because
     * both are read by the same index.
     */
    public static final String[] CONSONANTS = {"क", "ख", "ग", "घ", "च", "छ", "ज", "झ", "ट", "ठ", "ड", "ढ",
            "ण", "त", "थ", "द", "ध", "न", "प", "फ", "ब", "भ", "म", "य", "र", "ल", "व", "श", "ष", "स", "ह",
            "ळ", "क्ष", "ज्ञ"};
    public static final String[] CONSONANT_LATIN = {"k", "kh", "g", "gh", "ch", "chh", "j", "jh", "T", "Th",
            "D", "Dh", "N", "t", "th", "d", "dh", "n", "p", "ph", "b", "bh", "m", "y", "r", "l", "v", "sh",
            "Sh", "s", "h", "L", "ksh", "dny"};
    /** Vowel signs in chaudakhadi order; the ॅ and ॉ forms (indexes 7 and 10) are not in the barakhadi. */
    public static final String[] SIGNS = {"", "ा", "ि", "ी", "ु", "ू", "े", "ॅ", "ै", "ो", "ॉ", "ौ", "ं", "ः"};
    /**
     * Index-aligned with SIGNS, so consonant 1 with sign 2 gives "kh" + "i" = "khi".
     */
    public static final String[] SIGN_LATIN = {"a", "aa", "i", "ee", "u", "oo", "e", "æ", "ai", "o", "ô", "au",
            "am", "ah"};

    public WordDatabase(Context context) {
        // onCreate runs only for a new database file, so changing the rows needs a higher version
        // and an onUpgrade.
        super(context, "barakhadi.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE khadi (consonant INTEGER, position INTEGER, form TEXT, latin TEXT,"
                + " chaudakhadi_only INTEGER)");
        // 34 × 14 = 476 rows. Position is the sign index, so the barakhadi rows keep gaps at 7 and
        // 10.
        for (int c = 0; c < CONSONANTS.length; c++) {
            for (int s = 0; s < SIGNS.length; s++) {
                // Rows for signs 7 and 10 are flagged so the barakhadi query can drop them,
                // leaving 12 forms per consonant.
                db.execSQL("INSERT INTO khadi VALUES (?, ?, ?, ?, ?)", new Object[]{c, s,
                        CONSONANTS[c] + SIGNS[s], CONSONANT_LATIN[c] + SIGN_LATIN[s],
                        s == 7 || s == 10 ? 1 : 0});
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /**
     * Barakhadi forms of the consonant at this grid position, 12 in order.
     */
    public ArrayList<String> getGridTwoWords(int position) {
        return query("form", position, false);
    }

    public ArrayList<String> getGridTwoSecondWords(int position) {
        return query("latin", position, false);
    }

    /**
     * Chaudakhadi forms, all 14, including the two flagged ones.
     */
    public ArrayList<String> getGridThreeWords(int position) {
        return query("form", position, true);
    }

    public ArrayList<String> getGridThreeSecondWords(int position) {
        return query("latin", position, true);
    }

    /** One column of a consonant's forms in order; the barakhadi leaves out the two chaudakhadi-only forms. */
    private ArrayList<String> query(String column, int position, boolean chaudakhadi) {
        ArrayList<String> words = new ArrayList<>();
        // The column name is joined into the SQL text, so only the fixed names passed by the
        // getters belong here. A position with no rows gives an empty list.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT " + column + " FROM khadi WHERE consonant = ?"
                + (chaudakhadi ? "" : " AND chaudakhadi_only = 0") + " ORDER BY position",
                new String[]{String.valueOf(position)});
        while (cursor.moveToNext()) {
            words.add(cursor.getString(0));
        }
        cursor.close();
        return words;
    }
}
