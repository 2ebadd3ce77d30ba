/*
 * Models one selectable option with a name and id, holding two selection states that this class
 * never syncs: is_select as an int and isSelected as a local boolean.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

public class TabBean extends ResMsg {

    /**
     * name :
     * id : 143
     */

    public String name;
    public int id;
    public int is_select;

    public TabBean() {
    }

    public TabBean(String name) {
        this.name = name;
    }

    public TabBean(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    /**
     * Field initializers run before constructor bodies, so this false does not override the value
     * set by TabBean(name, isSelected).
     */
    public boolean isSelected = false;

    public int getId() {
        return id;
    }

    public int getIs_select() {
        return is_select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
