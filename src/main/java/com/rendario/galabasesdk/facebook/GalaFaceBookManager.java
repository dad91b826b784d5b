/*
 * An empty class with no fields or methods; it holds no behaviour.
 */
package com.rendario.galabasesdk.facebook;

public class GalaFaceBookManager {
}
