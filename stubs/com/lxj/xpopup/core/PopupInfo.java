/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: small popup views
 * that show over the activity and go away on dismiss. Only the members the app calls are here.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The settings of one popup, read when it is shown. */
public class PopupInfo {
    public PopupType popupType = null;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Whether a list or confirm popup closes itself after a choice. */
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    /** The view an attached popup shows next to. */
    public View atView = null;
    public PopupAnimation popupAnimation = null;
    /** Focus the first EditText and open the keyboard when shown. */
    public Boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
    public PopupPosition popupPosition = null;
    /** Where a position popup shows, in pixels from the top left. */
    public int offsetX, offsetY;
    public Boolean enableDrag = true;
    /** Centre an attached popup horizontally on its view. */
    public boolean isCenterHorizontal = false;
}
