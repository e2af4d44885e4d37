/*
 * Pairs a fixed numeric status code with a mutable stopped flag that starts false. toString
 * renders both: for example, status 3 after setStopped(true) prints as {status: 3, stopped: true}.
 */
package com.telvovia.stbemu.player;

public class PlayerStatus implements com.telvovia.stbemu.player.api.PlayerStatus {
    private int status;
    /**
     * Independent of status; only setStopped changes it.
     */
    private boolean stopped = false;

    public PlayerStatus(int status) {
        this.status = status;
    }

    /* (non-Javadoc)
     * @see com.telvovia.stbemu.player.api.PlayerStatus#isStopped()
     */
    @Override
    public boolean isStopped() {
        return stopped;
    }

    /* (non-Javadoc)
     * @see com.telvovia.stbemu.player.api.PlayerStatus#setStopped(boolean)
     */
    @Override
    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    /* (non-Javadoc)
     * @see com.telvovia.stbemu.player.api.PlayerStatus#getStatus()
     */
    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "{status: " + status + ", stopped: " + stopped + "}";
    }
}
