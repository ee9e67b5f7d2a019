package com.bralatro.common.model.user;

/**
 * A user of the system.
 */
public interface User {
}
