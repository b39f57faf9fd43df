/*
 * A field marker kept at runtime so reflection can see it; it carries no attributes.
 */
package cn.belvatix.be.sa;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SAExcluded {
    /*
     查询字符串时是否过滤掉
     */
}
