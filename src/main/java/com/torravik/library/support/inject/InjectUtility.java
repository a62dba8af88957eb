package com.torravik.library.support.inject;

import android.view.View;

import java.lang.reflect.Field;

public class InjectUtility {

    /**
     * Sets every @ViewInject field of target, its superclasses included, to the view with that id
     * under root. A field whose view is not found is left as it is.
     */
    public static void initInjectedView(Object target, View root) {
        Class<?> clazz = target.getClass();
        while (clazz != null && !isFrameworkClass(clazz)) {
            for (Field field : clazz.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) continue;
                View view = root.findViewById(inject.id());
                if (view == null) continue;
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    throw new IllegalStateException("ViewInject failed for " + field, e);
                }
            }
            clazz = clazz.getSuperclass();
        }
    }

    private static boolean isFrameworkClass(Class<?> clazz) {
        String name = clazz.getName();
        return name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.");
    }
}
