/*
 * Supplies the package names to check for installation; the answer keeps this array's order.
 */
package com.rendario.championsfc.fm2;

/** The apps that PackageCatch looks for; the manifest's queries name them. */
public class InterestedPackage {
    public static String[] get() {
        return new String[]{"jp.naver.line.android", "com.twitter.android", "com.facebook.katana"};
    }
}
