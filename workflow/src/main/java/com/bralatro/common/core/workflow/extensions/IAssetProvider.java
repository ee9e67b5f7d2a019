package com.bralatro.common.core.workflow.extensions;

import com.bralatro.common.core.workflow.model.WorkflowAsset;

import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Interface for {@link WorkflowAsset} provider.
 */
public interface IAssetProvider {

  /**
   * Retrieves the asset list belonging to the specified task.
   * 
   * @param assetContainer
   * @param updateTask
   * @param resource
   * @param window
   * @throws Exception
   */
  public List<WorkflowAsset> getWorkflowAssets(String assetContainer,
      List<String> updateTask, IResource resource, IWorkbenchWindow window) throws Exception;
}
