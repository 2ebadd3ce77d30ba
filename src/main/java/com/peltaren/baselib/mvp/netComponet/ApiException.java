/*
 * Wraps a ResData response and an optional error code in an unchecked exception whose message
 * comes from the response's data when there is one. The one-argument constructor leaves errorCode
 * at 0.
 */
package com.peltaren.baselib.mvp.netComponet;

import android.text.TextUtils;

public class ApiException extends RuntimeException {
    public int errorCode = 0;
    public ResData response;

    public ApiException(ResData response, int errorCode) {
        super(getMessage(response));
        this.response = response;
        this.errorCode = errorCode;
    }

    public ApiException(ResData response) {
        super(getMessage(response));
        this.response = response;
    }

    public static String getMessage(ResData response) {
        String message = "api请求错误";
        // Falls back to the fixed default text when the response, its data or that data's message
        // is null or empty, so the message is never empty.
        if (null == response || null == response.getData() || TextUtils.isEmpty(response.getData().getMessage())) {
            return message;
        }
        message = response.getData().getMessage();
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ResData getResponse() {
        return response;
    }

}
