package com.welrato.market.shoppingguide.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a request bean into GET parameters, and reads bean fields by name.
 */
public class BeanToGetUtil {

    /**
     * Every non-null, non-static field of the bean (and its superclasses) by field name, in
     * declaration order; null fields are left out so Retrofit's @QueryMap accepts the map.
     */
    public static Map<String, Object> getGetValue(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (bean == null) {
            return map;
        }
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || map.containsKey(field.getName())) {
                    continue;
                }
                Object value = read(field, bean);
                if (value != null) {
                    map.put(field.getName(), value);
                }
            }
        }
        return map;
    }

    /** The value of the named field of o (declared there or in a superclass), or null. */
    public static Object getFieldValueByName(String fieldName, Object o) {
        for (Class<?> c = o == null ? null : o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return read(c.getDeclaredField(fieldName), o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Object read(Field field, Object o) {
        try {
            field.setAccessible(true);
            return field.get(o);
        } catch (IllegalAccessException | RuntimeException e) {
            return null;
        }
    }
}
