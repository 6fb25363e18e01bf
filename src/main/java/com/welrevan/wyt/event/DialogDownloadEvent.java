/*
 * Reports a download state, one of three constants, with an int progress that defaults to 0; the
 * two-argument constructor also prints the progress to standard output.
 */
package com.welrevan.wyt.event;

public class DialogDownloadEvent {

    public static final int STATE_FAILD = -1;
    public static final int STATE_ING = 1;
    public static final int STATE_COMPLETE = 2;


    public int progress = 0;

    public int state;

    public DialogDownloadEvent(int state) {
        this.state = state;
    }

    public DialogDownloadEvent(int state, int progress) {
        this.state = state;
        this.progress = progress;
        System.out.println("version download progress send " + progress);
    }
}
