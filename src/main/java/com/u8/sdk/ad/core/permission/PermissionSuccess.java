/*
 * Same shape as PermissionFail: a runtime-visible, method-level tag carrying one required int
 * requestCode.
 */
package com.u8.sdk.ad.core.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionSuccess{
    public int requestCode();
}
