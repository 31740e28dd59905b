package app.quiz.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valdevo.marathibarakhadi.number.NumbersActivity;

/**
 * Holds table Number_name1 of the find-the-number quiz: a Marathi number name, its numeral, and
 * four numeral choices with the answer among them.
 */
public class QuestionDatabaseHelper extends SQLiteOpenHelper {

    /** Set and queried by the quiz screen. */
    public SQLiteDatabase database;

    public QuestionDatabaseHelper(Context context) {
        super(context, "numberquiz.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Number_name1 (id INTEGER PRIMARY KEY, question TEXT, answer TEXT,"
                + " option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT)");
        // Twenty different numbers spread over 1 to 100; the wrong choices are the numbers 1 above,
        // 2 below and 10 above (wrapping within 1 to 100), and the answer moves through the four slots.
        for (int k = 0; k < 20; k++) {
            // 37 and 100 share no factor, so k = 0, 1, 2, 3 give 1, 38, 75, 12.
            int number = k * 37 % 100 + 1;
            String[] options = new String[4];
            // For 1 these are 2, 99 and 11, all different from the answer and from each other.
            int[] others = {wrap(number + 1), wrap(number - 2), wrap(number + 10)};
            // With k = 3 the answer lands in option4.
            int slot = k % 4;
            // o advances only past answer-free slots, so the three other numbers fill the
            // remaining slots in order.
            for (int i = 0, o = 0; i < 4; i++) {
                options[i] = NumbersActivity.numeral(i == slot ? number : others[o++]);
            }
            db.execSQL("INSERT INTO Number_name1 (id, question, answer, option1, option2, option3, option4)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[]{k + 1,
                    NumbersActivity.numberNames[number - 1], NumbersActivity.numeral(number),
                    options[0], options[1], options[2], options[3]});
        }
    }

    /**
     * Valid for inputs of -98 and up: 101 gives 1, 0 gives 100, -1 gives 99. Lower inputs give
     * results below 1, because Java's % keeps the sign.
     */
    public static int wrap(int number) {
        return (number + 99) % 100 + 1;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }
}
