/*
 * Checks whether a file name or path ends in a known picture or video extension, using regular
 * expressions compiled once in the constructor and reachable through a shared static instance.
 */
package com.welrevan.wyt.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageValidator {
    /**
     * Whole-string rule: one run of non-whitespace characters, a dot, then an extension in any
     * letter case.
     */
    private static final String IMAGE_PATTERN =  "([^\\s]+(\\.(?i)(jpg|png|gif|bmp))$)";
    private static final String MP4_PATTERN = "([^\\s]+(\\.(?i)(mp4))$)";
    private static final String ALL_PATTERN = "([^\\s]+(\\.(?i)(jpg|png|gif|bmp|mp4))$)";
    private Pattern patternImage;
    private Pattern patternMp4;
    private Pattern patternAll;
    private Matcher matcher;
    public static ImageValidator INSTANCE = new ImageValidator();
    public static ImageValidator getInstance(){
        return INSTANCE;
    }
    public ImageValidator(){
        patternAll  = Pattern.compile(ALL_PATTERN);
        patternImage  = Pattern.compile(IMAGE_PATTERN);
        patternMp4 = Pattern.compile(MP4_PATTERN);
    }

    /**
     * Validate image with regular expression
     * @param image image for validation
     * @return true valid image, false invalid image
     */
    public boolean validate(final String image){
        // Accepts jpg, png, gif, bmp or mp4: "a.PNG" passes, "my pic.png" fails on the space.
        matcher = patternAll.matcher(image);
        return matcher.matches();

    }

    /**
     * Same rule as validate, limited to the mp4 extension.
     */
    public boolean isMp4(final String image){
        matcher = patternMp4.matcher(image);
        return matcher.matches();

    }
}
