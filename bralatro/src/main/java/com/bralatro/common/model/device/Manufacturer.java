package com.bralatro.common.model.device;

/**
 * A device manufacturer.
 */
public interface Manufacturer {
}
