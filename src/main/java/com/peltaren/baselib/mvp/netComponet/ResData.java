/*
 * Response envelope read with Gson: sign holds a status value, the DATA payload comes from the
 * JSON key "d", and content holds a string. NetModel also builds one by hand, putting the HTTP
 * status in sign.
 */
package com.peltaren.baselib.mvp.netComponet;

import com.google.gson.annotations.SerializedName;

public   class ResData<DATA extends ResMsg> {
    public static final int SUCCESS_CODE = 1;

    public int sign;
    @SerializedName(value = "d")
    public DATA data;

    public String content;

    public DATA getData() {
        return data;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(DATA data) {
        this.data = data;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        return "ResData{" +
                "data=" + data +
                ", sign=" + sign +
                ", content='" + content + '\'' +
                '}';
    }
}
