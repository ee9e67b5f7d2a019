/*
 * Holds a flattened summary of one adaptation task as a serializable JavaBean with plain getters
 * and setters and no logic. Compared with AdaptationTaskDTO, target devices are one String rather
 * than a list, and the target channel is a single id and name pair rather than an id-to-name map.
 * Source build variant and version are added, and the effort, assignee, history and version fields
 * are absent. Nothing validates or links the fields, so any combination a caller sets is kept as
 * given.
 */
package com.bralatro.jump.jdm.service.client;

import com.bralatro.common.model.Priority;

import java.io.Serializable;
import java.util.Date;

public class AdaptationTaskLightDTO implements Serializable {

    /**
     * Kept fixed so Java serialization still accepts streams written before compatible changes,
     * such as an added field; changing it makes older serialized instances fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8419296155672707451L;

    // attributes
    private String _id;
    private AdaptationTaskPlatformTypeEnum _platformType;
    private AdaptationTaskTypeEnum _taskType;
    /**
     * Reuses AdaptationTaskStatusEnum, whose UNKNOWN constant reports a null status id.
     */
    private AdaptationTaskStatusEnum _status;

    /**
     * Stored and returned by reference through setActions and getActions, so the array is shared
     * with whoever set it.
     */
    private AdaptationTaskActionEnum[] _actions;

    // top level info
    private String _titleName;
    private String _brandName;

    // parent (work order)
    private String _workOrderName;
    private String _workOrderNumber;

    /**
     * Dates are mutable objects kept by reference, so changing a Date after passing it to
     * setCreated or setDeadline also changes this object's value.
     */
    private Date _created;
    private Date _deadline;
    private Priority _priority;

    /**
     * Primitive counts default to 0 rather than null, so an unset count reads the same as zero;
     * nothing here ties completed to total.
     */
    private int _childTaskCountTotal;
    private int _childTaskCountCompleted;

    /**
     * Defaults to false until set.
     */
    private boolean _sharedEffortAllowed;

    private String _localeId;
    private String _sourceBuildDeviceName;
    private String _sourceBuildVersion;
    private String _sourceBuildVariant;
    /**
     * One String here, where AdaptationTaskDTO keeps a list of AdaptationTargetDeviceDTO objects.
     */
    private String _targetDevices;
    private String _targetVariant;
    /**
     * A single target channel as an id and name, in place of the id-to-name map in
     * AdaptationTaskDTO.
     */
    private String _targetChannelId;
    private String _targetChannelName;

    /**
     * Its accessors are getTargetChannelFeatureNames and setTargetChannelFeatureNames, spelled
     * differently from getTargetChannelFeaturesName in AdaptationTaskDTO, so code copying between
     * the two classes must call each by its own name.
     */
    private String[] _targetChannelFeatureNames;

    /**
     * Leaves every field at its default (null, 0 or false), and keeps a no-argument constructor
     * available if other constructors are added.
     */
    public AdaptationTaskLightDTO() {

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
    public String getTargetDevices() {
        return _targetDevices;
    }

    /**
     * @param _targetDevices
     *            the _targetDevices to set
     */
    public void setTargetDevices(String _targetDevices) {
        // Stores the string as given; no joining or splitting of device names happens here.
        this._targetDevices = _targetDevices;
    }

    public String getTargetVariant() {
        return _targetVariant;
    }

    public void setTargetVariant(String _targetVariant) {
        this._targetVariant = _targetVariant;
    }

    public AdaptationTaskPlatformTypeEnum getPlatformType() {
        return _platformType;
    }

    public void setPlatformType(AdaptationTaskPlatformTypeEnum _platformType) {
        this._platformType = _platformType;
    }

    public AdaptationTaskTypeEnum getTaskType() {
        return _taskType;
    }

    public void setTaskType(AdaptationTaskTypeEnum _taskType) {
        this._taskType = _taskType;
    }

    public AdaptationTaskStatusEnum getStatus() {
        return _status;
    }

    public void setStatus(AdaptationTaskStatusEnum _status) {
        this._status = _status;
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
        // Accepts any int, including negative values or values above the total.
        this._childTaskCountCompleted = _childTaskCountCompleted;
    }

    public int getChildTaskCountCompleted() {
        return _childTaskCountCompleted;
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
     * @return the _targetChannelFeatureNames
     */
    public String[] getTargetChannelFeatureNames() {
        return _targetChannelFeatureNames;
    }

    /**
     * @param _targetChannelFeatureNames
     *            the _targetChannelFeatureNames to set
     */
    public void setTargetChannelFeatureNames(String[] _targetChannelFeatureNames) {
        // The caller's array becomes the stored array without a copy.
        this._targetChannelFeatureNames = _targetChannelFeatureNames;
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
     * @return the _targetChannelId
     */
    public String getTargetChannelId() {
        return _targetChannelId;
    }

    /**
     * @param _targetChannelId
     *            the _targetChannelId to set
     */
    public void setTargetChannelId(String _targetChannelId) {
        // Id and name are set independently; nothing keeps them matching the same channel.
        this._targetChannelId = _targetChannelId;
    }

    /**
     * @return the _targetChannelName
     */
    public String getTargetChannelName() {
        return _targetChannelName;
    }

    /**
     * @param _targetChannelName
     *            the _targetChannelName to set
     */
    public void setTargetChannelName(String _targetChannelName) {
        this._targetChannelName = _targetChannelName;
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

    /**
     * @return the _sourceBuildVariant
     */
    public String getSourceBuildVariant() {
        return _sourceBuildVariant;
    }

    /**
     * @param _sourceBuildVariant
     *            the _sourceBuildVariant to set
     */
    public void setSourceBuildVariant(String _sourceBuildVariant) {
        this._sourceBuildVariant = _sourceBuildVariant;
    }

    /**
     * @return the _sourceBuildVersion
     */
    public String getSourceBuildVersion() {
        return _sourceBuildVersion;
    }

    /**
     * @param _sourceBuildVersion
     *            the _sourceBuildVersion to set
     */
    public void setSourceBuildVersion(String _sourceBuildVersion) {
        // Kept as a String, so no numeric ordering of versions applies.
        this._sourceBuildVersion = _sourceBuildVersion;
    }
}
