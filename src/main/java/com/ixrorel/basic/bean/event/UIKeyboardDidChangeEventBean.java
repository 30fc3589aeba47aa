/*
 * An event value pairing a keyboard SHOW or HIDE action with a height. Fields are public and
 * mutable, and the getters simply return them.
 */
package com.ixrorel.basic.bean.event;

/**
 *  键盘事件的Bean
 */
public class UIKeyboardDidChangeEventBean {

    public enum Action {
        SHOW, HIDE
    }

    public Action action;
    /**
     * Its unit is not fixed here; it is whatever the sender passes to the constructor.
     */
    public int height;

    public UIKeyboardDidChangeEventBean(Action action, int height) {
        this.action = action;
        this.height = height;
    }


    public Action getAction() {
        return action;
    }

    public int getHeight() {
        return height;
    }
}
