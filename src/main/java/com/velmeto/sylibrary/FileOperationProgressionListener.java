/*
 * Callback that receives the progress of a file operation as a float.
 */
package com.velmeto.sylibrary;

public interface FileOperationProgressionListener {
    void onProgress(float progressPercentage);
}
