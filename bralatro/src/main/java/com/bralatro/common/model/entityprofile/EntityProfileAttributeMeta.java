package com.bralatro.common.model.entityprofile;

/**
 * Models meta information about an attribute of an <code>EntityProfileComponent</code>.
 */
public interface EntityProfileAttributeMeta {
}
