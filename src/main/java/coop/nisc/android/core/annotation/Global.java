package coop.nisc.android.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies a binding that all service providers share, such as the global SharedPreferences.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Global {
}
