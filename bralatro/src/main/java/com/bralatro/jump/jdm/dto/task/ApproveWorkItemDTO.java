/*
 * Serializable carrier for approving work items: which items or item ids were approved, when and
 * by whom, comments, the WorkOrder and an asset container. Setters store and getters return the
 * given references without copying them.
 */
package com.bralatro.jump.jdm.dto.task;

import com.bralatro.common.model.asset.AssetContainerSupport;
import com.bralatro.common.model.work.WorkOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApproveWorkItemDTO implements Serializable{

	static final long serialVersionUID = 2366826023945020039L;

	/**
	 * Raw List, so element types are not checked; it starts empty, so it stays non-null unless
	 * setApprovedWorkItems is given null.
	 */
	private List _approvedWorkItems = new ArrayList();
      private Date _approvalDate;
      private String _customerRepresentativeName;
      /**
       * Stays false when the setter is never called.
       */
      private boolean _callFromK2 = false;
      /**
       * Unlike _approvedWorkItems, this list starts null.
       */
      private List<String> approvedWorkItemIds;
      private WorkOrder _workOrder;
      private String _userId;
      private String _comments;
      /**
       * Created up front so getAssets returns a container before any setter runs; serializing an
       * instance requires AssetContainerSupport and WorkOrder to be serializable as well.
       */
      private AssetContainerSupport _assets  = new AssetContainerSupport();
      

      public Date getApprovalDate() {
		return _approvalDate;
	}

	public void setApprovalDate(Date approvalDate) {
		_approvalDate = approvalDate;
	}

	public List getApprovedWorkItems() {
		return _approvedWorkItems;
	}

	public void setApprovedWorkItems(List approvedWorkItems) {
		_approvedWorkItems = approvedWorkItems;
	}

	public AssetContainerSupport getAssets() {
		return _assets;
	}

	public void setAssets(AssetContainerSupport assets) {
		_assets = assets;
	}

	public boolean isCallFromK2() {
		return _callFromK2;
	}

	public void setCallFromK2(boolean callFromK2) {
		_callFromK2 = callFromK2;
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

	public String getUserId() {
		return _userId;
	}

	public void setUserId(String userId) {
		_userId = userId;
	}

	public WorkOrder getWorkOrder() {
		return _workOrder;
	}

	public void setWorkOrder(WorkOrder workOrder) {
		_workOrder = workOrder;
	}

	public List<String> getApprovedWorkItemIds() {
		return approvedWorkItemIds;
	}

	public void setApprovedWorkItemIds(List<String> approvedWorkItemIds) {
		this.approvedWorkItemIds = approvedWorkItemIds;
	}      

}
