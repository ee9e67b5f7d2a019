/*
 * Serializable single entry in an AdaptationEffortHistoryDTO, recording a date, a status, the
 * user, a comment and the hours logged.
 */
package com.bralatro.jump.jdm.service.client;

import java.io.Serializable;
import java.util.Date;

public class AdaptationEffortHistoryItemDTO implements Serializable
{
    private static final long serialVersionUID = -3954431760253086042L;

    private Date _date;
    /**
     * Status is a free string here, not the AdaptationTaskStatusEnum used by the task DTOs.
     */
    private String _status;
    private AdaptationUserDTO _user;
    private String _comment;
    /**
     * Primitive float, so it defaults to 0, can hold fractional hours and, unlike the other
     * fields, never holds null.
     */
    private float _hours;

    public String getComment()
    {
        return _comment;
    }

    public void setComment(String comment)
    {
        _comment = comment;
    }

    public Date getDate()
    {
        return _date;
    }

    public void setDate(Date date)
    {
        _date = date;
    }

    public float getHours()
    {
        return _hours;
    }

    public void setHours(float hours)
    {
        _hours = hours;
    }

    public String getStatus()
    {
        return _status;
    }

    public void setStatus(String status)
    {
        _status = status;
    }

    public AdaptationUserDTO getUser()
    {
        return _user;
    }

    public void setUser(AdaptationUserDTO user)
    {
        _user = user;
    }
}
