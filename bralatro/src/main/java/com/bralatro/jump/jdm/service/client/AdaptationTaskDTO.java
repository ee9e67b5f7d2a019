package com.bralatro.jump.jdm.service.client;

import com.bralatro.common.model.Priority;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Serializable transfer object carrying the full view of one adaptation task; every field starts
 * at the Java default (null, 0, false) except the channel map, and no setter validates or copies
 * its argument.
 */
public class AdaptationTaskDTO implements Serializable {

    /**
     * Fixed so serialized instances stay readable across builds; change it only when the field
     * layout changes incompatibly, since old streams then fail to deserialize.
     */
    private static final long serialVersionUID = 3630437576169697343L;

    // attributes
    private String _id;
    /**
     * Status and assignment status share one enum type, so any value, including UNKNOWN with a
     * null status id, can appear in either field.
     */
    private AdaptationTaskPlatformTypeEnum _platformType;
    private AdaptationTaskTypeEnum _taskType;
    private AdaptationTaskStatusEnum _status;

    private String _organizationName;

    // top level info
    private String _titleName;
    private String _brandName;

    // parent (work order)
    private String _channelName;
    private String _channelId;
    private String _workOrderName;
    private String _workOrderNumber;

    private Date _deadline;
    private Priority _priority;

    // task
    private Date _created;
    private AdaptationTaskStatusEnum _assignmentStatus;
    /**
     * Plain counters with no check that completed stays at or below total; for example total 3 and
     * completed 2 is held as given, and negatives are accepted.
     */
    private int _childTaskCountTotal;
    private int _childTaskCountCompleted;

    private String _sourceBuildDeviceName;
    private boolean _sharedEffortAllowed;

    private String _localeId;

    private String[] _targetChannelFeaturesName;
    /**
     * Arrays are stored and returned by reference, so a caller changing an element changes this
     * object's state.
     */
    private AdaptationTaskActionEnum[] _actions;

    // maps target channel id to target channel name
    private Map<String, String> _channelIdToNameMap = Collections.EMPTY_MAP;

    /**
     * Any of these dates may be null, for example started and completed on a task that has not
     * begun or finished.
     */
    private Date _started;
    private Date _completed;
    private Date _updated;

    // effort
    private float _totalEffort;
    private float _estimatedEffort;
    private float _taskEffortHours;
    private float _taskAssignmentEffortHours;

    private String _fieldTests;
    private String _inventoryDeviceLabel;

    private AdaptationUserDTO[] _assignees;
    private AdaptationUserDTO[] _assignableUsers;
    private AdaptationUserDTO _priorCounterpartAssignee;

    private AdaptationEffortHistoryDTO _effortHistory;
    private AdaptationCommentHistoryDTO[] _commentHistory;
    private AdaptationRelatedTaskItemDTO[] _relatedTasks;

    /**
     * Unlike the light DTO, target devices here are a structured list rather than a single string.
     */
    private List<AdaptationTargetDeviceDTO> _targetDevices;
    private String _targetVariant;

    /**
     * Last modified version of the payload as stored by the backend.
     */
    private int[] _existingVersion;
    /**
     * Version of the payload the backend is expected to still hold; a mismatch indicates a
     * concurrent change.
     */
    private int[] _expectedVersion;
    /**
     * Last modified version of the payload on the client side.
     */
    private int[] _customerVersion;

    public AdaptationTaskDTO() {

    }

    /**
     * @return the _id
     */
    public String getId() {
        return _id;
    }

    public void setId(String id) {
        _id = id;
    }

    /**
     * @return the _targetDevices
     */
    public List<AdaptationTargetDeviceDTO> getTargetDevices() {
        return _targetDevices;
    }

    /**
     * @param _targetDevices
     *            the _targetDevices to set
     */
    public void setTargetDevices(List<AdaptationTargetDeviceDTO> _targetDevices) {
        this._targetDevices = _targetDevices;
    }

    public String getTargetVariant() {
        return _targetVariant;
    }

    public void setTargetVariant(String _targetVariant) {
        this._targetVariant = _targetVariant;
    }

    /**
     * @return the _platformType
     */
    public AdaptationTaskPlatformTypeEnum getPlatformType() {
        return _platformType;
    }

    /**
     * @param _platformType
     *            the _platformType to set
     */
    public void setPlatformType(AdaptationTaskPlatformTypeEnum _platformType) {
        this._platformType = _platformType;
    }

    /**
     * @return the _taskType
     */
    public AdaptationTaskTypeEnum getTaskType() {
        return _taskType;
    }

    /**
     * @param _taskType
     *            the _taskType to set
     */
    public void setTaskType(AdaptationTaskTypeEnum _taskType) {
        this._taskType = _taskType;
    }

    /**
     * @return the _status
     */
    public AdaptationTaskStatusEnum getStatus() {
        return _status;
    }

    /**
     * @param _status
     *            the _status to set
     */
    public void setStatus(AdaptationTaskStatusEnum _status) {
        this._status = _status;
    }

    /**
     * @return the _assignmentStatus
     */
    public AdaptationTaskStatusEnum getAssignmentStatus() {
        return _assignmentStatus;
    }

    /**
     * @param _assignmentStatus
     *            the _assignmentStatus to set
     */
    public void setAssignmentStatus(AdaptationTaskStatusEnum _assignmentStatus) {
        this._assignmentStatus = _assignmentStatus;
    }

    public Date getCreated() {
        return _created;
    }

    /**
     * @param _created
     *            the _created to set
     */
    public void setCreated(Date _created) {
        this._created = _created;
    }

    public Date getDeadline() {
        return _deadline;
    }

    public void setDeadline(Date _deadline) {
        this._deadline = _deadline;
    }

    /**
     * @return the _organizationName
     */
    public String getOrganizationName() {
        return _organizationName;
    }

    /**
     * @param _organizationName
     *            the _organizationName to set
     */
    public void setOrganizationName(String _organizationName) {
        this._organizationName = _organizationName;
    }

    /**
     * @return the _priority
     */
    public Priority getPriority() {
        return _priority;
    }

    /**
     * @param _priority
     *            the _priority to set
     */
    public void setPriority(Priority _priority) {
        this._priority = _priority;
    }

    public String getTitleName() {
        return _titleName;
    }

    public void setTitleName(String _titleName) {
        this._titleName = _titleName;
    }

    public String getBrandName() {
        return _brandName;
    }

    public void setBrandName(String _brandName) {
        this._brandName = _brandName;
    }

    public String getWorkOrderName() {
        return _workOrderName;
    }

    public void setWorkOrderName(String _workOrderName) {
        this._workOrderName = _workOrderName;
    }

    public String getWorkOrderNumber() {
        return _workOrderNumber;
    }

    public void setWorkOrderNumber(String _workOrderNumber) {
        this._workOrderNumber = _workOrderNumber;
    }

    public String getChannelName() {
        return _channelName;
    }

    public void setChannelName(String _channelName) {
        this._channelName = _channelName;
    }

    /**
     * @return the _channelId
     */
    public String getChannelId() {
        return _channelId;
    }

    /**
     * @param _channelId
     *            the _channelId to set
     */
    public void setChannelId(String _channelId) {
        this._channelId = _channelId;
    }

    public int getChildTaskCountTotal() {
        return _childTaskCountTotal;
    }

    public void setChildTaskCountTotal(int _childTaskCountTotal) {
        this._childTaskCountTotal = _childTaskCountTotal;
    }

    /**
     * @param _childTaskCountCompleted
     *            the _childTaskCountCompleted to set
     */
    public void setChildTaskCountCompleted(int _childTaskCountCompleted) {
        this._childTaskCountCompleted = _childTaskCountCompleted;
    }

    public int getChildTaskCountCompleted() {
        return _childTaskCountCompleted;
    }

    /**
     * @return the _sourceBuildDeviceName
     */
    public String getSourceBuildDeviceName() {
        return _sourceBuildDeviceName;
    }

    /**
     * @param _sourceBuildDeviceName
     *            the _sourceBuildDeviceName to set
     */
    public void setSourceBuildDeviceName(String _sourceBuildDeviceName) {
        this._sourceBuildDeviceName = _sourceBuildDeviceName;
    }

    public boolean isSharedEffortAllowed() {
        return _sharedEffortAllowed;
    }

    /**
     * @param _sharedEffortAllowed
     *            the _sharedEffortAllowed to set
     */
    public void setSharedEffortAllowed(boolean _sharedEffortAllowed) {
        this._sharedEffortAllowed = _sharedEffortAllowed;
    }

    /**
     * @return the _localeId
     */
    public String getLocaleId() {
        return _localeId;
    }

    /**
     * @param _localeId
     *            the _localeId to set
     */
    public void setLocaleId(String _localeId) {
        this._localeId = _localeId;
    }

    /**
     * @return the _targetChannelFeaturesName
     */
    public String[] getTargetChannelFeaturesName() {
        return _targetChannelFeaturesName;
    }

    /**
     * @param _targetChannelFeaturesName
     *            the _targetChannelFeaturesName to set
     */
    public void setTargetChannelFeaturesName(String[] _targetChannelFeaturesName) {
        this._targetChannelFeaturesName = _targetChannelFeaturesName;
    }

    /**
     * @param _actions
     *            the _actions to set
     */
    public void setActions(AdaptationTaskActionEnum[] _actions) {
        this._actions = _actions;
    }

    public AdaptationTaskActionEnum[] getActions() {
        return _actions;
    }

    /**
     * @param _channelIdToNameMap
     *            the _channelIdToNameMap to set
     */
    public void setChannelIdToNameMap(Map<String, String> _channelIdToNameMap) {
        // Accepts null, which replaces the empty-map default and makes getChannelIdToNameMap
        // return null.
        this._channelIdToNameMap = _channelIdToNameMap;
    }

    /**
     * @return the _channelIdToNameMap
     */
    public Map<String, String> getChannelIdToNameMap() {
        return _channelIdToNameMap;
    }

    /**
     * @return the _completed
     */
    public Date getCompleted() {
        return _completed;
    }

    /**
     * @param _completed
     *            the _completed to set
     */
    public void setCompleted(Date _completed) {
        this._completed = _completed;
    }

    /**
     * @return the _started
     */
    public Date getStarted() {
        return _started;
    }

    /**
     * @param _started
     *            the _started to set
     */
    public void setStarted(Date _started) {
        this._started = _started;
    }

    /**
     * @return the _updated
     */
    public Date getUpdated() {
        return _updated;
    }

    /**
     * @param _updated
     *            the _updated to set
     */
    public void setUpdated(Date _updated) {
        this._updated = _updated;
    }

    /**
     * @return the _totalEffort
     */
    public float getTotalEffort() {
        return _totalEffort;
    }

    /**
     * @param _totalEffort
     *            the _totalEffort to set
     */
    public void setTotalEffort(float _totalEffort) {
        this._totalEffort = _totalEffort;
    }

    /**
     * @return the _estimatedEffort
     */
    public float getEstimatedEffort() {
        return _estimatedEffort;
    }

    /**
     * @param _estimatedEffort
     *            the _estimatedEffort to set
     */
    public void setEstimatedEffort(float _estimatedEffort) {
        this._estimatedEffort = _estimatedEffort;
    }

    /**
     * @return the _taskEffortHours
     */
    public float getTaskEffortHours() {
        return _taskEffortHours;
    }

    /**
     * @param _taskEffortHours
     *            the _taskEffortHours to set
     */
    public void setTaskEffortHours(float _taskEffortHours) {
        this._taskEffortHours = _taskEffortHours;
    }

    /**
     * @return the _taskAssignmentEffortHours
     */
    public float getTaskAssignmentEffortHours() {
        return _taskAssignmentEffortHours;
    }

    /**
     * @param _taskAssignmentEffortHours
     *            the _taskAssignmentEffortHours to set
     */
    public void setTaskAssignmentEffortHours(float _taskAssignmentEffortHours) {
        this._taskAssignmentEffortHours = _taskAssignmentEffortHours;
    }

    /**
     * @return the _fieldTests
     */
    public String getFieldTests() {
        return _fieldTests;
    }

    /**
     * @param _fieldTests
     *            the _fieldTests to set
     */
    public void setFieldTests(String _fieldTests) {
        this._fieldTests = _fieldTests;
    }

    /**
     * @return the _inventoryDeviceLabel
     */
    public String getInventoryDeviceLabel() {
        return _inventoryDeviceLabel;
    }

    /**
     * @param _inventoryDeviceLabel
     *            the _inventoryDeviceLabel to set
     */
    public void setInventoryDeviceLabel(String _inventoryDeviceLabel) {
        this._inventoryDeviceLabel = _inventoryDeviceLabel;
    }

    /**
     * @return the _assignees
     */
    public AdaptationUserDTO[] getAssignees() {
        return _assignees;
    }

    /**
     * @param _assignees
     *            the _assignees to set
     */
    public void setAssignees(AdaptationUserDTO[] _assignees) {
        this._assignees = _assignees;
    }

    /**
     * @return the _assignableUsers
     */
    public AdaptationUserDTO[] getAssignableUsers() {
        return _assignableUsers;
    }

    /**
     * @param _assignableUsers
     *            the _assignableUsers to set
     */
    public void setAssignableUsers(AdaptationUserDTO[] _assignableUsers) {
        this._assignableUsers = _assignableUsers;
    }

    public AdaptationUserDTO getPriorCounterpartAssignee() {
        return _priorCounterpartAssignee;
    }

    /**
     * @param _priorCounterpartAssignee
     *            the _priorCounterpartAssignee to set
     */
    public void setPriorCounterpartAssignee(AdaptationUserDTO _priorCounterpartAssignee) {
        this._priorCounterpartAssignee = _priorCounterpartAssignee;
    }

    /**
     * @return the _effortHistory
     */
    public AdaptationEffortHistoryDTO getEffortHistory() {
        return _effortHistory;
    }

    /**
     * @param _effortHistory
     *            the _effortHistory to set
     */
    public void setEffortHistory(AdaptationEffortHistoryDTO _effortHistory) {
        this._effortHistory = _effortHistory;
    }

    /**
     * @return the _commentHistory
     */
    public AdaptationCommentHistoryDTO[] getCommentHistory() {
        return _commentHistory;
    }

    /**
     * @param _commentHistory
     *            the _commentHistory to set
     */
    public void setCommentHistory(AdaptationCommentHistoryDTO[] _commentHistory) {
        this._commentHistory = _commentHistory;
    }

    /**
     * @return the _relatedTasks
     */
    public AdaptationRelatedTaskItemDTO[] getRelatedTasks() {
        return _relatedTasks;
    }

    /**
     * @param _relatedTasks
     *            the _relatedTasks to set
     */
    public void setRelatedTasks(AdaptationRelatedTaskItemDTO[] _relatedTasks) {
        this._relatedTasks = _relatedTasks;
    }

    /**
     * @return the existingVersion
     */
    public int[] getExistingVersion() {
        return _existingVersion;
    }

    /**
     * @param existingVersion
     *            the existingVersion to set
     */
    public void setExistingVersion(int[] existingVersion) {
        // Stores the caller's array itself, not a copy, so later changes to that array show
        // through this object.
        this._existingVersion = existingVersion;
    }

    /**
     * @return the expectedVersion
     */
    public int[] getExpectedVersion() {
        return _expectedVersion;
    }

    /**
     * @param expectedVersion
     *            the expectedVersion to set
     */
    public void setExpectedVersion(int[] expectedVersion) {
        this._expectedVersion = expectedVersion;
    }

    /**
     * @return the customerVersion
     */
    public int[] getCustomerVersion() {
        return _customerVersion;
    }

    /**
     * @param customerVersion
     *            the customerVersion to set
     */
    public void setCustomerVersion(int[] customerVersion) {
        // Like the other version setters, keeps the caller's array reference unchanged.
        this._customerVersion = customerVersion;
    }
}
