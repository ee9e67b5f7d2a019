package com.bralatro.common.core.workflow.extensions;

import com.bralatro.common.core.workflow.model.WorkflowAsset;
import com.bralatro.jump.jdm.service.client.AdaptationClientException;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Interface for task completion handler.
 */
public interface ICompleteTaskHandler {

  /**
   * Completes the task.
   *
   * @param assetContainer
   *          asset container
   * @param assets
   *          list of {@link WorkflowAsset}
   * @param outcome
   * @param status
   * @param abortReason
   * @param forceRelease
   * @param synchronizeProgress
   * @throws IOException
   * @throws AdaptationClientException
   * @throws InterruptedException
   */
  public void completeTask(String assetContainer, List<WorkflowAsset> assets, int outcome,
    int status, String abortReason, boolean forceRelease, IProgressMonitor synchronizeProgress)
    throws IOException, AdaptationClientException, InterruptedException;

}
