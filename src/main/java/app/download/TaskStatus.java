/*
 * Task lifecycle states; DownloadTask.isActive treats RUNNING and MERGING as active.
 */
package app.download;

public enum TaskStatus { QUEUED, RUNNING, PAUSED, MERGING, DONE, FAILED }
