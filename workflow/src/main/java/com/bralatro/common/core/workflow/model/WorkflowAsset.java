/*
 * Mutable holder for one asset of a workflow task: its name, MIME type, owning and parent task
 * ids, completion flag, integer type, project, and its files (one primary, one descriptor, a
 * collection of others). Asset providers return lists of these and completion handlers consume
 * them. Every field starts null, false or zero until its setter runs.
 */
package com.bralatro.common.core.workflow.model;

import java.io.File;
import java.util.Collection;

/**
 * The class represents a task asset.
 */
public class WorkflowAsset {

  /**
   * Values meant for the type field, but setType accepts any int; a new instance has type 0, which
   * equals TARGET_TYPE.
   */
  public final static int TARGET_TYPE = 0;
  public final static int DRM_TYPE = 1;
  public final static int PREVIEW_TYPE = 2;

  private String _name;
  private String _mimeType;
  private String _taskId;
  private String _parentTaskId;
  private boolean _completed;
  private int _type;
  private String _project;

  private File _primaryAssetFile;
  private File _descriptorAssetFile;
  private Collection<File> _otherAssetFiles;

  public File getPrimaryAssetFile() {
    return _primaryAssetFile;
  }

  public void setPrimaryAssetFile(File primaryAssetFile) {
    _primaryAssetFile = primaryAssetFile;
  }

  public File getDescriptorAssetFile() {
    return _descriptorAssetFile;
  }

  public void setDescriptorAssetFile(File descriptorAssetFile) {
    _descriptorAssetFile = descriptorAssetFile;
  }

  /**
   * Returns the stored collection itself, so changes through it alter this asset; null until
   * setOtherAssetFiles is called.
   */
  public Collection<File> getOtherAssetFiles() {
    return _otherAssetFiles;
  }

  public void setOtherAssetFiles(Collection<File> otherAssetFiles) {
    _otherAssetFiles = otherAssetFiles;
  }

  public String getMimeType() {
    return _mimeType;
  }

  public void setMimeType(String mimeType) {
    _mimeType = mimeType;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

  public String getTaskId() {
    return _taskId;
  }

  public void setTaskId(String taskId) {
    _taskId = taskId;
  }

  public String getParentTaskId() {
    return _parentTaskId;
  }

  public void setParentTaskId(String parentTaskId) {
    _parentTaskId = parentTaskId;
  }

  public boolean isCompleted() {
    return _completed;
  }

  public void setCompleted(boolean completed) {
    _completed = completed;
  }

  public int getType() {
    return _type;
  }

  public void setType(int type) {
    _type = type;
  }

  public String getProject() {
    return _project;
  }

  public void setProject(String project) {
    _project = project;
  }
}
