/*
 * An empty class, holding no fields and no methods.
 */
package com.rendario.galabasesdk.shanyan;

public class GalaShanYanManager {
}
