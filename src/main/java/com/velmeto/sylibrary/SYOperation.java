/*
 * A runnable unit of work that reports to an optional listener. Progress goes out through
 * callProgression, and completion through callCompletionHandler, which turns the stored error code
 * into a success flag. As written here, run does no work of its own and only fires the completion
 * callback, so the result reflects whatever mLastError holds at that moment.
 */
package com.velmeto.sylibrary;

import android.content.Context;

class SYOperation implements Runnable {

    public interface SYOperationListener {
        void onProgress(float value);
        void onResponse(boolean success, int error);
    }

    protected Context mContext;
    protected SYOperationListener mListener;
    protected String mName;

    /**
     * Zero means success; any other value is passed to the listener as the error, with success set
     * to false.
     */
    protected int mLastError = 0;

    public SYOperation(Context context)
    {
        this(context, "Operation", null);
    }

    public SYOperation(Context context, String name, SYOperationListener listener)
    {
        this.mContext = context;
        this.mName = name;
        this.mListener = listener;
    }

    protected void callCompletionHandler()
    {
        if (this.mListener != null)
        {
            boolean bool;
            if (this.mLastError == 0) {
                bool = true;
            }
            else {
                bool = false;
            }
            this.mListener.onResponse(bool, mLastError);
        }
    }

    protected void callProgression(float progress)
    {
        if (this.mListener != null) {
            this.mListener.onProgress(progress);
        }
    }

    public int getLastError()
    {
        return this.mLastError;
    }

    public String getName()
    {
        return this.mName;
    }

    public void run()
    {
        callCompletionHandler();
    }
}
