package com.bralatro.common.services.entityprofile;

/**
 * Unchecked, so callers are not forced to declare or catch profile registry failures.
 */
public class ProfileRegistryException extends RuntimeException {
    static final long serialVersionUID = -5408395313373079232L;

    /**
     * Creates a new <code>ProfileRegistryException</code> with no error message or root throwable.
     */
    public ProfileRegistryException() {
        super();
    }

    /**
     * Creates a new <code>ProfileRegistryException</code> with the specified <code>message</code>.
     *
     * @param message {@link String}
     */
    public ProfileRegistryException(String message) {
        super(message);
    }

    /**
     * Creates a new <code>ProfileRegistryException</code> with the specified <code>message</code> and <code>rootThrowable</code>.
     *
     * @param message       {@link String}
     * @param rootThrowable {@link Throwable}
     */
    public ProfileRegistryException(String message, Throwable rootThrowable) {
        super(message, rootThrowable);
    }

    /**
     * Creates a new <code>ProfileRegistryException</code> with the specified <code>rootThrowable</code>.
     *
     * @param rootThrowable {@link Throwable}
     */
    public ProfileRegistryException(Throwable rootThrowable) {
        super(rootThrowable);
    }
}
