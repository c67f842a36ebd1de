package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for SmartTable's column annotation (library not served): a field shown as a column, ordered by
 * id; fixed columns stay put when the table scrolls sideways, autoMerge joins equal adjacent cells, width is
 * a minimum in px, fast is accepted for compatibility.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    int id() default 0;

    String name() default "";

    boolean fixed() default false;

    boolean autoMerge() default false;

    int width() default 0;

    boolean fast() default false;
}
