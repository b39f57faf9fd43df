package cn.belvatix.be;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the property a getter stands for where the method name does not follow the getX pattern, e.g. an is- prefixed boolean getter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Getter {
    /**
     * Property name the getter reads.
     */
    String value();
}
