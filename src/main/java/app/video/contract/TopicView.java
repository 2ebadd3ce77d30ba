/*
 * Paged video list that also receives a request URL plus one named int parameter.
 */
package app.video.contract;

import com.peltaren.video.bean.response.VideoBean;

import app.video.contract.list.PagedListView;

public interface TopicView extends PagedListView<VideoBean> {
    void showVideoRequest(String requestUrl,String extraParam,int extraParamValue);
}
