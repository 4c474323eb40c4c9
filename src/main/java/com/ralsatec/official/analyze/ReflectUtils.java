package com.ralsatec.official.analyze;

import java.lang.reflect.Method;

/**
 * Calls into classes that may be missing from the program (the game-facing facade), by name.
 */
public class ReflectUtils {

    public static Object invokeStatic(String className, String name, Object[] args) throws Exception {
        Class<?> cls = Class.forName(className);
        Class<?>[] types = new Class<?>[args == null ? 0 : args.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = args[i].getClass();
        }
        return cls.getMethod(name, types).invoke(null, args);
    }

    public static Object invoke(Object target, String name, Object[] args, Class<?>[] types) throws Exception {
        Method method = target.getClass().getMethod(name, types);
        return method.invoke(target, args);
    }
}
