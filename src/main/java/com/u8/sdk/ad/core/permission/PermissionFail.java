/*
 * Tags a method with an int requestCode, kept at runtime so reflection can match the method to
 * that code.
 */
package com.u8.sdk.ad.core.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)//用在方法上
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionFail {
    int requestCode();
}
