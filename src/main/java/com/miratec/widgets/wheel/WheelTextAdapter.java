// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.widgets.wheel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of text rows for a WheelView. Every row has the same height (itemHeight, px) and text
 * size (px); the row at the wheel's centre is drawn in the selected colour. The list handed to
 * setData is kept, not copied, so a caller may refill it and call notifyDataSetChanged().
 */
public class WheelTextAdapter extends BaseAdapter {
    private final Context context;
    private List<WheelTextInfo> data = new ArrayList<>();
    private int itemHeight;
    private int textSize;
    private int maxLines = 1;
    private int gravity = Gravity.CENTER;
    private final ColorStateList textColors = new ColorStateList(
            new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
            new int[]{Color.parseColor("#2D2D2D"), Color.parseColor("#4D2D2D2D")});

    public WheelTextAdapter(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        itemHeight = (int) (50 * density);
        textSize = (int) (20 * scaledDensity);
    }

    public void setData(List<WheelTextInfo> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        notifyDataSetChanged();
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        notifyDataSetChanged();
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        notifyDataSetChanged();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public WheelTextInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(textColors);
        }
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        textView.setGravity(gravity);
        textView.setMaxLines(maxLines);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        WheelTextInfo info = data.get(position);
        textView.setText(info.getText());
        return textView;
    }
}
