package com.bralatro.common.model.task;

import com.bralatro.common.model.work.WorkItemException;

/**
 * Task-specific failure; it is a WorkItemException, so handlers catching work-item failures also
 * catch these.
 */
public class TaskException extends WorkItemException {
    /**
     * Creates a new <code>TaskException</code> instance.
     */
    public TaskException() {
        super();
    }

    /**
     * Creates a new <code>TaskException</code> instance.
     *
     * @param message {@link String}
     */
    public TaskException(String message) {
        super(message);
    }

    /**
     * Creates a new <code>TaskException</code> instance.
     *
     * @param message       {@link String}
     * @param rootThrowable {@link Throwable}
     */
    public TaskException(String message, Throwable rootThrowable) {
        super(message, rootThrowable);
    }

    /**
     * Creates a new <code>TaskException</code> instance.
     *
     * @param rootThrowable {@link Throwable}
     */
    public TaskException(Throwable rootThrowable) {
        super(rootThrowable);
    }
}
