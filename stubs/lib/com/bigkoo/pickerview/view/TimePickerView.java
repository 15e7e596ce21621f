/* Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which Maven Central does not serve: only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Date (and optional time) picker. There is no wheel here: show() opens a DatePickerDialog limited
 * to the range, then a TimePickerDialog when hours or minutes are shown, and reports the chosen
 * date. Fields not shown keep the current time's values, as the library's hidden wheels do.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener timeSelectListener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;

    /**
     * @param type      which of year, month, day, hours, minutes, seconds are shown
     * @param startDate earliest date, or null for none
     * @param endDate   latest date, or null for none
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate) {
        super(context);
        this.timeSelectListener = listener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    protected Dialog createDialog() {
        final Calendar selected = Calendar.getInstance();
        if (startDate != null && selected.before(startDate)) {
            selected.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && selected.after(endDate)) {
            selected.setTimeInMillis(endDate.getTimeInMillis());
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            selected.set(year, month, dayOfMonth);
            if (type[3] || type[4]) {
                new TimePickerDialog(context, (timeView, hourOfDay, minute) -> {
                    selected.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    selected.set(Calendar.MINUTE, minute);
                    deliver(selected);
                }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true).show();
            } else {
                deliver(selected);
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        return dialog;
    }

    private void deliver(Calendar selected) {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }
}
