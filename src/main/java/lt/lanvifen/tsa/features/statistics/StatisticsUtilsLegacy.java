package lt.lanvifen.tsa.features.statistics;

class StatisticsUtilsLegacy {
    // Rounds up to the first significant digit; returns 0 when the result is NaN
    public static float roundUp(float axisMax) {
        // Example: for 234, floor(log10) is 2, so 2.34 rounds up to 3 and the result is 300. Zero
        // or negative input ends as NaN.
        float v = (float) (Math.ceil(axisMax * Math.pow(10, -Math.floor(Math.log10(axisMax))))
                / Math.pow(10, (-Math.floor(Math.log10(axisMax)))));
        return !Float.isNaN(v) ? v : 0f;
    }
}
