/*
 * Checks the planning rules of PlanningTaskDTO: pulling plan and task id pairs from a mixed list,
 * equality by task id, when a task counts as assigned, how status and platform type govern format
 * editing, deploying and splitting, and which id getFormatId returns. splittableTask builds a task
 * that meets every splitting condition. Each splitting test changes one field of it to see the
 * rule switch off.
 */
package com.bralatro.jump.jdm.dto.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bralatro.common.model.PlatformType;
import com.bralatro.common.model.device.Manufacturer;
import com.bralatro.common.model.user.User;
import com.bralatro.common.model.work.WorkItemStatus;
import com.bralatro.jump.jdm.model.task.DeploymentTaskDevice;
import com.bralatro.jump.jdm.model.task.TaskCreationMethodEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;

public class PlanningTaskDTOTest {

    /**
     * One anonymous instance fills every device list.
     */
    private static final DeploymentTaskDevice DEVICE = new DeploymentTaskDevice() {};

    private static PlanningTaskDTO task(String planId, String id) {
        PlanningTaskDTO task = new PlanningTaskDTO();
        task.setPlanId(planId);
        task.setId(id);
        return task;
    }

    /** An approved ringtone task on three devices of two manufacturers. */
    private static PlanningTaskDTO splittableTask() {
        PlanningTaskDTO task = task("p", "t");
        task.setPlatformType(PlatformType.RINGTONE);
        task.setApproved(true);
        // LinkedHashMap keeps the manufacturers in insertion order: one with one device, then one
        // with two, three devices in all.
        LinkedHashMap<Manufacturer, List<DeploymentTaskDevice>> devices =
                new LinkedHashMap<Manufacturer, List<DeploymentTaskDevice>>();
        devices.put(new Manufacturer() {}, Arrays.asList(DEVICE));
        devices.put(new Manufacturer() {}, Arrays.asList(DEVICE, DEVICE));
        task.setManufacturerToDevicesMap(devices);
        return task;
    }

    @Test
    public void appliesThePlanningRules() {
        // The plain string is not a PlanningTaskDTO and is left out, so three entries give two
        // {planId, id} pairs in their original order; a null list gives null rather than an empty
        // list.
        List<String[]> ids = PlanningTaskDTO.getPlanAndTaskIds(Arrays.asList(task("p1", "t1"), "skipped", task("p2", "t2")));
        assertEquals(2, ids.size());
        assertArrayEquals(new String[] {"p1", "t1"}, ids.get(0));
        assertArrayEquals(new String[] {"p2", "t2"}, ids.get(1));
        assertNull(PlanningTaskDTO.getPlanAndTaskIds(null));

        PlanningTaskDTO task = splittableTask();
        assertTrue(task.isSplittingAllowed());
        assertTrue(task.isEditFormatAllowed());
        assertTrue(task.isDeployable());
        assertFalse(task.isMarketing());
        // A task with plan "x" equals one with plan "p" when both have id "t", with matching hash
        // codes, so the plan id plays no part; a different id "u" breaks equality.
        assertEquals(task("x", "t"), task);
        assertEquals(task("x", "t").hashCode(), task.hashCode());
        assertFalse(task.equals(task("p", "u")));
    }

    @Test
    public void assignedByFlagOrByUsers() {
        PlanningTaskDTO task = task("p", "t");
        assertFalse(task.isAssigned());
        // Without the flag, a task is assigned only once it has at least one user; an empty
        // collection is not enough.
        task.setUsersAsCollection(Collections.<User>emptyList());
        assertFalse(task.isAssigned());
        task.setUsersAsCollection(Collections.<User>singleton(new User() {}));
        assertTrue(task.isAssigned());
        // Once the flag is set, a null user list no longer matters.
        task.setAssigned(true);
        task.setUsers(null);
        assertTrue(task.isAssigned());
    }

    @Test
    public void statusAndPlatformDecideWhatMayBeDone() {
        PlanningTaskDTO task = splittableTask();
        // Completed and cancelled are separate states, and either one stops format editing.
        task.setStatus(WorkItemStatus.COMPLETED);
        assertTrue(task.isComplete());
        assertFalse(task.isEditFormatAllowed());
        task.setStatus(WorkItemStatus.CANCELLED);
        assertTrue(task.isCancelled());
        assertFalse(task.isComplete());
        assertFalse(task.isEditFormatAllowed());

        // With no status, marketing allows format editing but is neither deployable nor
        // splittable; J2ME disallows format editing, and a null platform counts as deployable.
        task.setStatus(null);
        task.setPlatformType(PlatformType.MARKETING);
        assertTrue(task.isMarketing());
        assertFalse(task.isDeployable());
        assertTrue(task.isEditFormatAllowed());
        assertFalse(task.isSplittingAllowed());
        task.setPlatformType(PlatformType.J2ME);
        assertFalse(task.isEditFormatAllowed());
        task.setPlatformType(null);
        assertTrue(task.isDeployable());
    }

    @Test
    public void splittingNeedsApprovalNoFormatMethodAndTwoDevices() {
        // Each variant breaks one condition: no approval, creation by format, a single
        // manufacturer with one device, or no device map at all.
        PlanningTaskDTO unapproved = splittableTask();
        unapproved.setApproved(false);
        assertFalse(unapproved.isSplittingAllowed());

        PlanningTaskDTO byFormat = splittableTask();
        byFormat.setTaskCreationMethod(TaskCreationMethodEnum.BY_FORMAT);
        assertFalse(byFormat.isSplittingAllowed());

        PlanningTaskDTO oneDevice = splittableTask();
        oneDevice.setManufacturerToDevicesMap(new LinkedHashMap<Manufacturer, List<DeploymentTaskDevice>>(
                Collections.singletonMap((Manufacturer)new Manufacturer() {}, Arrays.asList(DEVICE))));
        assertFalse(oneDevice.isSplittingAllowed());

        PlanningTaskDTO noDevices = splittableTask();
        noDevices.setManufacturerToDevicesMap(null);
        assertFalse(noDevices.isSplittingAllowed());
    }

    @Test
    public void formatIdFallsBackToCustomFormatThenTaskId() {
        // With nothing else set, getFormatId returns the task id; a custom format id overrides it,
        // and a channel target category id overrides both.
        PlanningTaskDTO task = task("p", "t");
        assertEquals("t", task.getFormatId());
        assertFalse(task.isUsingCustomFormat());
        task.setCustomFormatId("custom");
        assertEquals("custom", task.getFormatId());
        assertTrue(task.isCustomFormat());
        task.setChannelTargetCategoryId("category");
        assertEquals("category", task.getFormatId());
    }
}
