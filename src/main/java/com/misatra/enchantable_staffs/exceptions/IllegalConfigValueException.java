/*
 * Unchecked exception reporting a disallowed config value appended to a caller-given prefix.
 */
package com.misatra.enchantable_staffs.exceptions;

public class IllegalConfigValueException extends IllegalStateException
{
    public static String message = "THIS CONFIG VALUE IS NOT ALLOWED: ";

    public IllegalConfigValueException(String message, Object value) {
        // The parameter shadows the static field, so callers must pass the prefix themselves.
        super(message + value);
    }
}
