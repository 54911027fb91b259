package coop.nisc.android.core.validation;

/**
 * Tells whether a value is valid.
 */
public interface Validator<T> {
    boolean isValid(T data);
}
