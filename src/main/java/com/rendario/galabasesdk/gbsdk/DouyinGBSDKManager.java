/*
 * An empty class, declaring no fields and no methods at all.
 */
package com.rendario.galabasesdk.gbsdk;

public class DouyinGBSDKManager {
}
