// Stand-in for com.github.jjobes.slidedatetimepicker.SlideDateTimeListener (slidedatetimepicker,
// not served here).
package com.github.jjobes.slidedatetimepicker;

import java.util.Date;

public abstract class SlideDateTimeListener {

    public abstract void onDateTimeSet(Date date);

    public void onDateTimeCancel() {
    }
}
