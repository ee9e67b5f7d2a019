package com.bralatro.jump.jdm.service.client;

import java.io.Serializable;

/**
 * Serializable value object for a user of the adaptation service.
 */
public class AdaptationUserDTO implements Serializable
{
    /**
     * With no fields and no equals, two instances are never equal.
     */
    private static final long serialVersionUID = -1826305786204542651L;
}
