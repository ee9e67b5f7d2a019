/*
 * Describes one attribute's metadata: names in three forms, value type, optional meta URI and id,
 * and an ordered-enum flag.
 */
package com.bralatro.jump.jdm.model.attribute;

import java.io.Serializable;

public interface AttributeMeta extends Serializable {

   public String getRealName();

   public String getName();

   public String getFriendlyName();

    public AttributeTypeEnum getType();

   public String getMetaUri();

   public String getMetaId();

    public boolean isOrderedEnum();
}
