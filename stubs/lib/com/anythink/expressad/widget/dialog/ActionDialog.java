// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink.sdk, not served by the registry): loads no ad.
package com.anythink.expressad.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A message with two buttons; either button calls its listener method and closes the dialog. */
public class ActionDialog extends Dialog {

    public interface OnActionListener {
        void onFirstButtonClick();

        void onSecondButtonClick();
    }

    final OnActionListener listener;

    public ActionDialog(Context context, CharSequence message, CharSequence firstButtonText,
                        CharSequence secondButtonText, OnActionListener listener) {
        super(context);
        this.listener = listener;
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button first = new Button(context);
        first.setText(firstButtonText);
        first.setOnClickListener(new ActionDialogFirstButtonListener(this));
        Button second = new Button(context);
        second.setText(secondButtonText);
        second.setOnClickListener(new ActionDialogSecondButtonListener(this));
        buttons.addView(first);
        buttons.addView(second);
        root.addView(buttons);
        setContentView(root);
    }
}
