package com.bralatro.common.core.workflow.extensions;

import java.util.ResourceBundle;

/**
 * Interface for plug-in resource bundle provider.
 */
public interface IResourceBundleProvider {

  /**
   * Retrieves the plug-in resource bundle.
   */
  public ResourceBundle getResourceBundle();

}
