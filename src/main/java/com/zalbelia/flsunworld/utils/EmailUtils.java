package com.zalbelia.flsunworld.utils;

import java.util.regex.Pattern;

/**
 * Checks of the account screens: the email format, and the three password rules shown live under
 * the password field (a letter, a digit, 8 to 16 characters).
 */
public class EmailUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern LETTER = Pattern.compile(".*[A-Za-z].*");
    private static final Pattern NUM = Pattern.compile(".*[0-9].*");
    private static final int MIN_LENGTH = 8;
    private static final int MAX_LENGTH = 16;

    public static boolean isEmailValid(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    //包含字母
    public static boolean isLegalLetters(String pwd) {
        return pwd != null && LETTER.matcher(pwd).matches();
    }

    //包含数字
    public static boolean isNum(String pwd) {
        return pwd != null && NUM.matcher(pwd).matches();
    }

    //长度
    public static boolean isLength(String pwd) {
        return pwd != null && pwd.length() >= MIN_LENGTH && pwd.length() <= MAX_LENGTH;
    }
}
