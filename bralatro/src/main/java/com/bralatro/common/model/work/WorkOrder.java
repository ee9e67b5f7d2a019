package com.bralatro.common.model.work;

/**
 * A work order, the parent of work items.
 */
public interface WorkOrder {
}
