package com.tencent.tp;

/**
 * Calls public methods that may be missing on older systems or libraries.
 */
public class ReflectUtils {

    public static Object invoke(Class<?> cls, String name, Object target, Class<?>[] types, Object[] args) throws Exception {
        return cls.getMethod(name, types).invoke(target, args);
    }

    public static Object invokeStatic(String className, String name, Class<?>[] types, Object[] args) throws Exception {
        return invoke(Class.forName(className), name, null, types, args);
    }
}
