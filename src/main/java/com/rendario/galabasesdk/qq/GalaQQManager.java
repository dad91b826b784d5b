/*
 * An empty class with no fields or methods, so it does nothing.
 */
package com.rendario.galabasesdk.qq;

public class GalaQQManager {
}
