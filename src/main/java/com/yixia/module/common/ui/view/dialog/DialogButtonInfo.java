/*
 * Mutable style holder for one dialog text: the text plus optional bold, size and colour, read by
 * AlertDialog2 and ButtonListDialog.
 */
package com.yixia.module.common.ui.view.dialog;

public class DialogButtonInfo {

    public String text;
    public boolean bold;
    /**
     * 0 means unset: the dialogs apply a size only when it is above 0, and ButtonListDialog falls
     * back to 15.
     */
    public float textSize;

    /**
     * 0 means unset: both dialogs skip a colour of 0 or replace it, so a packed colour value of 0
     * is never applied.
     */
    public int textColor;



    public int getTextColor() {
        return textColor;
    }

    public DialogButtonInfo(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public float getTextSize() {
        return textSize;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }



    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public DialogButtonInfo(String text, boolean bold) {
        this.text = text;
        this.bold = bold;
    }

    public DialogButtonInfo(String text, boolean bold, float textSize) {
        this.text = text;
        this.bold = bold;
        this.textSize = textSize;
    }

    public DialogButtonInfo(String text, boolean bold, float textSize,int textColor) {
        this.text = text;
        this.bold = bold;
        this.textSize = textSize;
        this.textColor = textColor;
    }
}
