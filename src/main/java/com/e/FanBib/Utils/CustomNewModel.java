/*
 * Lazily created singleton that forwards a comment-count string to one registered listener. Both
 * setters overwrite the same field, and changeComment does nothing until a listener is set.
 */
package com.e.FanBib.Utils;

public class CustomNewModel {

    private OnCustomStateListener mListener;
    private static CustomNewModel mInstance;
    private boolean mState;

    private CustomNewModel() {
    }

    public static CustomNewModel getInstance() {
        if (mInstance == null) {
            mInstance = new CustomNewModel();
        }
        return mInstance;
    }

    public void setListener(OnCustomStateListener listener) {
        mListener = listener;
    }

    public void setVideoDetailsListener(OnCustomStateListener listener) {
        mListener = listener;
    }

    /**
     * Passes the string through as is, with no parsing or checking.
     */
    public void changeComment(String no_of_comment) {
        if (mListener != null)
            mListener.stateComment(no_of_comment);
    }



    public boolean getState() {
        return mState;
    }

    void notifyStateChange() {


    }

    public interface OnCustomStateListener {


        void stateComment(String no_of_comment);
    }
}
