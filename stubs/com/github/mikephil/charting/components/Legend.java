package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart: the legend, which names the data set.
 */
public class Legend extends ComponentBase {
}
