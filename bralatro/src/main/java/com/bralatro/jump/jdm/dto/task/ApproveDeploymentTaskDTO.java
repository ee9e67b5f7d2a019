/*
 * Serializable carrier for a deployment approval: the approval date, customer representative and
 * user, comments, a DeploymentPlan and lists of task ids. Every field starts null and is filled
 * only by its setter; getters return the stored references, so changes to a returned list are seen
 * by this object.
 */
package com.bralatro.jump.jdm.dto.task;

import com.bralatro.jump.jdm.model.plan.DeploymentPlan;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serializing an instance also serializes the plan and the lists, so a DeploymentPlan or list
 * implementation that is not serializable causes a NotSerializableException.
 */
public class ApproveDeploymentTaskDTO implements Serializable {

    static final long serialVersionUID = -7310894090593831098L;

    private Date _approvalDate;
    private String _customerRepresentativeName;
    private DeploymentPlan _plan;
    private List<String> _deploymentTaskIds;
    private String _userId;
    private String _comments;

    /**
     * Each element is a String array; no length or order is enforced on it here.
     */
    private List<String[]> _planAndTaskIds;

    public Date getApprovalDate() {
        return _approvalDate;
    }

    public void setApprovalDate(Date approvalDate) {
        _approvalDate = approvalDate;
    }

    public String getComments() {
        return _comments;
    }

    public void setComments(String comments) {
        _comments = comments;
    }

    public String getCustomerRepresentativeName() {
        return _customerRepresentativeName;
    }

    public void setCustomerRepresentativeName(String customerRepresentativeName) {
        _customerRepresentativeName = customerRepresentativeName;
    }

    public List<String> getDeploymentTaskIds() {
        return _deploymentTaskIds;
    }

    public void setDeploymentTaskIds(List<String> deploymentTaskIds) {
        _deploymentTaskIds = deploymentTaskIds;
    }

    public DeploymentPlan getPlan() {
        return _plan;
    }

    public void setPlan(DeploymentPlan plan) {
        _plan = plan;
    }

    public String getUserId() {
        return _userId;
    }

    public void setUserId(String userId) {
        _userId = userId;
    }

    public List<String[]> getPlanAndTaskIds() {
        return _planAndTaskIds;
    }

    public void setPlanAndTaskIds(List<String[]> planAndTaskIds) {
        _planAndTaskIds = planAndTaskIds;
    }
}
