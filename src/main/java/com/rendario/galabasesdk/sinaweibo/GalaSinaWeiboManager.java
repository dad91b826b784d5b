/*
 * An empty class with no members, so it has no behaviour.
 */
package com.rendario.galabasesdk.sinaweibo;

public class GalaSinaWeiboManager {
}
