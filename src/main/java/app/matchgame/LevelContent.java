/*
 * Keeps the matching game's content as parallel arrays, five topics of three arrays each: a title
 * array plus a left and a right drawable array, where the same index i in a topic's three arrays
 * gives one pair. All fields are public instance arrays built per object, so each LevelContent has
 * its own arrays and callers index them directly; every array holds ten entries, so valid indexes
 * run 0 to 9.
 */
package app.matchgame;

import com.valdevo.marathibarakhadi.R;

/**
 * The matching game's five topics: ten pairs each (two pages of five), a title per pair and the
 * left and right pictures matched by it.
 */
public class LevelContent {

    /**
     * Alphabet titles; index i here names the pair formed by alphabetLeftImages[i] and
     * alphabetRightImages[i], so reordering one array means reordering the other two the same way.
     */
    public String[] alphabetTitles = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J"};
    /**
     * Only the alphabet topic carries a spoken phrase per pair; it follows the same indexing as
     * alphabetTitles, e.g. index 2 is "C" with "C for Cat".
     */
    public String[] alphabetSpeech = {"A for Apple", "B for Ball", "C for Cat", "D for Dog", "E for Elephant",
            "F for Fish", "G for Grapes", "H for Horse", "I for Icecream", "J for Joker"};
    public int[] alphabetLeftImages = {R.drawable.eng1, R.drawable.eng2, R.drawable.eng3, R.drawable.eng4,
            R.drawable.eng5, R.drawable.eng6, R.drawable.eng7, R.drawable.eng8, R.drawable.eng9, R.drawable.eng10};
    public int[] alphabetRightImages = {R.drawable.an1, R.drawable.an2, R.drawable.an3, R.drawable.an4,
            R.drawable.an5, R.drawable.an6, R.drawable.an7, R.drawable.an8, R.drawable.an9, R.drawable.an10};

    /**
     * Numeral titles, paired by index with numberLeftImages and numberRightImages just as in the
     * alphabet topic.
     */
    public String[] numberTitles = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public int[] numberLeftImages = {R.drawable.fr1, R.drawable.fr2, R.drawable.fr3, R.drawable.fr4,
            R.drawable.fr5, R.drawable.fr6, R.drawable.fr7, R.drawable.fr8, R.drawable.fr9, R.drawable.fr10};
    public int[] numberRightImages = {R.drawable.an11, R.drawable.an12, R.drawable.an13, R.drawable.an14,
            R.drawable.an15, R.drawable.an16, R.drawable.an17, R.drawable.an18, R.drawable.an19, R.drawable.an20};

    public String[] shapeTitles = {"Circle", "Square", "Triangle", "Rectangle", "Star", "Heart", "Oval",
            "Diamond", "Pentagon", "Hexagon"};
    public int[] shapeLeftImages = {R.drawable.sh1, R.drawable.sh2, R.drawable.sh3, R.drawable.sh4,
            R.drawable.sh5, R.drawable.sh6, R.drawable.sh7, R.drawable.sh8, R.drawable.sh9, R.drawable.sh10};
    public int[] shapeRightImages = {R.drawable.month1, R.drawable.month2, R.drawable.month3, R.drawable.month4,
            R.drawable.month5, R.drawable.month6, R.drawable.month7, R.drawable.month8, R.drawable.month9,
            R.drawable.month10};

    public String[] colorTitles = {"Red", "Green", "Blue", "Yellow", "Orange", "Purple", "Pink", "Black",
            "White", "Brown"};
    public int[] colorLeftImages = {R.drawable.color1, R.drawable.color2, R.drawable.color3, R.drawable.color4,
            R.drawable.color5, R.drawable.color6, R.drawable.color7, R.drawable.color8, R.drawable.day1,
            R.drawable.day2};
    public int[] colorRightImages = {R.drawable.fr11, R.drawable.fr12, R.drawable.fr13, R.drawable.fr14,
            R.drawable.fr15, R.drawable.day3, R.drawable.day4, R.drawable.day5, R.drawable.day6, R.drawable.day7};

    /**
     * Vowel letter titles, ten like the other topics, paired by index with varnmalaLeftImages and
     * varnmalaRightImages.
     */
    public String[] varnmalaTitles = {"अ", "आ", "इ", "ई", "उ", "ऊ", "ए", "ऐ", "ओ", "औ"};
    public int[] varnmalaLeftImages = {R.drawable.swar1, R.drawable.swar2, R.drawable.swar3, R.drawable.swar4,
            R.drawable.swar5, R.drawable.swar6, R.drawable.swar7, R.drawable.swar8, R.drawable.swar9,
            R.drawable.swar10};
    public int[] varnmalaRightImages = {R.drawable.vanj1, R.drawable.vanj2, R.drawable.vanj3, R.drawable.vanj4,
            R.drawable.vanj5, R.drawable.vanj6, R.drawable.vanj7, R.drawable.vanj8, R.drawable.vanj9,
            R.drawable.vanj10};
}
