// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
