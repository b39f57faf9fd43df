/*
 * Image view that wraps each plain drawable set on it in a state list. The state list shows a
 * recoloured bitmap while the view is pressed and the original drawable otherwise.
 */
package com.miratec.fasting.insights.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ClickImageView extends AppCompatImageView {
    public ClickImageView(Context context) {
        super(context);
    }

    public ClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void initSelector() {
        final Drawable drawable = getDrawable();
        // Returning on a StateListDrawable also ends the recursion, because setImageDrawable below
        // calls back into this method with the new state list.
        if (drawable == null || drawable instanceof StateListDrawable) {
            return;
        }

        StateListDrawable stateListDrawable = new StateListDrawable();
        Bitmap colouredBitmap = ColorUtils.mixDrawable(drawable, false);
        // If no mixed bitmap is produced, the plain drawable stays in place with no pressed look.
        if (colouredBitmap == null) {
            return;
        }
        BitmapDrawable colouredDrawable = new BitmapDrawable(colouredBitmap);
        // The pressed entry must be added before the empty state set, which matches every state,
        // because a state list uses the first entry that matches.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, colouredDrawable);
        stateListDrawable.addState(new int[]{}, drawable);
        setImageDrawable(stateListDrawable);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Runs after super, so getDrawable inside initSelector returns the drawable that was just
        // set.
        initSelector();
    }
}
