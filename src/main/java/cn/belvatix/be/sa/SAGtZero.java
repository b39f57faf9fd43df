/*
 * A field marker kept at runtime for reflection on fields; it carries no attributes.
 */
package cn.belvatix.be.sa;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SAGtZero {
    /**
     数字字段是否检查字段大于零
     */
}
