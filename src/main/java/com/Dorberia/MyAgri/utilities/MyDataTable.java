/*
 * Rebuilds itself on each populate call. Earlier rows are removed and the reply is parsed into a
 * column array and a data array. Then it adds either one bold header row plus one row per data
 * entry, or a single centred message. Each cell gets its own bordered background from cell, with
 * sizes converted from dp by dp.
 */
package com.Dorberia.MyAgri.utilities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.util.TypedValue;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Draws a data-server reply as a table. The reply is {"kolom":[column names],"data":[[cells],...]};
 * the header row uses headerBGColor with a headerBorderColor border. A reply without rows ("[]",
 * "" or text that is not such an object) shows msgNotFound instead.
 */
public class MyDataTable extends TableLayout {
    /**
     * Border colour of body cells; header cells use headerBorderColor instead.
     */
    private static final int CELL_BORDER = Color.LTGRAY;

    /**
     * These public fields are read inside populate, so they must be set before calling it to take
     * effect.
     */
    public String msgNotFound = "";
    public int headerBGColor = Color.DKGRAY;
    public int headerBorderColor = Color.DKGRAY;

    public MyDataTable(Context context) {
        super(context);
        setStretchAllColumns(true);
    }

    public void populate(String reply) {
        removeAllViews();
        JSONArray kolom = null;
        JSONArray data = null;
        try {
            // A null reply is parsed as empty text, which throws and so ends in the no-rows
            // message.
            JSONObject json = new JSONObject(reply == null ? "" : reply);
            kolom = json.getJSONArray("kolom");
            data = json.getJSONArray("data");
        } catch (JSONException e) {
            // Any parse failure, including a missing kolom or data key, leaves data null and leads
            // to the message.
            data = null;
        }
        if (data == null || data.length() == 0) {
            TextView message = new TextView(getContext());
            message.setText(msgNotFound);
            message.setGravity(Gravity.CENTER);
            message.setPadding(dp(8), dp(16), dp(8), dp(16));
            addView(message);
            return;
        }
        TableRow header = new TableRow(getContext());
        // Header cells follow kolom's length while body cells follow each row's own length, so a
        // row shorter than the header leaves its trailing columns empty.
        for (int i = 0; i < kolom.length(); i++) {
            TextView cell = cell(kolom.optString(i), headerBGColor, headerBorderColor);
            cell.setTextColor(Color.WHITE);
            cell.setTypeface(Typeface.DEFAULT_BOLD);
            header.addView(cell);
        }
        addView(header);
        for (int r = 0; r < data.length(); r++) {
            // An entry that is not an array gives null here and so becomes an empty row.
            JSONArray values = data.optJSONArray(r);
            TableRow row = new TableRow(getContext());
            for (int i = 0; values != null && i < values.length(); i++) {
                row.addView(cell(values.optString(i), Color.WHITE, CELL_BORDER));
            }
            addView(row);
        }
    }

    private TextView cell(String text, int background, int border) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(background);
        shape.setStroke(dp(1), border);
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setBackground(shape);
        cell.setPadding(dp(6), dp(4), dp(6), dp(4));
        return cell;
    }

    /**
     * Scales by the screen density and truncates; at density 2.0, dp(6) is 12 pixels.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
