package com.bralatro.jump.jdm.model.task;

/**
 * A device that a deployment task targets.
 */
public interface DeploymentTaskDevice {
}
