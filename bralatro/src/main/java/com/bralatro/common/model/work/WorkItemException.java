package com.bralatro.common.model.work;

/**
 * Checked failure of a work item.
 */
public class WorkItemException extends Exception {
    /**
     * Creates a new <code>WorkItemException</code> instance.
     */
    public WorkItemException() {
        super();
    }

    /**
     * Creates a new <code>WorkItemException</code> instance.
     *
     * @param message {@link String}
     */
    public WorkItemException(String message) {
        super(message);
    }

    /**
     * Creates a new <code>WorkItemException</code> instance.
     *
     * @param message       {@link String}
     * @param rootThrowable {@link Throwable}
     */
    public WorkItemException(String message, Throwable rootThrowable) {
        // The cause is kept and returned by getCause.
        super(message, rootThrowable);
    }

    /**
     * Creates a new <code>WorkItemException</code> instance.
     *
     * @param rootThrowable {@link Throwable}
     */
    public WorkItemException(Throwable rootThrowable) {
        // With only a cause, the message becomes the cause's toString, or null when the cause is
        // null.
        super(rootThrowable);
    }
}
