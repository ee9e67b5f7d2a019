/*
 * Round-trips the adaptation client transfer objects and the approval DTOs through Java
 * serialization, using the copy helper from MimeTypeCategoryTest. The checks show that nested
 * arrays, lists, maps, dates, enums and asset contents survive the trip. A last test checks the
 * status ids and implementation names the task enums carry, and the message list of
 * AdaptationClientException.
 */
package com.bralatro.jump.jdm.service.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bralatro.common.model.Priority;
import com.bralatro.common.model.asset.Asset;
import com.bralatro.common.model.asset.AssetFactory;
import com.bralatro.common.model.asset.AssetType;
import com.bralatro.common.model.asset.MimeTypeCategoryTest;
import com.bralatro.jump.jdm.dto.task.ApproveDeploymentTaskDTO;
import com.bralatro.jump.jdm.dto.task.ApproveWorkItemDTO;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

public class TransferObjectTest {

    /**
     * Each device is named "Phone " plus its id, so a copied device can be told apart by its name
     * alone.
     */
    private static AdaptationTargetDeviceDTO device(String id) {
        AdaptationTargetDeviceDTO device = new AdaptationTargetDeviceDTO();
        device.setId(id);
        device.setManufacturerName("Maker");
        device.setDeviceName("Phone " + id);
        return device;
    }

    @Test
    public void adaptationTaskComesBackWhole() throws Exception {
        // The effort, comment and related task objects sit inside the task, so the copy has to
        // rebuild arrays of DTOs, a DTO holding a list, and a map.
        AdaptationEffortHistoryItemDTO effort = new AdaptationEffortHistoryItemDTO();
        effort.setHours(1.5f);
        effort.setUser(new AdaptationUserDTO());
        AdaptationEffortHistoryDTO effortHistory = new AdaptationEffortHistoryDTO();
        effortHistory.setEffortHistoryElement(new AdaptationEffortHistoryItemDTO[] {effort});
        effortHistory.setTotalHours(1.5f);
        AdaptationCommentHistoryDTO comment = new AdaptationCommentHistoryDTO();
        comment.setComment("done");
        comment.setDate(new Date(1000));
        comment.setType(AdaptationTaskTypeEnum.LOCALIZATION);
        AdaptationRelatedTaskItemDTO related = new AdaptationRelatedTaskItemDTO();
        related.setTaskStatus(AdaptationTaskStatusEnum.REASSIGNED);
        related.setTargetDevices(Arrays.asList(device("d2")));

        AdaptationTaskDTO task = new AdaptationTaskDTO();
        task.setId("task");
        task.setPriority(Priority.HIGH);
        task.setPlatformType(AdaptationTaskPlatformTypeEnum.RINGTONE);
        task.setActions(new AdaptationTaskActionEnum[] {AdaptationTaskActionEnum.ASSIGN});
        task.setAssignees(new AdaptationUserDTO[] {new AdaptationUserDTO(), new AdaptationUserDTO()});
        task.setEffortHistory(effortHistory);
        task.setCommentHistory(new AdaptationCommentHistoryDTO[] {comment});
        task.setRelatedTasks(new AdaptationRelatedTaskItemDTO[] {related});
        task.setTargetDevices(Arrays.asList(device("d1")));
        task.setChannelIdToNameMap(Collections.singletonMap("c1", "Channel"));
        task.setExpectedVersion(new int[] {1, 2});

        // No equality is asserted for the task as a whole; each field is checked through its
        // getter.
        AdaptationTaskDTO copy = (AdaptationTaskDTO)MimeTypeCategoryTest.copy(task);
        assertEquals("task", copy.getId());
        // assertSame passes only if deserialization hands back the existing constant instances.
        assertSame(Priority.HIGH, copy.getPriority());
        assertSame(AdaptationTaskPlatformTypeEnum.RINGTONE, copy.getPlatformType());
        assertArrayEquals(new AdaptationTaskActionEnum[] {AdaptationTaskActionEnum.ASSIGN}, copy.getActions());
        assertEquals(2, copy.getAssignees().length);
        // A delta of 0 demands an exact float, which works because 1.5 is exactly representable.
        assertEquals(1.5f, copy.getEffortHistory().getEffortHistoryElement()[0].getHours(), 0);
        assertEquals(new Date(1000), copy.getCommentHistory()[0].getDate());
        assertSame(AdaptationTaskTypeEnum.LOCALIZATION, copy.getCommentHistory()[0].getType());
        // Both device lists come back: the one nested in the related task and the task's own.
        assertEquals("Phone d2", copy.getRelatedTasks()[0].getTargetDevices().get(0).getDeviceName());
        assertEquals("Phone d1", copy.getTargetDevices().get(0).getDeviceName());
        assertEquals("Channel", copy.getChannelIdToNameMap().get("c1"));
        assertArrayEquals(new int[] {1, 2}, copy.getExpectedVersion());
    }

    @Test
    public void approvalsComeBackWithTheirAssets() throws Exception {
        // The two bytes are arbitrary content; what matters is that they come back byte for byte.
        Asset asset = AssetFactory.createAsset("approval.pdf", AssetType.GENERIC_PDF_DOCUMENT, new byte[] {4, 2});
        ApproveWorkItemDTO approval = new ApproveWorkItemDTO();
        approval.getAssets().addAsset(asset);
        approval.setApprovedWorkItemIds(Arrays.asList("w1", "w2"));
        approval.setApprovalDate(new Date(5000));

        ApproveWorkItemDTO copy = (ApproveWorkItemDTO)MimeTypeCategoryTest.copy(approval);
        // The copied asset is looked up by its type and must equal the asset added before copying.
        Asset copiedAsset = copy.getAssets().getAsset(AssetType.GENERIC_PDF_DOCUMENT);
        assertEquals(asset, copiedAsset);
        assertEquals("approval.pdf", copiedAsset.getName());
        assertArrayEquals(new byte[] {4, 2}, copiedAsset.getContents().getBytes());
        assertEquals(Arrays.asList("w1", "w2"), copy.getApprovedWorkItemIds());
        assertEquals(new Date(5000), copy.getApprovalDate());

        ApproveDeploymentTaskDTO deployment = new ApproveDeploymentTaskDTO();
        deployment.setPlanAndTaskIds(Collections.singletonList(new String[] {"plan", "task"}));
        deployment.setCustomerRepresentativeName("Rep");
        ApproveDeploymentTaskDTO deploymentCopy = (ApproveDeploymentTaskDTO)MimeTypeCategoryTest.copy(deployment);
        // Arrays compare by identity under equals, so the id pair is checked element by element.
        assertArrayEquals(new String[] {"plan", "task"}, deploymentCopy.getPlanAndTaskIds().get(0));
        assertEquals("Rep", deploymentCopy.getCustomerRepresentativeName());
    }

    @Test
    public void statusIdsImplementationNamesAndClientErrors() {
        assertEquals("Re-Assigned", AdaptationTaskStatusEnum.REASSIGNED.getStatusId());
        // UNKNOWN carries neither a status id nor an implementation name; both give null.
        assertNull(AdaptationTaskStatusEnum.UNKNOWN.getStatusId());
        assertEquals("AbstractCompositeTask", AdaptationTaskTypeEnum.PERSONALIZATION.getImplementation());
        assertEquals("PortabilityAssessmentTaskImpl", AdaptationTaskTypeEnum.PORTABILITY_ASSESSEMENT.getImplementation());
        assertNull(AdaptationTaskTypeEnum.UNKNOWN.getImplementation());

        AdaptationClientException withMessages = new AdaptationClientException("refused", Arrays.asList("no rights"));
        assertEquals(Arrays.asList("no rights"), withMessages.getMessages());
        // Built from a cause alone, the exception has no message list, null rather than empty.
        assertNull(new AdaptationClientException(new IllegalStateException()).getMessages());
    }
}
