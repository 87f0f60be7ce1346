/*
 * Runtime-visible annotation for methods, carrying a required string value and an isOwner flag
 * that defaults to false.
 */
package lt.lanvifen.tsa.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Scope {
    String value();
    boolean isOwner() default false;
}
