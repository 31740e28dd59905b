package app.matchgame;

/**
 * One row's pair in the matching game: its left and right images and the title both share;
 * rightImage may be null, unlike leftImage.
 */
public class ValueHolder {
    public int leftImage;
    public String title;
    public Integer rightImage;
}
