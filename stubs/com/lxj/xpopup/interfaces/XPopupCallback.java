/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: small popup views
 * that show over the activity and go away on dismiss. Only the members the app calls are here.
 */
package com.lxj.xpopup.interfaces;

/** Life-cycle callback of a popup, set as PopupInfo.xPopupCallback. */
public interface XPopupCallback {
    void onCreated();

    void onShow();

    void onDismiss();
}
