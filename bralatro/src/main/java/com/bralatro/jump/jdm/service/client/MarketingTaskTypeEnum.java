package com.bralatro.jump.jdm.service.client;

// Types of marketing tasks
public enum MarketingTaskTypeEnum {

	/**
	 * Serialized by name, so keep constant names stable.
	 */
	PREVIEW, MASTER, FORM;

}
