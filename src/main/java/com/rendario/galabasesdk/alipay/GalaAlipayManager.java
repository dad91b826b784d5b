/*
 * An empty class with no fields or methods, so it does nothing.
 */
package com.rendario.galabasesdk.alipay;

public class GalaAlipayManager {
}
