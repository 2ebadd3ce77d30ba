// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader, not served):
// a title line with the refresh state and a line with the last update time.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    public static String REFRESH_HEADER_UPDATE = "上次更新 %s";

    protected final TextView mTitleText;
    protected final TextView mLastUpdateText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout reads the attrs here; the library's header also reads its srl attributes
     * and shows an arrow and a progress image beside the text, which this stub lacks.
     */
    public ClassicsHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        mTitleText.setText(REFRESH_HEADER_PULLING);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        mLastUpdateText.setVisibility(GONE);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mLastUpdateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    public ClassicsHeader setTextSizeTime(float size) {
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // The first colour is the background, the second the text.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
            mLastUpdateText.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        mTitleText.setText(REFRESH_HEADER_REFRESHING);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
            // The time lives only in this view and is lost with it, while the library's header
            // saves its last update time in shared preferences.
            String time = new SimpleDateFormat("M-d HH:mm", Locale.getDefault()).format(new Date());
            mLastUpdateText.setText(String.format(REFRESH_HEADER_UPDATE, time));
            mLastUpdateText.setVisibility(VISIBLE);
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED);
        }
        return 500;
    }
}
