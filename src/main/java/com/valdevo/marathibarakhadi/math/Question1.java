package com.valdevo.marathibarakhadi.math;

/**
 * One quiz row of table Number_name1: a number name, its numeral and four numeral choices.
 */
public class Question1 {
    /**
     * answer holds the same text as one of the four options.
     */
    public String question, answer, option1, option2, option3, option4;
}
