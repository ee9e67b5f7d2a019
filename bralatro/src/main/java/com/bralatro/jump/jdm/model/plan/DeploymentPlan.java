package com.bralatro.jump.jdm.model.plan;

/**
 * A plan of deployment tasks.
 */
public interface DeploymentPlan {
}
