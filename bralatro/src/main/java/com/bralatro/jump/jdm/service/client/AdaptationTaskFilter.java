/*
 * Carries three arrays of platform types, task types and task statuses as a serializable bean.
 * Each setter stores the caller's array itself, and each getter hands back that same reference, so
 * later edits to the array show through.
 */
package com.bralatro.jump.jdm.service.client;

import java.io.Serializable;

public class AdaptationTaskFilter implements Serializable {

    private static final long serialVersionUID = 6903902515195343331L;

    /**
     * Each array stays null until its setter is called.
     */
    private AdaptationTaskPlatformTypeEnum[] _platformTypes;
    private AdaptationTaskTypeEnum[] _taskTypes;
    private AdaptationTaskStatusEnum[] _taskStatuses;

    public AdaptationTaskPlatformTypeEnum[] getPlatformTypes() {
        return _platformTypes;
    }

    public void setPlatformTypes(AdaptationTaskPlatformTypeEnum[] _platformTypes) {
        this._platformTypes = _platformTypes;
    }

    public AdaptationTaskTypeEnum[] getTaskTypes() {
        return _taskTypes;
    }

    public void setTaskTypes(AdaptationTaskTypeEnum[] _taskTypes) {
        this._taskTypes = _taskTypes;
    }

    public AdaptationTaskStatusEnum[] getTaskStatuses() {
        return _taskStatuses;
    }

    public void setTaskStatuses(AdaptationTaskStatusEnum[] _taskStatuses) {
        this._taskStatuses = _taskStatuses;
    }

}
