// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart, not served here): a chart part that can be switched off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    /**
     * Stored only; the stub charts never check it.
     */
    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
