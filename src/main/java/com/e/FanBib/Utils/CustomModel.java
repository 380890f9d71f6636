/*
 * Lazily created, process-wide singleton that relays like, comment-count and delete events to one
 * registered listener. Callers fetch the instance, register a listener, then call the change
 * methods. Events are dropped silently while no listener is set.
 */
package com.e.FanBib.Utils;

public class CustomModel {

    private OnCustomStateListener mListener;
    private static CustomModel mInstance;
    private boolean mState;

    private CustomModel() {
    }

    public static CustomModel getInstance() {
        if (mInstance == null) {
            mInstance = new CustomModel();
        }
        return mInstance;
    }

    public void setListener(OnCustomStateListener listener) {
        mListener = listener;
    }

    /**
     * Writes the same field as setListener, so whichever of the two runs last replaces the other's
     * listener.
     */
    public void setVideoDetailsListener(OnCustomStateListener listener) {
        mListener = listener;
    }

    /**
     * Forwards the three values unchanged to the current listener.
     */
    public void changeState(int possiton, String like_count, String my_like) {
        if (mListener != null)
            mListener.stateChanged(possiton, like_count, my_like);
    }

    public void changeComment(String no_of_comment, int possiton) {
        if (mListener != null)
            mListener.stateComment(no_of_comment, possiton);
    }

    public void Delete_post(int position) {
        if (mListener != null)
            mListener.isDelete(position);
    }




    public boolean getState() {
        return mState;
    }

    void notifyStateChange() {


    }

    public interface OnCustomStateListener {
        void stateChanged(int position, String like_count, String my_like);

        void stateComment(String no_of_comment,int position);

        void isDelete(int position);
    }
}
