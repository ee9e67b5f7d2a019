/*
 * Serializable row describing a related task: its id and AdaptationTaskTypeEnum, the target
 * channel name, the last update time, separate status values for the task and its assignment, the
 * assigned users and the target devices. All fields are plain references set through setters and
 * null until then.
 */
package com.bralatro.jump.jdm.service.client;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AdaptationRelatedTaskItemDTO implements Serializable
{
    private static final long serialVersionUID = -2753452180555226610L;

    private String _taskId;
    private AdaptationTaskTypeEnum _type;
    private String _targetChannelName;
    private Date _updated;
    /**
     * The task status and the assignment status share one enum type but are stored apart;
     * setTaskStatus leaves _assignmentStatus untouched, and the reverse holds too.
     */
    private AdaptationTaskStatusEnum _taskStatus;
    private AdaptationTaskStatusEnum _assignmentStatus;
    /**
     * Users are held as an array while devices use a List; getUsers returns the stored array
     * itself, so writing into it changes this object.
     */
    private AdaptationUserDTO[] _users;
    private List<AdaptationTargetDeviceDTO> _targetDevices;

    public AdaptationRelatedTaskItemDTO()
    {
    }

    public AdaptationTaskStatusEnum getAssignmentStatus()
    {
        return _assignmentStatus;
    }

    public void setAssignmentStatus(AdaptationTaskStatusEnum assignmentStatus)
    {
        _assignmentStatus = assignmentStatus;
    }

    public String getTargetChannelName()
    {
        return _targetChannelName;
    }

    public void setTargetChannelName(String targetChannelName)
    {
        _targetChannelName = targetChannelName;
    }

    public String getTaskId()
    {
        return _taskId;
    }

    public void setTaskId(String taskId)
    {
        _taskId = taskId;
    }

    public AdaptationTaskStatusEnum getTaskStatus()
    {
        return _taskStatus;
    }

    public void setTaskStatus(AdaptationTaskStatusEnum taskStatus)
    {
        _taskStatus = taskStatus;
    }

    public AdaptationTaskTypeEnum getType()
    {
        return _type;
    }

    public void setType(AdaptationTaskTypeEnum type)
    {
        _type = type;
    }

    public Date getUpdated()
    {
        return _updated;
    }

    public void setUpdated(Date updated)
    {
        _updated = updated;
    }

    public AdaptationUserDTO[] getUsers()
    {
        return _users;
    }

    public void setUsers(AdaptationUserDTO[] users)
    {
        _users = users;
    }

    public List<AdaptationTargetDeviceDTO> getTargetDevices()
    {
        return _targetDevices;
    }

    public void setTargetDevices(List<AdaptationTargetDeviceDTO> targetDevices)
    {
        _targetDevices = targetDevices;
    }
}
