/*
 * Tells whether a class can be loaded by name; loading it also runs its static initialiser.
 */
package com.rendario.galabasesdk.utils.dataProcessing;

public class ClassUtil {
    public static boolean checkIfExistsClass(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
