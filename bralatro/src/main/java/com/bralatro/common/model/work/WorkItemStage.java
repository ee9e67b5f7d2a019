package com.bralatro.common.model.work;

/**
 * The stage a work item is in.
 */
public interface WorkItemStage {
}
