/*
 * Attaches a list of permission strings to a type declaration; value has no default, so each use
 * must supply the array.
 */
package com.u8.sdk.ad.core.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)//注解用在类，接口（包括注解类型）或enum声明
@Retention(RetentionPolicy.RUNTIME)//注解将被VM保存,所以可以通过反射获取他们。
public @interface AllowPermissions {
    /**
     * @return 权限列表
     */
    String[] value();
}
