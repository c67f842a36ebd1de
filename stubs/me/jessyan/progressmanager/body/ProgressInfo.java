package me.jessyan.progressmanager.body;

/**
 * Stand-in for the progress manager's progress record (library not served): bytes done, total,
 * the bytes of the last interval and its length, from which percent and speed follow.
 */
public class ProgressInfo {
    private long currentBytes;
    private long contentLength;
    private long eachBytes;
    private long intervalTime;
    private boolean finish;

    public long getCurrentbytes() {
        return currentBytes;
    }

    public void setCurrentbytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    /** Bytes received during the last interval and the interval's length in ms. */
    public void setEachBytes(long eachBytes, long intervalTime) {
        this.eachBytes = eachBytes;
        this.intervalTime = intervalTime;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }

    /** Whole percent done, 0 while the length is unknown. */
    public int getPercent() {
        if (contentLength <= 0 || currentBytes <= 0) {
            return 0;
        }
        return (int) Math.min(100, currentBytes * 100 / contentLength);
    }

    /** Bytes per second over the last interval. */
    public long getSpeed() {
        return intervalTime <= 0 ? 0 : eachBytes * 1000 / intervalTime;
    }
}
