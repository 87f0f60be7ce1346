/*
 * Qualifier kept at runtime that tells apart injected bindings of the same type; visible only in
 * this package.
 */
package lt.lanvifen.tsa.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@interface Authorized {
}
