// Stand-in for BackgroundLibrary's BLTextView (com.noober.background, not served by the registry).
package com.noober.background.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.noober.background.BackgroundFactory;

/** A TextView whose string-resource text is replaced by BackgroundFactory.replaceMap when it has an entry. */
public class BLTextView extends AppCompatTextView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceText(attrs);
    }

    public BLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        replaceText(attrs);
    }

    /**
     * Only the text is replaced here and bl_ background attributes are ignored. The library's
     * BLTextView builds its background from them.
     */
    private void replaceText(AttributeSet attrs) {
        if (attrs == null) return;
        int textRes = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
        if (textRes == 0) return;
        try {
            String replacement = BackgroundFactory.replacementFor(getResources().getResourceEntryName(textRes));
            if (replacement != null) setText(replacement);
        } catch (Resources.NotFoundException ignored) {
            // Not a resource this app can name; keep the inflated text.
        }
    }
}
