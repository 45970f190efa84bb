// Stand-in for the GDT ad SDK (not served by any registry reached here; ad networks are not
// rebuilt): the error a GDT load answers with. It also holds the stand-in network's no-fill switch.
package com.qq.e.comm.util;

public class AdError {
    /**
     * Only a test sets this: while it is set, the GDT network has no ad for any request, and every
     * load answers through its error callback.
     */
    public static boolean noFill;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
