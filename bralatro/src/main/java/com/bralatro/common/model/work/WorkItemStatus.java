package com.bralatro.common.model.work;

/**
 * Status of a work item.
 */
public enum WorkItemStatus {
    /**
     * ordinal() follows the order of declaration, so reordering these values changes their
     * ordinals.
     */
    COMPLETED,
    CANCELLED;
}
