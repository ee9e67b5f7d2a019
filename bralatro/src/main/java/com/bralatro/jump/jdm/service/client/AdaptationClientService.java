/*
 * Contract for a client of the adaptation task service: authentication, lookup of tasks, micro
 * tasks and marketing tasks, and actions that complete, assign, start or re-estimate tasks.
 * Lookups return the DTOs of this package. Action methods take task ids, effort as separate hours
 * and minutes, a comment and AdaptationAssetDTO arrays, and return lists of strings. authenticate,
 * getChannelBundleConfigurationXML and the list form of getAdaptationTaskDetails declare no
 * checked exception; every other method may throw AdaptationClientException.
 */
package com.bralatro.jump.jdm.service.client;

import java.util.List;

public interface AdaptationClientService
{

    public AdaptationUserDTO authenticate(String userName, String password);

    public AdaptationChannelBundlingDTO getChannelBundleConfigurationXML(String organizationId, AdaptationTaskPlatformTypeEnum platformType, AdaptationScriptType type);

    public List<AdaptationTaskLightDTO> getAdaptationTasksById(List<String> ids) throws AdaptationClientException;

    public List<AdaptationTaskLightDTO> getAdaptationTasks(AdaptationTaskFilter filter) throws AdaptationClientException;

    public List<AdaptationMicroTaskDTO> getMicroAdaptationTasks(String parentTaskId) throws AdaptationClientException;

    public List<AdaptationMarketingTaskDTO> getMarketingAdaptationTasks(String parentTaskId) throws AdaptationClientException;

    /**
     * Overload that takes an array of MarketingTaskTypeEnum values in addition to the parent task
     * id; the form above takes the id alone.
     */
    public List<AdaptationMarketingTaskDTO> getMarketingAdaptationTasks(String parentTaskId, MarketingTaskTypeEnum[] types) throws AdaptationClientException;

    public AdaptationMicroTaskDTO getMicroAdaptationTask(String taskId) throws AdaptationClientException;

    public AdaptationTaskDTO getAdaptationTaskDetails(String taskId) throws AdaptationClientException;

    public List<AdaptationTaskDTO> getAdaptationTaskDetails(List<String> taskIds);

    public AdaptationMarketingTaskDTO getMarketingAdaptationTask(String compositeTaskId, String taskId) throws AdaptationClientException;

    /**
     * Completes several micro tasks under one main task in a single call, with one effort figure,
     * comment, asset array and autoStart flag for the whole batch.
     */
    public List<String> completeMicroAdaptationTasks(String mainTaskId, int estimatedHours, int estimatedMinutes, String comment, String[] taskIds, AdaptationAssetDTO[] assets, boolean autoStart)
            throws AdaptationClientException;

    public List<String> completeAdaptationTask(String taskId, int estimatedHours, int estimatedMinutes, String comment, AdaptationAssetDTO[] assets, boolean autoStart) throws AdaptationClientException;

    public List<String> completeMarketingAdapationTasks(String mainTaskId, String comment, String[] taskIds, AdaptationAssetDTO[] assets, boolean autoStart) throws AdaptationClientException;

    public List<String> assignAdaptationTask(String taskId, String[] userIds, String comment) throws AdaptationClientException;

    public List<String> startAdaptationTask(String taskId) throws AdaptationClientException;

    public List<String> updateAdaptationTaskEffort(String taskId, int estimatedHours, int estimatedMinutes, String comment) throws AdaptationClientException;
}
