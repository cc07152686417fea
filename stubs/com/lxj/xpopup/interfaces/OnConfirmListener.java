/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: small popup views
 * that show over the activity and go away on dismiss. Only the members the app calls are here.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
