package app.matchgame;

/**
 * Plain mutable holder; boxedValue may be null, unlike count.
 */
public class ValueHolder {
    public int count;
    public String label;
    public Integer boxedValue;
}
