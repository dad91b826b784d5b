/*
 * An empty class; it declares no fields or methods.
 */
package com.rendario.galabasesdk.mycard;

public class GalaMycardManager {
}
