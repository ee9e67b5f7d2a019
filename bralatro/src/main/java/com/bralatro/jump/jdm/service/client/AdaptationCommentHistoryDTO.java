/*
 * Serializable entry in a task's comment history: the date, the stage, the AdaptationUserDTO who
 * wrote it, the comment text and the AdaptationTaskTypeEnum it belongs to. Every field is a plain
 * reference that stays null until its setter runs.
 */
package com.bralatro.jump.jdm.service.client;

import java.io.Serializable;
import java.util.Date;

public class AdaptationCommentHistoryDTO implements Serializable
{
    private static final long serialVersionUID = 9196777114562599714L;

    /**
     * Holds the Date object passed to setDate; getDate returns that same mutable object, so
     * changing it alters this entry.
     */
    private Date _date;
    private String _stage;
    private AdaptationUserDTO _user;
    private String _comment;

    private AdaptationTaskTypeEnum _type;

    public AdaptationCommentHistoryDTO()
    {
    }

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

    public String getStage()
    {
        return _stage;
    }

    public void setStage(String stage)
    {
        _stage = stage;
    }

    public AdaptationTaskTypeEnum getType()
    {
        return _type;
    }

    public void setType(AdaptationTaskTypeEnum type)
    {
        _type = type;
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
