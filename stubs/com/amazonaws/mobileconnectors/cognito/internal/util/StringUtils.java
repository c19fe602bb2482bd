// Stand-in for com.amazonaws.mobileconnectors.cognito.internal.util.StringUtils
// (aws-android-sdk-cognito, not on the class path here): null-safe string equality.
package com.amazonaws.mobileconnectors.cognito.internal.util;

public class StringUtils {

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
