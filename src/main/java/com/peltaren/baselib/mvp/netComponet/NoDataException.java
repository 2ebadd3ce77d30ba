/*
 * Unchecked exception with a fixed message for a request that succeeded but returned no data, plus
 * a caller-supplied error code.
 */
package com.peltaren.baselib.mvp.netComponet;

public class NoDataException extends RuntimeException {
    public int errorCode = 0;

    public NoDataException(int errorCode) {
        super(getErrMessage());
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public static String getErrMessage() {
        String message = "api请求成功但未返回数据";
        return message;
    }

}
