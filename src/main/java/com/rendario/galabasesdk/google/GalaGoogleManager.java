/*
 * An empty class with nothing in it: no fields, no methods.
 */
package com.rendario.galabasesdk.google;

public class GalaGoogleManager {
}
