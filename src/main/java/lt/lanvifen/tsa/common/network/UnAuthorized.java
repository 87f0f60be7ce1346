/*
 * Runtime-retained qualifier that lets the injection graph tell apart bindings of the same type;
 * without a public modifier it is usable only inside this package.
 */
package lt.lanvifen.tsa.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@interface UnAuthorized {
}
