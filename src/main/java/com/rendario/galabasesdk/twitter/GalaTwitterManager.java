/*
 * An empty class that declares no fields or methods.
 */
package com.rendario.galabasesdk.twitter;

public class GalaTwitterManager {
}
