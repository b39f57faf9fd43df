/*
 * Click handler for the dialog's first button: it notifies the dialog's listener, if one is set,
 * then dismisses the dialog and reports the click to analytics.
 */
package com.anythink.expressad.widget.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

final class ActionDialogFirstButtonListener implements View.OnClickListener {
    final ActionDialog dialog;

    ActionDialogFirstButtonListener(ActionDialog actionDialog) {
        this.dialog = actionDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onFirstButtonClick();
        }
        // Dismissal runs whether or not a listener is set.
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
