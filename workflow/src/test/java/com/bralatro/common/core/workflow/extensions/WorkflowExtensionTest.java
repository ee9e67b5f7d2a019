/*
 * Exercises the asset-provider and task-completion contracts from both sides: a nested plug-in
 * implements both, and the test calls it in host order, fetching assets before completing the
 * task. The provider's returned list is the same list handed to the handler, so flags set on it
 * are visible to the test.
 */
package com.bralatro.common.core.workflow.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.bralatro.common.core.workflow.model.WorkflowAsset;
import com.bralatro.jump.jdm.service.client.AdaptationClientException;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IWorkbenchWindow;
import org.junit.Test;

/**
 * Implements the extension types as a plug-in does and calls them as the workflow host does.
 */
public class WorkflowExtensionTest {

    private static class PreviewPlugIn implements IAssetProvider, ICompleteTaskHandler {

        public List<WorkflowAsset> getWorkflowAssets(String assetContainer, List<String> updateTask,
                IResource resource, IWorkbenchWindow window) {
            WorkflowAsset asset = new WorkflowAsset();
            // Only the first task id is read, so updateTask must be non-empty or get(0) throws.
            asset.setTaskId(updateTask.get(0));
            asset.setType(WorkflowAsset.PREVIEW_TYPE);
            asset.setPrimaryAssetFile(new File(assetContainer, "preview.png"));
            return Collections.singletonList(asset);
        }

        public void completeTask(String assetContainer, List<WorkflowAsset> assets, int outcome, int status,
                String abortReason, boolean forceRelease, IProgressMonitor synchronizeProgress)
                throws AdaptationClientException {
            // The abort check runs before completion is marked, so an aborted call throws and
            // leaves the completed flag unchanged.
            if (abortReason != null)
                throw new AdaptationClientException(abortReason, Collections.singletonList(assets.get(0).getTaskId()));
            assets.get(0).setCompleted(true);
        }
    }

    @Test
    public void hostPassesProvidedAssetsToTheCompletionHandler() throws Exception {
        PreviewPlugIn plugIn = new PreviewPlugIn();
        List<WorkflowAsset> assets = ((IAssetProvider)plugIn).getWorkflowAssets("container",
                Collections.singletonList("task-1"), null, null);
        assertEquals(new File("container", "preview.png"), assets.get(0).getPrimaryAssetFile());

        ICompleteTaskHandler handler = plugIn;
        handler.completeTask("container", assets, 0, 0, null, false, null);
        assertEquals(true, assets.get(0).isCompleted());
        try {
            handler.completeTask("container", assets, 0, 0, "aborted", true, null);
            fail();
        } catch (AdaptationClientException expected) {
            // assertSame needs the exact String passed as the task id to reach the exception's
            // messages.
            assertSame("task-1", expected.getMessages().iterator().next());
        }
    }
}
