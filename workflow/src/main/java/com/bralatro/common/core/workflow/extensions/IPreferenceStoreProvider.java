package com.bralatro.common.core.workflow.extensions;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Interface for plug-in preference store provider.
 */
public interface IPreferenceStoreProvider {

  /**
   * Retrieves the plug-in preference store.
   */
  public IPreferenceStore getPreferenceStore();

}
