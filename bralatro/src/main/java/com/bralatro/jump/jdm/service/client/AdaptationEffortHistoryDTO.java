/*
 * Serializable effort history for a task: an array of AdaptationEffortHistoryItemDTO entries plus
 * a total hours figure.
 */
package com.bralatro.jump.jdm.service.client;

import java.io.Serializable;

public class AdaptationEffortHistoryDTO implements Serializable
{
    private static final long serialVersionUID = 1985004757570625674L;

    private AdaptationEffortHistoryItemDTO[] _effortHistoryElement;
    /**
     * Set independently of the items; nothing here sums their hours, so it holds whatever
     * setTotalHours received, or 0 by default.
     */
    private float _totalHours;

    public AdaptationEffortHistoryItemDTO[] getEffortHistoryElement()
    {
        return _effortHistoryElement;
    }

    public void setEffortHistoryElement(AdaptationEffortHistoryItemDTO[] effortHistoryElement)
    {
        _effortHistoryElement = effortHistoryElement;
    }

    public float getTotalHours()
    {
        return _totalHours;
    }

    public void setTotalHours(float totalHours)
    {
        _totalHours = totalHours;
    }

}
