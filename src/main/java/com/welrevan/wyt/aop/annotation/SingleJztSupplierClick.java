package com.welrevan.wyt.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a submit/click handler that must not run twice at once. The marked methods guard
 * themselves (an in-flight flag cleared when the request ends); no aspect weaves this marker.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleJztSupplierClick {
}
