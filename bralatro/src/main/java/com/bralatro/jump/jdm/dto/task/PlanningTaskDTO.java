/*
 * Holds the values shown for one task in a planning plan's task list: ids, plan, channel, dates,
 * status and stage, assigned users, brand, format and MIME details, attribute values and devices
 * grouped by manufacturer. Most members store and return a field as given. A few flags derive
 * their answer from several fields: isAssigned from the flag plus the users array,
 * isSplittingAllowed from platform type, approval, creation method and device count, and
 * getFormatId from a fallback chain of ids. Equality and hashing use only the task id, so DTOs for
 * the same task collapse into one entry in sets and maps. The static getPlanAndTaskIds turns a
 * list of these DTOs into plan and task id pairs.
 */
package com.bralatro.jump.jdm.dto.task;

import com.bralatro.common.model.PlatformType;
import com.bralatro.common.model.Priority;
import com.bralatro.common.model.device.Manufacturer;
import com.bralatro.common.model.user.User;
import com.bralatro.common.model.work.WorkItemStage;
import com.bralatro.common.model.work.WorkItemStatus;
import com.bralatro.common.services.entityprofile.AttributeValueBundle;
import com.bralatro.jump.jdm.model.attribute.AttributeMeta;
import com.bralatro.jump.jdm.model.task.DeploymentTaskDevice;
import com.bralatro.jump.jdm.model.task.TaskCreationMethodEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A list of values shown in Task List of planning plan.
 *
 */
public class PlanningTaskDTO {

    /**
     * Task id; the only field used by equals and hashCode, and the last fallback of getFormatId.
     */
    private String id;
    /**
     * Id of the owning plan, paired with the task id by getPlanAndTaskIds.
     */
    private String _planId;
    /**
     * isSplittingAllowed and isEditFormatAllowed call a method on this value, so it must be set
     * before either is called; isDeployable and isMarketing treat null as a non-marketing type.
     */
    private PlatformType type;
    private String _name;
    private String channelId;
    private String channelName;
    private Date created;
    private Date deadline;
    private String stage;
    private WorkItemStatus _status;
    private WorkItemStage _workItemStage;
    private String deploymentPlanName;
    private String deploymentPlanNumber;
    /**
     * Any non-empty array makes isAssigned true, whatever the _assigned flag says.
     */
    private User[] users;
    private String _brandId;
    private String _brandName;
    private boolean _approved;
    private boolean _assigned;
    private Priority _priority;
    private String _applicationName;
    private Class _domainModelClass;
    /**
     * Plain custom format text; its presence alone decides isSimpleStringFormat, independent of
     * _customFormatId.
     */
    private String _customFormat;
    private Map<AttributeMeta, AttributeValueBundle> _attributesMap;
    private String _mimeTypeString;
    private String _mimeTypeCategoryName;
    private String _mimeTypeCategoryId;
    private String _mimeTypeId;
    private boolean _bypassed;
    private boolean _attached;
    /**
     * Kept in insertion order; isSplittingAllowed sums the list sizes across all manufacturers, so
     * each list must be non-null.
     */
    private LinkedHashMap<Manufacturer, List<DeploymentTaskDevice>> _manufacturerToDevicesMap;
    private String dependentStatusMessage;
    private String localeId;
    private List<String> _targetChannelFeatureNames;
    /**
     * Indicates if the task has already been deployed.
     */
    private boolean _wasDeployed;
    private TaskCreationMethodEnum _taskCreationMethod;
    /**
     * A non-null value makes isUsingCustomFormat and isCustomFormat true and is the second choice
     * in getFormatId.
     */
    private String _customFormatId;
    /**
     * First choice in getFormatId, ahead of the custom format id and the task id.
     */
    private String _channelTargetCategoryId;
    private boolean _isSystemMarketingTaskEditedFormat;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public Date getCreatedDate() {
        return created;
    }

    public void setCreatedDate(Date created) {
        this.created = created;
    }

    public Date getDeadline() {
        return deadline;
    }

    public void setDeadline(Date deadline) {
        this.deadline = deadline;
    }

    public String getDeploymentPlanName() {
        return deploymentPlanName;
    }

    public void setDeploymentPlanName(String deploymentPlanName) {
        this.deploymentPlanName = deploymentPlanName;
    }

    public String getDeploymentPlanNumber() {
        return deploymentPlanNumber;
    }

    public void setDeploymentPlanNumber(String deploymentPlanNumber) {
        this.deploymentPlanNumber = deploymentPlanNumber;
    }

    /**
     * @return the devices grouped by manufacturer, may be null
     */
    public LinkedHashMap<Manufacturer, List<DeploymentTaskDevice>> getManufacturerToDevicesMap() {
        return _manufacturerToDevicesMap;
    }

    public void setManufacturerToDevicesMap(LinkedHashMap<Manufacturer, List<DeploymentTaskDevice>> manufacturerToDevicesMap) {
        _manufacturerToDevicesMap = manufacturerToDevicesMap;
    }

    public PlatformType getPlatformType() {
        return type;
    }

    public void setPlatformType(PlatformType type) {
        this.type = type;
    }

    public User[] getUsers() {
        return users;
    }

    public void setUsers(User[] users) {
        this.users = users;
    }

    /**
     * @param usersCollection also null or empty
     */
    public void setUsersAsCollection(Collection<User> usersCollection) {
        // A null or empty collection leaves the current users untouched instead of clearing them;
        // setUsers(null) is the way to remove them. The array is sized to the collection, so
        // toArray fills it rather than allocating another.
        if (usersCollection != null && usersCollection.size() > 0) {
            setUsers(usersCollection.toArray(new User[usersCollection.size()]));
        }
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public boolean isApproved() {
        return _approved;
    }

    public void setApproved(boolean approved) {
        this._approved = approved;
    }

    public boolean isAssigned() {
        // True when the flag was set or at least one user is present; e.g. flag false with two
        // users gives true, so setAssigned(false) does not override users already set.
        return _assigned || (getUsers() != null && getUsers().length > 0);
    }

    public void setAssigned(boolean assigned) {
        this._assigned = assigned;
    }

    public WorkItemStatus getStatus() {
        return _status;
    }

    public void setStatus(WorkItemStatus status) {
        this._status = status;
    }

    public WorkItemStage getWorkItemStage() {
        return this._workItemStage;
    }

    public void setWorkItemStage(WorkItemStage stage) {
        this._workItemStage = stage;
    }

    public boolean isComplete() {
        // Putting the constant first keeps a null status at false instead of throwing; isCancelled
        // follows the same pattern.
        return WorkItemStatus.COMPLETED.equals(_status);
    }

    public boolean isCancelled() {
        return WorkItemStatus.CANCELLED.equals(getStatus());
    }

    public boolean isDeployable() {
        // A null platform type counts as deployable and not marketing, because the constant is on
        // the left of equals; isDeployable and isMarketing always return opposite values.
        return !(PlatformType.MARKETING.equals(this.getPlatformType()));
    }

    public boolean isMarketing() {
        return PlatformType.MARKETING.equals(this.getPlatformType());
    }

    public void setAttached(boolean attached) {
        this._attached = attached;
    }

    public boolean isAttached() {
        return _attached;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        this._name = name;
    }

    public Priority getPriority() {
        return _priority;
    }

    public void setPriority(Priority priority) {
        this._priority = priority;
    }

    public String getApplicationName() {
        return _applicationName;
    }

    public void setApplicationName(String applicationName) {
        this._applicationName = applicationName;
    }

    public Class getDomainModelClass() {
        return _domainModelClass;
    }

    public void setDomainModelClass(Class domainModelClass) {
        this._domainModelClass = domainModelClass;
    }

    public Map<AttributeMeta, AttributeValueBundle> getAttributesMap() {
        return _attributesMap;
    }

    public void setAttributesMap(Map<AttributeMeta, AttributeValueBundle> attributesMap) {
        this._attributesMap = attributesMap;
    }

    public String getCustomFormat() {
        return _customFormat;
    }

    public void setCustomFormat(String customFormat) {
        this._customFormat = customFormat;
    }

    public String getMimeTypeString() {
        return _mimeTypeString;
    }

    public void setMimeTypeString(String mimeTypeString) {
        this._mimeTypeString = mimeTypeString;
    }

    public String getMimeTypeCategoryName() {
        return _mimeTypeCategoryName;
    }

    public void setMimeTypeCategoryName(String mimeTypeCategoryName) {
        this._mimeTypeCategoryName = mimeTypeCategoryName;
    }

    /**
     * @param tasks can be null
     * @return can be null if tasks is null
     */
    public static List<String[]> getPlanAndTaskIds(List tasks) {
        // Returns null, not an empty list, for a null argument; an empty list gives an empty
        // result.
        if (tasks == null) return null;

        int count = tasks.size();
        // Capacity matches the input, but the result can be shorter because elements that are not
        // PlanningTaskDTO are skipped.
        List<String[]> ids = new ArrayList<String []>(count);
        PlanningTaskDTO dto = null;
        for (int i=0; i < count; i++) {
            if (tasks.get(i) instanceof PlanningTaskDTO) {
                dto = (PlanningTaskDTO)tasks.get(i);
                // Each pair is {planId, taskId}; e.g. [dto(plan p1, task t1), "x", dto(p2, t2)]
                // yields [[p1, t1], [p2, t2]].
                ids.add(new String[]{dto.getPlanId(), dto.getId()});
            }
        }
        return ids;
    }

    public boolean isBypassed() {
        return _bypassed;
    }

    public void setBypassed(boolean bypassed) {
        this._bypassed = bypassed;
    }

    public String getPlanId() {
        return _planId;
    }

    public void setPlanId(String planId) {
        this._planId = planId;
    }

    public String getDependentStatusMessage() {
        return dependentStatusMessage;
    }

    public void setDependentStatusMessage(String dependentStatusMessage) {
        this.dependentStatusMessage = dependentStatusMessage;
    }

    public String getLocaleId() {
        return localeId;
    }

    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }

    public List<String> getTargetChannelFeatureNames() {
        return _targetChannelFeatureNames;
    }

    public void setTargetChannelFeatureNames(List<String> targetChannelFeatureNames) {
        this._targetChannelFeatureNames = targetChannelFeatureNames;
    }

    public boolean getWasDeployed() {
        return _wasDeployed;
    }

    public void setWasDeployed(boolean wasDeployed) {
        this._wasDeployed = wasDeployed;
    }

    public void setBrandId(String id) {
        _brandId = id;
    }

    public String getBrandId() {
        return _brandId;
    }

    public void setBrandName(String name) {
        _brandName = name;
    }

    public String getBrandName() {
        return _brandName;
    }

    public boolean equals(Object theOther) {
      if (!(theOther instanceof PlanningTaskDTO)) {
        return false;
      }
      PlanningTaskDTO castOther = (PlanningTaskDTO) theOther;

      if (castOther == null) {
          return false;
      }

      // Compares ids only, so two DTOs with different names or statuses but the same id are equal,
      // and two DTOs whose ids are both null are equal too.
      return new EqualsBuilder().append(this.getId(), castOther.getId()).isEquals();
    }

    public int hashCode() {
      // Built from the id alone to agree with equals.
      return new HashCodeBuilder().append(this.getId()).toHashCode();
    }

    /**
     * @return may return null
     */
    public TaskCreationMethodEnum getTaskCreationMethod() {
        return _taskCreationMethod;
    }

    public void setTaskCreationMethod(TaskCreationMethodEnum taskCreationMethod) {
        this._taskCreationMethod = taskCreationMethod;
    }

    public String getMimeTypeCategoryId() {
        return _mimeTypeCategoryId;
    }

    public void setMimeTypeCategoryId(String mimeTypeCategoryId) {
        this._mimeTypeCategoryId = mimeTypeCategoryId;
    }

    public String getMimeTypeId() {
        return _mimeTypeId;
    }

    public void setMimeTypeId(String mimeTypeId) {
        this._mimeTypeId = mimeTypeId;
    }

    public void setCustomFormatId(String customFormatId) {
        this._customFormatId = customFormatId;
    }

    public String getCustomFormatId() {
        return _customFormatId;
    }

    public String getChannelTargetCategoryId() {
        return _channelTargetCategoryId;
    }

    public void setChannelTargetCategoryId(String channelTargetCategoryId) {
        this._channelTargetCategoryId = channelTargetCategoryId;
    }

    /**
     * @return the channel target category id if set, else the custom format id if set, else the task id
     */
    public String getFormatId() {
        // Example: category id null and custom format id "cf1" returns "cf1"; with both null the
        // task id is returned, so the result is null only when all three are null.
        if (_channelTargetCategoryId != null) {
            return _channelTargetCategoryId;
        }
        if (_customFormatId != null) {
            return _customFormatId;
        }
        return id;
    }

    public boolean isUsingCustomFormat() {
        return (_customFormatId != null);
    }

    public boolean isSimpleStringFormat() {
        return _customFormat != null;
    }

    public boolean isSplittingAllowed() {
        // Conditions are checked left to right and stop at the first false one. E.g. a bulk media
        // type that is approved, with creation method null (not BY_FORMAT) and two manufacturers
        // holding one device each, counts 2 devices, more than 1, so splitting is allowed; a
        // single device blocks it.
        return this.getPlatformType().isBulkMediaType()
                && this.isApproved()
                && !(TaskCreationMethodEnum.BY_FORMAT.equals(getTaskCreationMethod()))
                && this.getDeviceCount(this.getManufacturerToDevicesMap()) > 1;
    }

    private int getDeviceCount(LinkedHashMap<Manufacturer, List<DeploymentTaskDevice>> manufacturerToDevicesMap) {
        // A null map counts as zero devices, which makes isSplittingAllowed false.
        if (manufacturerToDevicesMap == null)
            return 0;
        Collection<List<DeploymentTaskDevice>> devicesByManufacturer = manufacturerToDevicesMap.values();
        int deviceCount = 0;
        // Counts list entries across manufacturers, so a device listed under two manufacturers is
        // counted twice.
        for (List<DeploymentTaskDevice> devices : devicesByManufacturer)
            deviceCount += devices.size();
        return deviceCount;
    }

    public boolean isEditFormatAllowed() {
        // Editing is allowed for bulk media or marketing platforms only while the status is
        // neither COMPLETED nor CANCELLED; a null status passes both checks.
        return (this.getPlatformType().isBulkMediaType() || this.isMarketing()) && !this.isComplete() && !this.isCancelled();
    }

    public boolean isCustomFormat() {
        // Same test as isUsingCustomFormat.
        return (_customFormatId != null);
    }

    public boolean isSystemMarketingTaskEditedFormat() {
        return _isSystemMarketingTaskEditedFormat;
    }

    public void setSystemMarketingTaskEditedFormat(boolean isSystemMarketingTaskEditedFormat) {
        this._isSystemMarketingTaskEditedFormat = isSystemMarketingTaskEditedFormat;
    }
}
