/*
 * A field marker kept at runtime so reflection can find it on fields; it declares no attributes.
 */
package cn.belvatix.be.sa;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SADateTime {
    /*
     验证字段对应字符串是否是一个有意义的时间格式
     */
}
