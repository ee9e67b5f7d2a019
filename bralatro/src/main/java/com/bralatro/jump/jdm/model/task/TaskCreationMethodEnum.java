package com.bralatro.jump.jdm.model.task;

/**
 * How the tasks of a plan were created.
 */
public enum TaskCreationMethodEnum {
    /**
     * This is the only constant, and PlanningTaskDTO.isSplittingAllowed refuses to split tasks
     * created this way.
     */
    BY_FORMAT;
}
